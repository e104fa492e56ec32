/*
 * Tests the course grid on the home screen's study tab: its first page, search, paging, and the
 * collected-courses tab. The first page holds twenty courses, newest first. More loads after the
 * test scrolls the grid's ScrollView parent to the end and swipes the RefreshLayout up. Each wait
 * also requires refreshing to have stopped, so the next swipe starts from rest. A search through
 * jr_search_input and jr_search_button replaces the grid's items instead of appending to them.
 */
package com.valdafen.sanyi.study;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.EditText;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.CurriculumModel;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.trainconter.CurriculumInfoActivity;
import com.valdafen.sanyi.widget.RefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CoursesTest extends StudyTestCase {

    /** The course grid, newest first; a search; a course opens. */
    @Test
    public void browseSearchAndOpenMyCourses() throws Exception {
        AppHomeActivity home = studyTab("13800400001");
        AdapterView<?> grid = (AdapterView<?>) home.findViewById(R.id.gridview_home);
        waitFor("page 1", () -> grid.getAdapter().getCount() == 20);
        assertEquals("动态检查流程", ((CurriculumModel) grid.getAdapter().getItem(0)).getCourseName());
        ((EditText) home.findViewById(R.id.jr_search_input)).setText("鉴定");
        home.findViewById(R.id.jr_search_button).performClick();
        // "鉴定" matches four courses: 新能源汽车鉴定 comes first, and the fourth opens as 二手车鉴定评估概述.
        waitFor("the matches", () -> grid.getAdapter().getCount() == 4);
        // getView builds a cell so its titel text can be read.
        TextView title = (TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.titel);
        assertEquals("新能源汽车鉴定", title.getText().toString());
        tapItem(grid, 3);
        CurriculumInfoActivity info = next(home, CurriculumInfoActivity.class);
        waitFor("the course", () -> "二手车鉴定评估概述".equals(((TextView) info.findViewById(R.id.titleshow)).getText().toString()));
    }

    /** Paging: a swipe at the bottom appends the next page, an empty page keeps the grid, a search starts over. */
    @Test
    public void loadMoreAppendsPagesAndRefreshStartsOver() throws Exception {
        AppHomeActivity home = studyTab("13800400002");
        AdapterView<?> grid = (AdapterView<?>) home.findViewById(R.id.gridview_home);
        RefreshLayout refres = (RefreshLayout) home.findViewById(R.id.refres);
        waitFor("page 1", () -> grid.getAdapter().getCount() == 20 && !refres.isRefreshing());
        ((ScrollView) grid.getParent()).scrollTo(0, grid.getHeight());
        swipeUp(refres);
        // The second page adds three courses, giving 23, and the last of them is 二手车鉴定评估概述.
        waitFor("page 2", () -> grid.getAdapter().getCount() == 23 && !refres.isRefreshing());
        assertEquals("二手车鉴定评估概述", ((CurriculumModel) grid.getAdapter().getItem(22)).getCourseName());
        ((ScrollView) grid.getParent()).scrollTo(0, grid.getHeight());
        swipeUp(refres);
        // The third swipe starts a refresh that returns an empty page, and the grid keeps its 23
        // items.
        assertTrue(refres.isRefreshing());
        waitFor("the empty page 3", () -> !refres.isRefreshing());
        assertEquals(23, grid.getAdapter().getCount());
        ((EditText) home.findViewById(R.id.jr_search_input)).setText("没有这门课");
        home.findViewById(R.id.jr_search_button).performClick();
        // A search with no match empties the grid instead of adding to it.
        waitFor("no match", () -> grid.getAdapter().getCount() == 0);
    }

    /** A collected course shows under 收藏 and opens from there, still collected. */
    @Test
    public void myCollectedCourses() throws Exception {
        AppHomeActivity home = studyTab("13800400004");
        View study = studyView(home);
        study.findViewById(R.id.r2).performClick();
        // Before anything is collected, the 收藏 tab is empty; r1 switches back to the full twenty.
        waitFor("no collections yet", () -> count(study, R.id.gridview_home) == 0);
        study.findViewById(R.id.r1).performClick();
        waitFor("the courses", () -> count(study, R.id.gridview_home) == 20);
        CurriculumInfoActivity info = openCourse(home, "事故车识别");
        info.findViewById(R.id.jr_more_img).performClick();
        waitForToast("收藏成功");
        info.finish();
        study.findViewById(R.id.r2).performClick();
        // After one collect, the 收藏 tab holds just that course.
        waitFor("the collection", () -> count(study, R.id.gridview_home) == 1);
        AdapterView<?> grid = (AdapterView<?>) study.findViewById(R.id.gridview_home);
        assertEquals("事故车识别", ((CurriculumModel) grid.getAdapter().getItem(0)).getCourseName());
        tapItem(grid, 0);
        CurriculumInfoActivity again = next(home, CurriculumInfoActivity.class);
        waitFor("the course", () -> "事故车识别".equals(((TextView) again.findViewById(R.id.titleshow)).getText().toString()));
        // Clicking again uncollects, which shows the course opened from 收藏 was still collected.
        again.findViewById(R.id.jr_more_img).performClick();
        waitForToast("取消收藏成功");
    }
}
