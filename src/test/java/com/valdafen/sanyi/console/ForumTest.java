/*
 * Walks a user from the home grid to the training screen and into the forum folder tree, two
 * levels down, back up with onBackPressed and down again, then into a forum's topic list. There it
 * searches, clears the search, opens a topic, has an empty reply refused and then posts a real
 * one, and finally posts a new topic. Each folder level is checked through the joined show names
 * of one ListView whose contents change in place. The posted topic is then read straight from the
 * test server's store.
 */
package com.valdafen.sanyi.console;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.AdviceDireModel;
import com.valdafen.sanyi.model.AdviceModel;
import com.valdafen.sanyi.ui.MainActivity;
import com.valdafen.sanyi.ui.trainconter.AddAdviceActivity;
import com.valdafen.sanyi.ui.trainconter.AdviceActivity;
import com.valdafen.sanyi.ui.trainconter.AdviceDireActivity;
import com.valdafen.sanyi.ui.trainconter.AdviceInfoActivity;
import com.valdafen.sanyi.ui.trainconter.TrainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ForumTest extends ConsoleTestCase {

    /** Folders to a forum, its topics and a search, a topic with a reply added, a new topic for the auditors. */
    @Test
    public void browseSearchReplyAndPost() throws Exception {
        String userNo = legacyUser("pass40");
        MainActivity main = toMain(userNo, "pass40", 0);
        Dialog progress = waitForDialog("数据更新");
        waitFor("the data download", () -> !progress.isShowing());
        // Tile 2 opens TrainActivity; the forum folders are reached through the "more" button in
        // its title bar.
        click((android.widget.AdapterView<?>) main.findViewById(R.id.gridview_home), 2);
        TrainActivity train = next(main, TrainActivity.class);
        train.findViewById(R.id.widget_template_title_more).performClick();
        AdviceDireActivity dire = next(train, AdviceDireActivity.class);
        ListView folders = (ListView) dire.findViewById(R.id.listview);
        // The folder screen reuses this one ListView for every level, so each step waits for the
        // joined names to change rather than for a new view.
        waitFor("the categories", () -> "产品咨询 售后服务".equals(names(folders)));
        click(folders, 0);
        waitFor("a category", () -> "乘用车 销售政策".equals(names(folders)));
        click(folders, 0);
        waitFor("a sub-category", () -> "产品配置".equals(names(folders)));
        // The path label accumulates the folders clicked, so after two clicks it ends with both of
        // their names.
        assertTrue(((TextView) dire.findViewById(R.id.marketing_train)).getText().toString().endsWith("/产品咨询/乘用车"));
        // Climbing up twice and then down again checks that each back press leaves exactly one
        // level and that a revisited level reloads the same children.
        dire.onBackPressed();
        waitFor("back to the category", () -> "乘用车 销售政策".equals(names(folders)));
        dire.onBackPressed();
        waitFor("back to the root", () -> "产品咨询 售后服务".equals(names(folders)));
        click(folders, 0);
        waitFor("the category again", () -> "乘用车 销售政策".equals(names(folders)));
        dire.onBackPressed();
        waitFor("the root again", () -> "产品咨询 售后服务".equals(names(folders)));
        click(folders, 0);
        waitFor("a category", () -> "乘用车 销售政策".equals(names(folders)));
        click(folders, 0);
        waitFor("a sub-category", () -> "产品配置".equals(names(folders)));
        click(folders, 0);
        AdviceActivity forum = next(dire, AdviceActivity.class);
        ListView topics = (ListView) forum.findViewById(R.id.listview);
        // The forum has three topics, and the pinned one is first.
        waitPassing("the topics", () -> topics.getAdapter().getCount() == 3);
        assertEquals("【置顶】产品配置问题提问须知", topic(topics, 0).getTitle());
        ((EditText) forum.findViewById(R.id.search_text)).setText("油耗");
        forum.findViewById(R.id.search_button).performClick();
        waitFor("the search", () -> topics.getAdapter().getCount() == 1);
        assertEquals("VX5 四驱版油耗", topic(topics, 0).getTitle());
        ((EditText) forum.findViewById(R.id.search_text)).setText("");
        forum.findViewById(R.id.search_button).performClick();
        waitFor("all topics", () -> topics.getAdapter().getCount() == 3);

        click(topics, 2);
        AdviceInfoActivity info = next(forum, AdviceInfoActivity.class);
        ListView replies = (ListView) info.findViewById(R.id.reply_list);
        // The opened topic starts with one reply in its list.
        waitFor("the topic", () -> replies.getAdapter().getCount() == 1);
        assertEquals("V3 轿车自动挡有哪些配置？", ((TextView) info.findViewById(R.id.title_text)).getText().toString());
        info.findViewById(R.id.reply).performClick();
        // getLatestDialog returns the most recently shown dialog, here the reply box opened by the
        // reply button.
        Dialog comment = ShadowDialog.getLatestDialog();
        // Publishing with no content is refused with a toast, and the text is filled in only
        // afterwards.
        comment.findViewById(R.id.publish).performClick();
        waitForToast("请输入回复内容");
        ((EditText) comment.findViewById(R.id.edt_content)).setText("豪华版才有定速巡航，谢谢。");
        comment.findViewById(R.id.publish).performClick();
        waitForToast("回复成功");
        waitFor("the reply", () -> replies.getAdapter().getCount() == 2);
        // The reply button's label carries the reply count, with two spaces after the number.
        assertEquals("2  回复", ((TextView) info.findViewById(R.id.reply)).getText().toString());

        forum.findViewById(R.id.issued_advice).performClick();
        AddAdviceActivity add = next(forum, AddAdviceActivity.class);
        // Submitting the empty new-topic form gives the failure toast; once the title and content
        // are set, submitting shows a confirmation dialog, and confirming it finishes
        // AddAdviceActivity.
        add.findViewById(R.id.issued_advice).performClick();
        waitForToast("提交失败");
        ((EditText) add.findViewById(R.id.message_title)).setText("M7 第三排空间");
        ((EditText) add.findViewById(R.id.message_content)).setText("第三排能坐成年人吗？");
        add.findViewById(R.id.issued_advice).performClick();
        clickInDialog("确定");
        assertTrue(add.isFinishing());
        // The store is read while holding its monitor, so no writer locking the same object can
        // change it between these queries.
        synchronized (server.store) {
            List<JSONObject> posted = server.store.where("topics", "title", "M7 第三排空间");
            assertEquals(1, posted.size());
            assertEquals(userNo, posted.get(0).getString("addName"));
            // The new topic is stored under forum id 12, the forum reached through the folder
            // clicks, with its author set to the logged-in user number and state 0.
            assertEquals(12, posted.get(0).getInt("forumId"));
            assertEquals(0, posted.get(0).getInt("state"));
        }
    }

    private static AdviceModel topic(ListView list, int i) {
        return (AdviceModel) list.getAdapter().getItem(i);
    }

    private static String names(ListView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Folder rows are AdviceDireModel items, and their show names are joined with single
            // spaces.
            sb.append(i > 0 ? " " : "").append(((AdviceDireModel) list.getAdapter().getItem(i)).getShowName());
        }
        return sb.toString();
    }
}
