package com.valdafen.sanyi.study;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.support.v4.app.Fragment;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jruilibrary.widget.TabRadioView;
import com.valdafen.sanyi.AppTestCase;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.CurriculumModel;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.trainconter.CurriculumInfoActivity;
import com.valdafen.sanyi.ui.trainconter.fragment.StudyHomeFragment;
import com.valdafen.sanyi.widget.RefreshLayout;

import org.json.JSONObject;


/** The study tests start on AppHomeActivity's study tab, behind the purchase check. */
public abstract class StudyTestCase extends AppTestCase {

    /** Logs a paid account in, opens the study tab and waits for the first page of courses. */
    protected AppHomeActivity studyTab(String phone) throws Exception {
        AppHomeActivity home = loginToHome(phone, "pw" + phone.substring(7));
        ((TabRadioView) home.findViewById(R.id.tab)).getChildAt(1).performClick();
        // the grid loads on resume and again from a timer 500 ms (real time) later: wait for both
        waitFor("the study tab", () -> home.findViewById(R.id.refres) != null);
        Thread.sleep(600);
        waitFor("the course grid", () -> count(home, R.id.gridview_home) > 0
                && !((RefreshLayout) home.findViewById(R.id.refres)).isRefreshing());
        return home;
    }

    /** The number of items of the shown adapter view with this id. */
    protected static int count(View root, int id) {
        AdapterView<?> list = (AdapterView<?>) root.findViewById(id);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    protected static int count(android.app.Activity activity, int id) {
        return count(activity.getWindow().getDecorView(), id);
    }

    /** Taps item position of the adapter view. */
    protected static void tapItem(AdapterView<?> list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
    }

    /** A finger moving up over the view (pulls a list's next page). */
    protected static void swipeUp(View view) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0);
        MotionEvent move = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 250, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(move);
        view.dispatchTouchEvent(up);
    }

    /** Taps the course with this name in the course grid and waits for its detail screen. */
    protected static CurriculumInfoActivity openCourse(AppHomeActivity home, String name) throws Exception {
        AdapterView<?> grid = (AdapterView<?>) home.findViewById(R.id.gridview_home);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(((CurriculumModel) grid.getAdapter().getItem(i)).getCourseName())) {
                tapItem(grid, i);
                CurriculumInfoActivity info = next(home, CurriculumInfoActivity.class);
                waitFor("the course " + name, () -> name.equals(((TextView) info.findViewById(R.id.titleshow)).getText().toString()));
                return info;
            }
        }
        throw new AssertionError("no course " + name + " in the grid");
    }

    /** The server's row of this table for the user and course, or null. */
    protected JSONObject row(String table, long userId, long courseId) throws Exception {
        synchronized (server.store) {
            for (JSONObject r : server.store.where(table, "userId", userId)) {
                if (r.getLong("courseId") == courseId) {
                    return r;
                }
            }
            return null;
        }
    }

    /** The view of the study tab (StudyHomeFragment) of the home screen. */
    protected static View studyView(AppHomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyHomeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no study tab");
    }
}
