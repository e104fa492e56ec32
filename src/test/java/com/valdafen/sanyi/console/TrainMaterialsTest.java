/*
 * Opens training from a home tile and walks the chosen product's folder tree, checking the names
 * at each depth and that each back press climbs one level. In a folder of files it downloads one
 * file by clicking it and the other through the floating button and its confirmation dialog, and
 * checks the success notification. It opens both PDFs to read their page counts, then lets two
 * minutes pass on the main looper, so leaving the reader offers a study-time submission that the
 * server stores. Finally it downloads a video and opens it in VideoActivity from the intent that
 * was started.
 */
package com.valdafen.sanyi.console;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.DataDireModel;
import com.valdafen.sanyi.model.DataFileModel;
import com.valdafen.sanyi.ui.MainActivity;
import com.valdafen.sanyi.ui.trainconter.PDFActivity;
import com.valdafen.sanyi.ui.trainconter.TrainActivity;
import com.valdafen.sanyi.ui.trainconter.VideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TrainMaterialsTest extends ConsoleTestCase {

    /** The folder tree of the chosen product, downloads with their notification, a PDF and a video opened. */
    @Test
    public void browseDownloadAndOpen() throws Exception {
        allowDownloads();
        String userNo = legacyUser("pass20");
        MainActivity main = toMain(userNo, "pass20", 0);
        Dialog progress = waitForDialog("数据更新");
        waitFor("the data download", () -> !progress.isShowing());
        click((android.widget.AdapterView<?>) main.findViewById(R.id.gridview_home), 2);
        TrainActivity train = next(main, TrainActivity.class);
        ListView list = (ListView) train.findViewById(R.id.listview);
        // The path label starts at the product's name.
        assertEquals("乘用车", ((TextView) train.findViewById(R.id.marketing_train)).getText().toString());
        assertEquals("产品手册 培训视频 竞品分析", names(list));

        // Folder navigation is synchronous here, so the names are read right after each click
        // without waiting.
        click(list, 2);
        assertEquals("2017年", names(list));
        click(list, 0);
        assertEquals("竞品对比表", names(list));
        // Two back presses climb the two levels entered, back to the root folders.
        train.onBackPressed();
        train.onBackPressed();
        assertEquals("产品手册 培训视频 竞品分析", names(list));

        click(list, 0);
        assertEquals("乘用车产品手册 乘用车销售话术", names(list));
        // Inside a folder of files the floating button is visible.
        assertEquals(View.VISIBLE, train.findViewById(R.id.id_floatingactionbutton).getVisibility());
        click(list, 0);
        waitPassing("the manual's download", () -> file(list, 0).getState() == 1);
        NotificationManager nm = (NotificationManager) train.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 1 holds the download's completion notice, titled as a success.
        Notification done = shadowOf(nm).getNotification(1);
        assertEquals("下载成功", shadowOf(done).getContentTitle().toString());

        // After confirmation, the floating button downloads the remaining file, so row 1 reaches
        // state 1 without being clicked.
        train.findViewById(R.id.id_floatingactionbutton).performClick();
        clickInDialog("确定");
        waitPassing("the other download", () -> file(list, 1).getState() == 1);

        // Each call opens one file in a new reader; lastPdf keeps the second reader so the test
        // can leave it after the clock has moved.
        assertEquals(3, pages(train, list, 0));
        assertEquals(2, pages(train, list, 1));
        // two minutes of reading (the reader's package runs on the test clock), offered on leaving
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(2));
        lastPdf.onBackPressed();
        // The offered time reads two minutes, matching the two minutes idled on the looper.
        waitForDialog("本次学习时间：2分钟");
        clickInDialog("提交");
        waitFor("the answer", () -> dialogTexts().contains("学习时间提交成功"));
        // The submitted study time is stored as 2 minutes in the first legacyStudyTimes row.
        assertEquals(2, server.store.rows("legacyStudyTimes").get(0).getLong("minutes"));

        // Back from the files folder to the root; folder 1 and then its first file, a video, are
        // opened next.
        train.onBackPressed();
        click(list, 1);
        click(list, 0);
        waitPassing("the video's download", () -> file(list, 0).getState() == 1);
        click(list, 0);
        // Robolectric records started activities without launching them, so the captured intent is
        // used to build VideoActivity by hand.
        Intent intent = shadowOf(train).getNextStartedActivity();
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        video.findViewById(R.id.play_btn).performClick();
        // The player item's first child shows the video's path on the server.
        assertTrue(String.valueOf(((TextView) ((android.view.ViewGroup) video.findViewById(R.id.video_player_item_1)).getChildAt(0)).getText())
                .contains("/upload/console/books/pc-showroom.mp4"));
    }

    /**
     * Set by pages to the most recent reader it opened; static because the static helper fills it.
     */
    private static PDFActivity lastPdf;

    /** Opens the file at position in PDFActivity and returns the page count it shows. */
    private static int pages(TrainActivity train, ListView list, int position) throws Exception {
        click(list, position);
        PDFActivity pdf = next(train, PDFActivity.class);
        lastPdf = pdf;
        TextView page = (TextView) pdf.findViewById(R.id.page);
        waitPassing("the PDF", () -> page.getText().toString().startsWith("(1/"));
        // For "(1/3)" the replacement keeps the captured digits, "3", giving 3; a label of any
        // other shape makes parseInt throw.
        return Integer.parseInt(page.getText().toString().replaceAll("\\(1/(\\d+)\\)", "$1"));
    }

    private static DataFileModel file(ListView list, int i) {
        return (DataFileModel) list.getAdapter().getItem(i);
    }

    private static String names(ListView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object o = list.getAdapter().getItem(i);
            // Rows mix folders and files: folders give their directory name, and any other row is
            // cast to DataFileModel for its resource name.
            sb.append(i > 0 ? " " : "").append(o instanceof DataDireModel ? ((DataDireModel) o).getDirName() : ((DataFileModel) o).getResourceName());
        }
        return sb.toString();
    }
}
