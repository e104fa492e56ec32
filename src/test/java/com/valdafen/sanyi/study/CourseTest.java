package com.valdafen.sanyi.study;

import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.RecordModel;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.trainconter.CurriculumInfoActivity;
import com.valdafen.sanyi.ui.trainconter.activity.NoteInfoActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class CourseTest extends StudyTestCase {

    /** D4: one course's content and materials; collect and uncollect; write a note and read it. */
    @Test
    public void studyOneCourse() throws Exception {
        AppHomeActivity home = studyTab("13800400003");
        long userId = server.store.find("users", "phone", "13800400003").getLong("userId");
        CurriculumInfoActivity info = openCourse(home, "二手车价格评估方法");
        assertEquals(1, count(info, R.id.material_list));
        assertNotNull(findText(info.findViewById(R.id.material_list), "价格评估方法讲义"));
        info.findViewById(R.id.r1).performClick();
        waitFor("the content", () -> info.findViewById(R.id.content) != null);
        assertEquals("本课程讲解重置成本法、现行市价法和收益现值法三种价格评估方法及其适用条件。",
                ((TextView) info.findViewById(R.id.content)).getText().toString());

        info.findViewById(R.id.jr_more_img).performClick();
        waitForToast("收藏成功");
        assertNotNull(row("collects", userId, 9));
        info.findViewById(R.id.jr_more_img).performClick();
        waitForToast("取消收藏成功");
        assertNull(row("collects", userId, 9));

        info.findViewById(R.id.r3).performClick();
        waitFor("the notes", () -> info.findViewById(R.id.save) != null);
        info.findViewById(R.id.save).performClick();
        waitForToast("笔记不能为空");
        ((EditText) info.findViewById(R.id.note)).setText("重置成本法：重新购置价格减去各项贬值");
        info.findViewById(R.id.save).performClick();
        waitForToast("保存成功");
        AdapterView<?> notes = (AdapterView<?>) info.findViewById(R.id.list);
        assertEquals(1, notes.getAdapter().getCount());
        List<JSONObject> stored = server.store.where("notes", "userId", userId);
        assertEquals("重置成本法：重新购置价格减去各项贬值", stored.get(0).getString("content"));
        assertEquals("二手车价格评估方法", ((RecordModel) notes.getAdapter().getItem(0)).getCourseName());
        tapItem(notes, 0);
        NoteInfoActivity note = next(info, NoteInfoActivity.class);
        assertEquals("二手车价格评估方法", ((TextView) note.findViewById(R.id.titles)).getText().toString());
        assertEquals("\t\t重置成本法：重新购置价格减去各项贬值", ((TextView) note.findViewById(R.id.content)).getText().toString());
    }
}
