package com.valdafen.sanyi.study;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.trainconter.CurriculumInfoActivity;
import com.valdafen.sanyi.ui.trainconter.PDFActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TextbookTest extends StudyTestCase {

    private ServiceController<FileDownloadService.SharedMainProcessService> downloadService;

    /** The storage FileDownloader checks for free space gets some (Robolectric's has none). */
    @Before
    public void giveStorageSpace() {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1024, 1024, 1024);
    }

    /**
     * The host's part of FileDownloader: the app asks for its download service (in the app's
     * process, assets/filedownloader.properties); Robolectric records that but runs no service,
     * so it is started here, as the system would.
     */
    private void startAskedService() {
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (asked != null && asked.getComponent().getClassName().equals(FileDownloadService.SharedMainProcessService.class.getName())) {
            downloadService = Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, asked)
                    .create().startCommand(0, 1);
        }
    }

    /** The library keeps its connection in statics: drop it with this test's service. */
    @After
    public void releaseDownloadService() {
        if (downloadService != null) {
            FileDownloader.getImpl().unBindService();
            downloadService.destroy();
        }
    }

    /** The book downloads and opens at page 1 of 4; pages turn; the minutes go to the server on leaving. */
    @Test
    public void readTextbookAndSubmitMinutes() throws Exception {
        CurriculumInfoActivity info = openCourse(studyTab("13800400007"), "二手车价格评估方法");
        PDFActivity pdf = openBook(info).get();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "SANYI/价格评估方法讲义.pdf").isFile());
        for (int page = 2; page <= 4; page++) {
            fling(pdf.findViewById(R.id.pdfView));
            assertEquals("(" + page + "/4)", ((TextView) pdf.findViewById(R.id.page)).getText().toString());
        }
        waitForToast("已经是最后一页");
        idle(Duration.ofSeconds(125));
        pdf.onBackPressed();
        waitForDialog("本次学习时间：2分钟");
        clickInDialog("提交");
        waitForDialog("学习时间提交成功");
        clickInDialog("确定");
        assertTrue(pdf.isFinishing());
        JSONObject row = row("studyTimes", userId("13800400007"), 9);
        assertEquals(3, row.getInt("bookId"));
        assertEquals(2, row.getInt("minutes"));
    }

    /** Only time in the foreground counts, in whole minutes; under a minute the server keeps nothing. */
    @Test
    public void studyMinutesCountForegroundTimeInWholeMinutes() throws Exception {
        CurriculumInfoActivity info = openCourse(studyTab("13800400008"), "二手车价格评估方法");
        ActivityController<PDFActivity> reader = openBook(info);
        idle(Duration.ofSeconds(50));
        reader.get().onBackPressed();
        waitForDialog("提示（学习时间不足1分钟）");
        waitForDialog("本次学习时间：0分钟");
        clickInDialog("取消");
        reader.pause();
        idle(Duration.ofMinutes(10));
        reader.resume();
        idle(Duration.ofSeconds(65));
        reader.get().onBackPressed();
        waitForDialog("本次学习时间：1分钟");
        clickInDialog("提交");
        waitForDialog("学习时间提交成功");
        clickInDialog("确定");
        assertEquals(1, server.store.where("studyTimes", "userId", userId("13800400008")).size());
        assertEquals(1, row("studyTimes", userId("13800400008"), 9).getInt("minutes"));

        PDFActivity again = openBook(info).get();
        idle(Duration.ofSeconds(30));
        again.onBackPressed();
        waitForDialog("本次学习时间：0分钟");
        clickInDialog("提交");
        waitForDialog("提交失败：学习时间不足1分钟，不计入学习记录");
        assertEquals(1, server.store.where("studyTimes", "userId", userId("13800400008")).size());
    }

    /** Taps the course's book and waits until the reader shows it. */
    private ActivityController<PDFActivity> openBook(CurriculumInfoActivity info) throws Exception {
        info.findViewById(R.id.r2).performClick();
        waitFor("the materials", () -> info.findViewById(R.id.material_list) != null);
        tapItem((AdapterView<?>) info.findViewById(R.id.material_list), 0);
        Intent started = shadowOf(info).getNextStartedActivity();
        assertEquals(PDFActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<PDFActivity> reader = Robolectric.buildActivity(PDFActivity.class, started).setup();
        // the library hands its callbacks to the main thread in batches, a few milliseconds apart
        waitFor("the book", () -> {
            startAskedService();
            idle(Duration.ofMillis(20));
            return "(1/4)".equals(((TextView) reader.get().findViewById(R.id.page)).getText().toString());
        });
        return reader;
    }

    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private long userId(String phone) throws Exception {
        return server.store.find("users", "phone", phone).getLong("userId");
    }

    /** A quick swipe to the left over the view. */
    private static void fling(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 400, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 200, 300, 0));
    }
}
