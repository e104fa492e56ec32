/*
 * Robolectric tests of ProgressActivity's twelve-cell grid of steps. The first test adds one row
 * per step table for the home's user and checks that each checked step's icon moves from its _1
 * drawable to its _2 one. The second test taps cells and checks where each one leads: a started
 * activity, a result code (501, 502 or 504) that the home then handles, a toast, or the payment
 * screen once the user is unpaid. Private helpers open a fresh activity, tap a position and read
 * labels, icon resource ids and the home's checked tab.
 */
package com.valdafen.sanyi.home;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valdafen.cmp.R;
import com.valdafen.evalution.evalutionexam.ExamEvalutionListActicity;
import com.valdafen.evalution.ui.EvalutionListActicity;
import com.valdafen.evalution.ui.ProgressActivity;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.CerificateActivity;
import com.valdafen.sanyi.ui.MyExaminationActivity;
import com.valdafen.sanyi.ui.PaymentActivity;
import com.valdafen.sanyi.ui.examination.TrainDemoExamActivity;
import com.valdafen.sanyi.ui.examination.TrainTrueExamActivity;
import com.valdafen.sanyi.ui.fragment.FragmentHome;
import com.valdafen.sanyi.ui.fragment.FragmentMyself;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProgressTest extends HomeTestCase {

    /** The grid shows which steps the user's own records have done. */
    @Test
    public void progressFromTheUsersRecords() throws Exception {
        AppHomeActivity home = home("13800300011");
        click(tab(home, FragmentHome.class).findViewById(R.id.setting));
        GridView grid = grid(next(home, ProgressActivity.class));
        // Labels count from 1 and positions from 0, so position 1 reads "2 在线缴费". Its icon is
        // already the _2 one before any record is added.
        assertEquals("2 在线缴费", label(grid, 1));
        assertEquals(R.drawable.zxjf_2, icon(grid, 1));
        int[] cells = {2, 4, 5, 3, 7, 8, 11};
        int[] todo = {R.drawable.zxxx_1, R.drawable.xtyl_1, R.drawable.mnks_1, R.drawable.tgzsllks_1,
                R.drawable.cjscks_1, R.drawable.tgks_1, R.drawable.hdzg_1};
        int[] done = {R.drawable.zxxx_2, R.drawable.xtyl_2, R.drawable.mnks_2, R.drawable.tgzsllks_2,
                R.drawable.cjscks_2, R.drawable.tgks_2, R.drawable.hdzg_2};
        for (int i = 0; i < cells.length; i++) {
            // The label is also the assertion message, so a failure names the step.
            assertEquals(label(grid, cells[i]), todo[i], icon(grid, cells[i]));
        }
        Object id = user.get("userId");
        row("studyTimes", "userId", id, "courseId", 1, "bookId", 1, "minutes", 30, "createDate", "2024-05-01");
        row("exercisesDone", "userId", id, "courseId", 1, "createDate", "2024-05-02");
        // nextId gives each attempt its own userExamId, so the failed mock and the passed formal
        // attempt stay two separate rows.
        row("examAttempts", "userExamId", server.store.nextId("examAttempts", "userExamId"), "userId", id,
                "mock", true, "score", 40, "passed", false);
        row("examAttempts", "userExamId", server.store.nextId("examAttempts", "userExamId"), "userId", id,
                "mock", false, "score", 80, "passed", true);
        row("examResults", "userId", id, "userInfoId", user.get("userInfoId"), "actFlag", 3, "actScore", 85);
        row("certificates", "userId", id, "userInfoId", user.get("userInfoId"), "licNo", "ZQ0011", "isPub", "1",
                "licDateEnd", "2030-01-01");
        // A new activity is built so that its grid loads after the rows exist.
        grid = grid(Robolectric.buildActivity(ProgressActivity.class).setup().get());
        for (int i = 0; i < cells.length; i++) {
            assertEquals(label(grid, cells[i]), done[i], icon(grid, cells[i]));
        }
    }

    /** Each cell goes where the code says; the home takes the results 501 and 504. */
    @Test
    public void cellRouting() throws Exception {
        AppHomeActivity home = home("13800300012");
        // Each pair is a grid position and the activity class its tap must start, after which the
        // progress screen must be finishing.
        Object[][] starts = {{5, TrainDemoExamActivity.class}, {7, ExamEvalutionListActicity.class},
                {8, MyExaminationActivity.class}, {10, EvalutionListActicity.class}};
        for (Object[] s : starts) {
            // A fresh ProgressActivity per tap, because every routing tap leaves the previous one
            // finishing.
            ProgressActivity p = open();
            tap(p, (Integer) s[0]);
            assertEquals(((Class<?>) s[1]).getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
            assertTrue(p.isFinishing());
        }
        // Each pair is a position and the result code it returns to the caller instead of starting
        // anything.
        int[][] results = {{2, 501}, {3, 502}, {11, 504}};
        for (int[] r : results) {
            ProgressActivity p = open();
            tap(p, r[0]);
            assertEquals(r[1], shadowOf(p).getResultCode());
            assertTrue(p.isFinishing());
        }
        // the home runs the theory exam's check on 502, which lets this paid user sit
        click(tab(home, FragmentHome.class).findViewById(R.id.setting));
        // The intent the home started is fed back with code 502, which runs the home's own result
        // handling; TrainTrueExamActivity opening shows the check passed.
        Intent sit = shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(sit, 502, sit);
        next(home, TrainTrueExamActivity.class);

        // cells that stay: nothing, "paid", the offline training; then the exercise hint
        ProgressActivity p = open();
        // Parallel arrays: quiet[i] is a position and toasts[i] the toast it must show, or null
        // for none. Each tap must start nothing and leave the screen open.
        String[] toasts = {null, null, "已缴费", "参加实训(线下)"};
        int[] quiet = {0, 9, 1, 6};
        for (int i = 0; i < quiet.length; i++) {
            tap(p, quiet[i]);
            if (toasts[i] != null) {
                waitForToast(toasts[i]);
            }
            assertNull(shadowOf(p).getNextStartedActivity());
            assertFalse(p.isFinishing());
        }
        // Position 4 asks first in a dialog. Confirming it returns 501, the same code as position
        // 2.
        tap(p, 4);
        clickInDialog("确定");
        assertEquals(501, shadowOf(p).getResultCode());

        // unpaid by the server's record: step 2 leads to the payment
        synchronized (server.store) {
            // The stored user row is changed while holding the store's monitor, like the other
            // edits to server.store in these tests.
            user.put("payStatus", 0);
        }
        // Reopened so that the grid reads the new payStatus. Position 1 then starts
        // PaymentActivity with TAG "3", and the application's PAY_TAG becomes "1".
        p = open();
        tap(p, 1);
        Intent pay = shadowOf(p).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("3", pay.getStringExtra("TAG"));
        assertEquals("1", ((MyApplication) RuntimeEnvironment.getApplication()).getPAY_TAG());

        // the home: 501 opens the study tab, 504 the Me tab and then the certificate query
        click(tab(home, FragmentHome.class).findViewById(R.id.setting));
        Intent request = shadowOf(home).getNextStartedActivity();
        // The same recorded request is fed back twice: 501 checks tab 1, then 504 checks tab 3.
        shadowOf(home).receiveResult(request, 501, request);
        assertEquals(1, checkedTab(home));
        shadowOf(home).receiveResult(request, 504, request);
        assertEquals(3, checkedTab(home));
        tab(home, FragmentMyself.class);
        // After 504 the Me fragment is shown. Advancing one second lets any delayed start run
        // before CerificateActivity is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        next(home, CerificateActivity.class);
    }

    /**
     * The activity is returned only once grid() sees all twelve cells, so a tap never lands on an
     * empty adapter.
     */
    private static ProgressActivity open() throws Exception {
        ProgressActivity p = Robolectric.buildActivity(ProgressActivity.class).setup().get();
        grid(p);
        return p;
    }

    private static void tap(ProgressActivity p, int position) {
        GridView grid = (GridView) p.findViewById(R.id.grid_view);
        // The position is passed as both position and id, with a freshly inflated view. Idling the
        // looper afterwards puts any toast, dialog, result or start in place before the caller
        // checks.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static GridView grid(ProgressActivity p) throws Exception {
        GridView grid = (GridView) p.findViewById(R.id.grid_view);
        // The wait holds only when an adapter is set and reports exactly twelve cells.
        waitFor("progress grid", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 12);
        return grid;
    }

    private static String label(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.text)).getText().toString();
    }

    private static int icon(GridView grid, int position) {
        ImageView icon = (ImageView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.icon);
        // Robolectric's shadow gives the resource id the drawable was created from, so icons
        // compare as R.drawable ids.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private static int checkedTab(AppHomeActivity home) {
        RadioGroup tabs = (RadioGroup) home.findViewById(R.id.tab);
        // The checked button's id is mapped back to its index among the group's children, the same
        // index used to click a tab by getChildAt.
        return tabs.indexOfChild(tabs.findViewById(tabs.getCheckedRadioButtonId()));
    }
}
