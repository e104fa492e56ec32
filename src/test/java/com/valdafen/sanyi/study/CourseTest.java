/*
 * Tests one course's detail screen and the Study tab's notes list against the server store. Each
 * test opens a course through studyTab and openCourse, then switches tabs by clicking r2 or r3.
 * Each tab's views are absent until the click, so the test waits for them to appear. Results are
 * checked both on screen and in the store's collects and notes tables. The paging test seeds
 * eleven notes straight into the store, then drives loading more with pullNextPage.
 */
package com.valdafen.sanyi.study;

import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.RecordModel;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.trainconter.CurriculumInfoActivity;
import com.valdafen.sanyi.ui.trainconter.activity.NoteInfoActivity;
import com.valdafen.sanyi.widget.RefreshLayout;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class CourseTest extends StudyTestCase {

    /** One course's content and materials; collect and uncollect; write a note and read it. */
    @Test
    public void studyOneCourse() throws Exception {
        AppHomeActivity home = studyTab("13800400003");
        // The user id is read once, to look up this account's rows in collects and notes.
        long userId = server.store.find("users", "phone", "13800400003").getLong("userId");
        CurriculumInfoActivity info = openCourse(home, "二手车价格评估方法");
        // it opens on the content, the tab that shows the header
        waitFor("the content", () -> info.findViewById(R.id.content) != null);
        assertEquals("本课程讲解重置成本法、现行市价法和收益现值法三种价格评估方法及其适用条件。",
                ((TextView) info.findViewById(R.id.content)).getText().toString());
        // The content tab also shows the header view.
        assertEquals(View.VISIBLE, info.findViewById(R.id.show).getVisibility());
        info.findViewById(R.id.r2).performClick();
        waitFor("the materials", () -> info.findViewById(R.id.material_list) != null);
        assertEquals(1, count(info, R.id.material_list));
        assertNotNull(findText(info.findViewById(R.id.material_list), "价格评估方法讲义"));

        // jr_more_img toggles collecting: the first click adds the user's collects row keyed by 9,
        // and the second click removes it.
        info.findViewById(R.id.jr_more_img).performClick();
        waitForToast("收藏成功");
        assertNotNull(row("collects", userId, 9));
        info.findViewById(R.id.jr_more_img).performClick();
        waitForToast("取消收藏成功");
        assertNull(row("collects", userId, 9));

        info.findViewById(R.id.r3).performClick();
        waitFor("the notes", () -> info.findViewById(R.id.save) != null);
        // Saving an empty note is refused before anything is stored.
        info.findViewById(R.id.save).performClick();
        waitForToast("笔记不能为空");
        ((EditText) info.findViewById(R.id.note)).setText("重置成本法：重新购置价格减去各项贬值");
        info.findViewById(R.id.save).performClick();
        waitForToast("保存成功");
        AdapterView<?> notes = (AdapterView<?>) info.findViewById(R.id.list);
        // The saved note shows in the tab's list at once, with its course name filled in.
        assertEquals(1, notes.getAdapter().getCount());
        List<JSONObject> stored = server.store.where("notes", "userId", userId);
        assertEquals("重置成本法：重新购置价格减去各项贬值", stored.get(0).getString("content"));
        assertEquals("二手车价格评估方法", ((RecordModel) notes.getAdapter().getItem(0)).getCourseName());
        tapItem(notes, 0);
        NoteInfoActivity note = next(info, NoteInfoActivity.class);
        assertEquals("二手车价格评估方法", ((TextView) note.findViewById(R.id.titles)).getText().toString());
        // The note screen puts two tab characters before the note's content.
        assertEquals("\t\t重置成本法：重新购置价格减去各项贬值", ((TextView) note.findViewById(R.id.content)).getText().toString());
    }

    /** A note written in a course shows under 笔记 with its course name and opens. */
    @Test
    public void allMyNotes() throws Exception {
        AppHomeActivity home = studyTab("13800400005");
        CurriculumInfoActivity info = openCourse(home, "事故车识别");
        info.findViewById(R.id.r3).performClick();
        waitFor("the notes", () -> info.findViewById(R.id.save) != null);
        ((EditText) info.findViewById(R.id.note)).setText("查看纵梁有无切割焊接痕迹");
        info.findViewById(R.id.save).performClick();
        waitForToast("保存成功");
        info.finish();
        View study = studyView(home);
        study.findViewById(R.id.r3).performClick();
        // The Study tab's notes list shows the note written in the course.
        waitFor("my notes", () -> count(study, R.id.widget_base_list_listview) == 1);
        ListView list = (ListView) study.findViewById(R.id.widget_base_list_listview);
        // getView builds the row so its courseName and content can be read.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("事故车识别", ((TextView) row.findViewById(R.id.courseName)).getText().toString());
        assertEquals("查看纵梁有无切割焊接痕迹", ((TextView) row.findViewById(R.id.content)).getText().toString());
        tapItem(list, 0);
        NoteInfoActivity note = next(home, NoteInfoActivity.class);
        assertEquals("事故车识别", ((TextView) note.findViewById(R.id.titles)).getText().toString());
    }

    /** The notes list: ten a page, one course name over each course's run, load more to the end, search. */
    @Test
    public void notesPageByTenGroupedByCourse() throws Exception {
        AppHomeActivity home = studyTab("13800400006");
        JSONObject u = server.store.find("users", "phone", "13800400006");
        synchronized (server.store) {
            for (int i = 1; i <= 11; i++) {
                // Notes 1 to 6 go to one course and notes 7 to 11 to the other. The day is i % 9 +
                // 1, so i = 1..8 gives days 02..09, and i = 9, 10, 11 gives days 01, 02, 03.
                JSONObject n = new JSONObject().put("recordId", server.store.nextId("notes", "recordId"))
                        .put("userId", u.getLong("userId")).put("courseId", i <= 6 ? 5 : 2)
                        .put("courseName", i <= 6 ? "车身与外观检查" : "汽车构造基础")
                        .put("content", "笔记" + i).put("createDate", "2024-03-0" + (i % 9 + 1) + " 10:00:00");
                server.store.table("notes").put(n);
            }
        }
        View study = studyView(home);
        study.findViewById(R.id.r3).performClick();
        waitFor("page 1", () -> count(study, R.id.widget_base_list_listview) == 10);
        ListView list = (ListView) study.findViewById(R.id.widget_base_list_listview);
        // A course name shows only on the first row of each course's run. Rows 0 to 4 hold the
        // five notes of the other course, so row 5 starts the 车身与外观检查 run and shows its name.
        assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.courseName).getVisibility());
        assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.courseName).getVisibility());
        View header = list.getAdapter().getView(5, null, list).findViewById(R.id.courseName);
        assertEquals("车身与外观检查", ((TextView) header).getText().toString());
        assertEquals(View.VISIBLE, header.getVisibility());
        RefreshLayout refresh = (RefreshLayout) study.findViewById(R.id.widget_base_list_refresh);
        pullNextPage(list, refresh);
        // The second page adds the one remaining note, making 11.
        waitFor("page 2", () -> list.getAdapter().getCount() == 11 && !refresh.isRefreshing());
        pullNextPage(list, refresh);
        // A third pull finds nothing more, toasts, and keeps the 11 rows.
        waitForToast("数据已加载完毕");
        assertEquals(11, list.getAdapter().getCount());
        ((EditText) study.findViewById(R.id.jr_search_input)).setText("笔记1");
        study.findViewById(R.id.jr_search_button).performClick();
        // "笔记1" matches 笔记1, 笔记10 and 笔记11, three rows.
        waitFor("the matches", () -> list.getAdapter().getCount() == 3);
        ((EditText) study.findViewById(R.id.jr_search_input)).setText("没有这条");
        study.findViewById(R.id.jr_search_button).performClick();
        waitFor("no match", () -> list.getAdapter().getCount() == 0);
    }

    /**
     * Selecting the last row and letting the main looper settle puts the list at its bottom before
     * swipeUp asks for more.
     */
    private static void pullNextPage(ListView list, RefreshLayout refresh) {
        list.setSelection(list.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        swipeUp(refresh);
    }
}
