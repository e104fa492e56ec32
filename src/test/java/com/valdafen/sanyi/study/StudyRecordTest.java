/*
 * Opens the study record from the fourth home tab twice: with no rows for the user it expects the
 * no-data toast and an empty grid, then, after writing a study-time row and an exercise row into
 * the test server's store, it expects two courses in order, and a tap on the first opens its
 * detail screen.
 */
package com.valdafen.sanyi.study;

import android.widget.GridView;
import android.widget.TextView;

import com.jruilibrary.widget.TabRadioView;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.StudyRecordActivity;
import com.valdafen.sanyi.ui.trainconter.CurriculumInfoActivity;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StudyRecordTest extends StudyTestCase {

    /** The courses studied, with progress, from 我的 → 学习记录; one opens. Nothing studied: the code's message. */
    @Test
    public void myLearningRecord() throws Exception {
        AppHomeActivity home = loginToHome("13800400011", "pw0400011");
        ((TabRadioView) home.findViewById(R.id.tab)).getChildAt(3).performClick();
        waitFor("the 我的 tab", () -> home.findViewById(R.id.learning_record) != null);
        home.findViewById(R.id.learning_record).performClick();
        StudyRecordActivity empty = next(home, StudyRecordActivity.class);
        waitForToast("没有查询到数据");
        // count gives -1 when the grid or its adapter is missing, so 0 proves the adapter was set
        // and holds nothing.
        assertEquals(0, count(empty, R.id.grid_view));
        empty.finish();

        JSONObject u = server.store.find("users", "phone", "13800400011");
        // Takes the store's lock, as row() in StudyTestCase does when reading it.
        synchronized (server.store) {
            server.store.table("studyTimes").put(new JSONObject().put("userId", u.getLong("userId")).put("courseId", 9)
                    .put("bookId", 3).put("minutes", 30).put("createDate", "2024-05-06 10:00:00"));
            server.store.table("exercisesDone").put(new JSONObject().put("userId", u.getLong("userId"))
                    .put("courseId", 3).put("createDate", "2024-05-06 11:00:00"));
        }
        home.findViewById(R.id.learning_record).performClick();
        StudyRecordActivity record = next(home, StudyRecordActivity.class);
        // One entry for each row: the study time names course 9 and the exercise names course 3.
        waitFor("the record", () -> count(record, R.id.grid_view) == 2);
        GridView grid = (GridView) record.findViewById(R.id.grid_view);
        // A row built by the adapter with no recycled view, so the check does not need the grid
        // laid out.
        android.view.View first = grid.getAdapter().getView(0, null, grid);
        assertEquals("二手车价格评估方法", ((TextView) first.findViewById(R.id.record_course_name)).getText().toString());
        assertEquals("50%", ((TextView) first.findViewById(R.id.record_progress_text)).getText().toString());
        assertEquals("发动机技术状况鉴定", ((TextView) grid.getAdapter().getView(1, null, grid)
                .findViewById(R.id.record_course_name)).getText().toString());
        tapItem(grid, 0);
        CurriculumInfoActivity info = next(record, CurriculumInfoActivity.class);
        waitFor("the course", () -> "二手车价格评估方法".equals(((TextView) info.findViewById(R.id.titleshow)).getText().toString()));
    }
}
