/*
 * Checks the home's Me tab, reached by tapping the fourth child of the tab group. The tests cover
 * its header, the screen each entry starts, and the toasts of two entries a new user can't use
 * yet. Other tests add store rows through row, then read what the screens show. These are a
 * certificate with a set number of days to its end date, and the annual check, which leads to the
 * payment screen and an unpaid order. The last is the list of evaluated vehicles, which must hold
 * only the user's finished orders.
 */
package com.valdafen.sanyi.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.valdafen.evalution.ui.CertificateInspectionActivity;
import com.valdafen.mycom.activity.MyCommunityActivity;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.constans.config.SystemConfig;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.CerificateActivity;
import com.valdafen.sanyi.ui.EditDataActivity;
import com.valdafen.sanyi.ui.EvaluationActivity;
import com.valdafen.sanyi.ui.InvoiceActivity;
import com.valdafen.sanyi.ui.MessageActivity;
import com.valdafen.sanyi.ui.MyExaminationActivity;
import com.valdafen.sanyi.ui.PaySelectActivity;
import com.valdafen.sanyi.ui.SettingActivity;
import com.valdafen.sanyi.ui.StudyRecordActivity;
import com.valdafen.sanyi.ui.fragment.FragmentMyself;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MeTest extends HomeTestCase {

    /** Opens the Me tab by tapping it. */
    private static View me(AppHomeActivity home) throws Exception {
        RadioGroup tabs = (RadioGroup) home.findViewById(R.id.tab);
        // Child 3 is the fourth radio button; clicking it switches the tab before tab waits for
        // the fragment's view.
        tabs.getChildAt(3).performClick();
        return tab(home, FragmentMyself.class);
    }

    /** The certificate issued to the user, valid for daysLeft more days. */
    private void certificate(int daysLeft) throws Exception {
        // licDateEnd is today plus daysLeft, so the screens report daysLeft exactly: 200 gives
        // "200天", 30 gives "30天". licNo is "ZQ" plus userInfoId, which the certificate test
        // matches.
        row("certificates", "userId", user.get("userId"), "userInfoId", user.get("userInfoId"),
                "licNo", "ZQ" + user.get("userInfoId"), "levelName", "初级", "posName", "二手车鉴定评估师",
                "pubUserName", "中国汽车流通协会", "pubDate", "2024-03-01",
                "licDateEnd", LocalDate.now().plusDays(daysLeft).toString(), "isPub", "1");
    }

    /** The Me tab shows the user and each entry opens its screen. */
    @Test
    public void menu() throws Exception {
        AppHomeActivity home = home("13800300021");
        View v = me(home);
        assertEquals(user.getString("userName"), text(v, R.id.name));
        assertEquals("13800300021", text(v, R.id.phone));
        Object[][] entries = {{R.id.edit_msg, EditDataActivity.class}, {R.id.examination_results, MyExaminationActivity.class},
                {R.id.learning_record, StudyRecordActivity.class}, {R.id.evaluation_vehicle, EvaluationActivity.class},
                {R.id.my_msg, MessageActivity.class}, {R.id.system_set, SettingActivity.class},
                {R.id.mycommunity, MyCommunityActivity.class}, {R.id.certificate_query, CerificateActivity.class},
                {R.id.invoice, InvoiceActivity.class}};
        for (Object[] e : entries) {
            click(v.findViewById((Integer) e[0]));
            // Each start is polled rather than read at once. getNextStartedActivity also removes
            // the intent it returns, so each loop step sees only its own entry's screen.
            Intent started = waitForStart(home);
            assertEquals(((Class<?>) e[1]).getName(), started.getComponent().getClassName());
            // The community entry passes the user's personal page in the "url" extra, not the
            // index page the home tile opens.
            if (e[1] == MyCommunityActivity.class) {
                assertEquals(SystemConfig.getFullUrl() + "oman/web/personal.html?userId=" + user.get("userId"),
                        started.getStringExtra("url"));
            }
        }
        // no certificate yet: the annual check says so; no exam failed: no make-up payment
        click(v.findViewById(R.id.zhengjia));
        // A user with no certificate row is refused the annual check with a toast. A user with no
        // failed exam is refused the make-up payment the same way.
        waitForToast("对不起，您还未获得证书");
        click(v.findViewById(R.id.system_payment));
        waitForToast("未达到报名条件,请继续当前学习考试");
        // Neither refused entry may start a screen, which the null next intent proves.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private static Intent waitForStart(AppHomeActivity home) throws Exception {
        final Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the intent from the poll that succeeds; a
        // later call would return the following intent or null.
        waitFor("a screen", () -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
        return started[0];
    }

    /** My certificate, as issued; without one the screen says so and closes. */
    @Test
    public void certificate() throws Exception {
        AppHomeActivity home = home("13800300022");
        View v = me(home);
        click(v.findViewById(R.id.certificate_query));
        CerificateActivity none = next(home, CerificateActivity.class);
        waitForToast("对不起，您还未获得证书");
        // The screen is open while the toast shows and is finishing after two seconds of looper
        // time, so it closes on a delay of at most that.
        assertFalse("the screen stays, without blocking, while the message shows", none.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(none.isFinishing());

        // The row is added only now, so the same home's second tap reaches the issued case.
        certificate(200);
        click(v.findViewById(R.id.certificate_query));
        CerificateActivity c = next(home, CerificateActivity.class);
        waitFor("certificate", () -> text(c.getWindow().getDecorView(), R.id.licNo).equals("证书编号：ZQ" + user.get("userInfoId")));
        View cv = c.getWindow().getDecorView();
        assertEquals("姓名：" + user.getString("userName"), text(cv, R.id.userInfoName));
        assertEquals("岗位：二手车鉴定评估师", text(cv, R.id.posName));
        assertEquals("岗位级别：初级", text(cv, R.id.levelName));
        assertEquals("发证单位：中国汽车流通协会", text(cv, R.id.pubUserName));
        assertEquals("发证日期：2024-03-01", text(cv, R.id.pubDate));
        // The day count equals the daysLeft given at creation, counted from today to licDateEnd.
        assertEquals("距离下次年检时间：200天", text(cv, R.id.timeDiff));
    }

    /** The annual check shows the certificate holder and leads to the payment, which the billing stand-in leaves unpaid. */
    @Test
    public void annualCheck() throws Exception {
        AppHomeActivity home = home("13800300023");
        synchronized (server.store) {
            // signId is set on the server row under the lock before the check. The same 4242 must
            // later appear in the application's person model.
            user.put("signId", 4242);
        }
        certificate(30);
        click(me(home).findViewById(R.id.zhengjia));
        CertificateInspectionActivity a = next(home, CertificateInspectionActivity.class);
        View av = a.getWindow().getDecorView();
        waitFor("check", () -> text(av, R.id.day).equals("30天"));
        assertEquals("初级\t二手车鉴定评估师", text(av, R.id.spinner));
        assertEquals(user.getString("userName"), text(av, R.id.name));
        assertEquals("13800300023", text(av, R.id.phone));
        assertEquals(user.getString("cardId"), text(av, R.id.card));
        click(av.findViewById(R.id.pay_button));
        // The pay button closes the check screen and starts the payment screen, with the amount
        // "1000" and category 40000501 in its intent.
        assertTrue(a.isFinishing());
        PaySelectActivity pay = next(a, PaySelectActivity.class);
        assertEquals("1000", pay.getIntent().getStringExtra("rmb"));
        assertEquals(40000501, pay.getIntent().getIntExtra("paymentCategory", 0));
        assertEquals(4242L, (long) ((MyApplication) RuntimeEnvironment.getApplication()).getPersonInforModel().getSignId());
        assertEquals("￥1000", text(pay.getWindow().getDecorView(), R.id.pay_money));
        // The pay tap ends in a toast, writes a payments row with status 0 and keeps the screen
        // open.
        click(pay.findViewById(R.id.pay_button));
        waitForToast("支付未完成：此版本未接入支付宝");
        JSONObject order = server.store.find("payments", "userId", user.get("userId"));
        assertEquals(40000501L, order.getLong("paymentCategory"));
        assertEquals(0, order.getInt("status"));
        assertFalse(pay.isFinishing());
    }

    /** An evaluation order of the user (or of nobody) in this phase, with its vehicle and price. */
    private void evaluation(JSONObject owner, String phase, String title, double price) throws Exception {
        long acp;
        synchronized (server.store) {
            // The next acpId also serves as vecId, which ties each case row to its vehicle row one
            // to one.
            acp = server.store.nextId("cases", "acpId");
        }
        // A null owner is stored as userId -1. Of the three rows made below, only the user's
        // "done" row may be listed.
        row("cases", "acpId", acp, "vecId", acp, "userId", owner == null ? -1 : owner.get("userId"), "isExam", 0,
                "phase", phase, "assAmount", price, "createDate", "2024-05-18", "lastAcpDate", "2024-05-20 10:00:00");
        row("vehicles", "vecId", acp, "acpId", acp, "vecTitle", title, "vecColorName", "白色",
                "engineStaName", "国五", "vecDriveName", "前驱", "enginePower", "85", "buyPrice", 12.5,
                "regDate", "2018-06-01", "vecMile", 6.3, "vecPhoto", "");
    }

    /** The vehicles of my finished evaluation orders. */
    @Test
    public void evaluatedVehicles() throws Exception {
        AppHomeActivity home = home("13800300024");
        // orders as the evaluation keeps them: finished, still being assessed, another user's
        evaluation(user, "done", "大众朗逸 2018款", 7.8);
        evaluation(user, "assess", "未评完", 5.0);
        evaluation(null, "done", "别人的车", 3.0);
        click(me(home).findViewById(R.id.evaluation_vehicle));
        EvaluationActivity e = next(home, EvaluationActivity.class);
        // Advancing the main looper's clock lets delayed work scheduled by the screen run before
        // the row count is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ListView list = (ListView) e.findViewById(R.id.listView);
        waitFor("vehicles", () -> list.getAdapter().getCount() == 1);
        // getView builds the row for position 0, so its fields can be read without laying out the
        // list.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("大众朗逸 2018款", text(row, R.id.vecName));
        // Prices carry "￥" and "万": assAmount 7.8 shows as "￥7.8万" and buyPrice 12.5 as "￥12.5万".
        assertEquals("￥7.8万", text(row, R.id.evaPrice));
        assertEquals("￥12.5万", text(row, R.id.vecOldPrice));
        // The evaluation date is the date part of lastAcpDate, with its time dropped.
        assertEquals("2024-05-20", text(row, R.id.evaDate));
        assertEquals("白色", text(row, R.id.vecColor));
        assertEquals("前驱", text(row, R.id.vecDrive));
        assertEquals("2018-06-01上牌", text(row, R.id.regDate));
        assertEquals("6.3万公里", text(row, R.id.runMile));
        // The stored enginePower "85" is shown as "116马力", not as stored.
        assertEquals("116马力", text(row, R.id.vecHp));
        assertEquals("国五", text(row, R.id.vecEs));
    }
}
