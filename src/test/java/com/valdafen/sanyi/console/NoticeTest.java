/*
 * Opens the notice centre from a home tile, checks that the list holds three notices with the
 * newest title first, then opens a notice that has one attachment, downloads it and checks the
 * view intent it fires. It then goes back and opens a notice with no attachments. The list, the
 * detail text and the attachment list all live on NotificationCenterActivity, so the same views
 * are read again after each click.
 */
package com.valdafen.sanyi.console;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.AttachmentModel;
import com.valdafen.sanyi.model.NotifiModel;
import com.valdafen.sanyi.ui.MainActivity;
import com.valdafen.sanyi.ui.noifi.NotificationCenterActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NoticeTest extends ConsoleTestCase {

    /** The notices newest first, one read with its attachment downloaded and opened, one without attachments. */
    @Test
    public void readNoticeAndOpenAttachment() throws Exception {
        allowDownloads();
        String userNo = legacyUser("pass50");
        MainActivity main = toMain(userNo, "pass50", 0);
        Dialog progress = waitForDialog("数据更新");
        waitFor("the data download", () -> !progress.isShowing());
        click((android.widget.AdapterView<?>) main.findViewById(R.id.gridview_home), 3);
        NotificationCenterActivity centre = next(main, NotificationCenterActivity.class);
        ListView notices = (ListView) centre.findViewById(R.id.notice_list);
        waitPassing("the notices", () -> notices.getAdapter().getCount() == 3);
        assertEquals("V3 轿车价格调整通知", ((NotifiModel) notices.getAdapter().getItem(0)).getTitle());

        // Clicking a notice fills the detail text and the attachment list on this same activity;
        // no new activity is started.
        click(notices, 0);
        ListView attachments = (ListView) centre.findViewById(R.id.notice_attachments);
        waitFor("the notice", () -> attachments.getAdapter().getCount() == 1);
        assertEquals("自 2017 年 6 月 1 日起，V3 轿车全系指导价下调 3000 元，详见附件。", text(centre, R.id.notice_detail_content));
        // The first click on the attachment downloads it; after its state reaches 1, a second
        // click hands the file to another app with ACTION_VIEW and the PDF MIME type.
        click(attachments, 0);
        waitPassing("the attachment", () -> ((AttachmentModel) attachments.getAdapter().getItem(0)).getState() == 1);
        click(attachments, 0);
        Intent open = shadowOf(centre).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());

        // onBackPressed returns from the detail to the list inside the same activity, so the next
        // click selects notice 1.
        centre.onBackPressed();
        click(notices, 1);
        waitFor("the other notice", () -> text(centre, R.id.notice_detail_content).startsWith("服务站年度考核"));
        // The same attachment list is now empty, and its label is hidden with GONE rather than
        // left blank.
        assertEquals(0, attachments.getAdapter().getCount());
        assertEquals(View.GONE, centre.findViewById(R.id.notice_attachment_label).getVisibility());
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
