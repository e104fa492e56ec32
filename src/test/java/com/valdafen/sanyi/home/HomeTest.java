/*
 * Logs in a paid user flagged as an activity student, with two pushed messages, then checks the
 * home tab's header, the notice dialog and the message marquee. The four counters are read,
 * another account and three store rows are added, and a freshly built home must show each counter
 * one higher. Each tile of the first home is clicked in turn, and the class of the started intent
 * is compared. Finally a tab-switching tile on the second home and the back-key exit dialog are
 * checked.
 */
package com.valdafen.sanyi.home;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.valdafen.evalution.evalutionexam.ExamEvalutionListActicity;
import com.valdafen.evalution.ui.EvalutionListActicity;
import com.valdafen.evalution.ui.ProgressActivity;
import com.valdafen.mycom.activity.MyCommunityActivity;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.EditDataActivity;
import com.valdafen.sanyi.ui.MessageActivity;
import com.valdafen.sanyi.ui.examination.TrainDemoExamActivity;
import com.valdafen.sanyi.ui.fragment.FragmentHome;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends HomeTestCase {

    /**
     * The dashboard shows the user (an activity's student gets a notice first), the newest
     * messages, the counters, and its tiles open their screens.
     */
    @Test
    public void dashboard() throws Exception {
        user = paidUser("13800300001", "pw1");
        // The user row is changed under the store's lock, before login, so the logged-in home
        // shows the level and the activity notice.
        synchronized (server.store) {
            user.put("posLevel", "初级鉴定评估师");
            user.put("isAct", true);
        }
        push("请完善资料");
        push("明天理论考试");
        AppHomeActivity home = next(loginPage("13800300001", "pw1"), AppHomeActivity.class);
        waitForDialog("您是通过活动报名的学员，请留意活动通知。");
        View v = tab(home, FragmentHome.class);
        // The pushes are joined with ";" in reverse order of pushing, so the later message comes
        // first.
        waitFor("marquee", () -> text(v, R.id.note).equals("明天理论考试;请完善资料;"));
        assertEquals(user.getString("userName"), text(v, R.id.name));
        assertEquals("13800300001", text(v, R.id.phone));
        assertEquals("初级鉴定评估师", text(v, R.id.posLevel));

        // the counters follow the records: one more of each, and a new home shows them
        int[] ids = {R.id.zhuce, R.id.zaixian, R.id.daiping, R.id.yiping};
        int[] before = new int[4];
        // Counters are read only once the first is non-zero, because they fill in after the tab
        // appears; reading earlier would record the placeholder "0".
        waitFor("counters", () -> !text(v, R.id.zhuce).equals("0"));
        for (int i = 0; i < 4; i++) {
            before[i] = Integer.parseInt(text(v, ids[i]));
        }
        // The second account, the attempt row and the two examResults rows with actFlag 1 and 3
        // are together expected to raise each of the four counters by exactly one.
        JSONObject other = paidUser("13800300002", "pw2");
        row("examAttempts", "userExamId", server.store.nextId("examAttempts", "userExamId"), "userId", user.get("userId"),
                "mock", false, "score", 70, "passed", true);
        row("examResults", "userId", user.get("userId"), "userInfoId", user.get("userInfoId"), "actFlag", 1);
        row("examResults", "userId", other.get("userId"), "userInfoId", other.get("userInfoId"), "actFlag", 3);
        // A second home is built so its counts are loaded after the new rows exist.
        AppHomeActivity home2 = Robolectric.buildActivity(AppHomeActivity.class).setup().get();
        View v2 = tab(home2, FragmentHome.class);
        for (int i = 0; i < 4; i++) {
            // k copies i because a lambda can capture only effectively final locals.
            int k = i;
            waitFor("counter " + k, () -> text(v2, ids[k]).equals(String.valueOf(before[k] + 1)));
        }

        // the tiles
        Object[][] tiles = {{R.id.note, MessageActivity.class}, {R.id.lin_traindemo, TrainDemoExamActivity.class},
                {R.id.lin_shic, ExamEvalutionListActicity.class}, {R.id.lin_myself, EvalutionListActicity.class},
                {R.id.lin_presentation, MyCommunityActivity.class}, {R.id.setting, ProgressActivity.class},
                {R.id.edit_msg, EditDataActivity.class}};
        for (Object[] t : tiles) {
            click(v.findViewById((Integer) t[0]));
            // Each click is matched to the next started intent the shadow recorded; a tile that
            // starts nothing leaves a null intent and the test fails there.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) t[1]).getName(), started.getComponent().getClassName());
        }

        // (the home's tab switch acts on the newest home)
        click(v2.findViewById(R.id.lin_studyhome));
        RadioGroup tabs = (RadioGroup) home2.findViewById(R.id.tab);
        assertEquals(1, tabs.indexOfChild(tabs.findViewById(tabs.getCheckedRadioButtonId())));

        // back asks before leaving; confirming closes the screens
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitForDialog("是否退出程序");
        clickInDialog("确定");
        assertTrue(home.isFinishing());
    }
}
