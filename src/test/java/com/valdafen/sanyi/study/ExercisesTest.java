/*
 * Tests the exercise screen that a course's examin button opens. In the first test the course has
 * two questions. Choosing 重置成本法 on question 1 shows the answer mark without the answer block.
 * Choosing wrongly on question 2 shows the correct answer and its analysis. The last next tap,
 * labelled 完成练习, asks to submit; only after 提交 and the confirmation dialog does an exercisesDone
 * row exist. The second test opens a course without questions, where the empty notice shows and
 * next leaves the index blank.
 */
package com.valdafen.sanyi.study;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.examination.ExercisesActivity;
import com.valdafen.sanyi.ui.trainconter.CurriculumInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class ExercisesTest extends StudyTestCase {

    /** A course's exercises, answered one by one (right and wrong shown), saved at the end. */
    @Test
    public void doCourseExercises() throws Exception {
        AppHomeActivity home = studyTab("13800400009");
        long userId = server.store.find("users", "phone", "13800400009").getLong("userId");
        CurriculumInfoActivity info = openCourse(home, "二手车价格评估方法");
        info.findViewById(R.id.examin).performClick();
        ExercisesActivity ex = next(info, ExercisesActivity.class);
        TextView index = (TextView) ex.findViewById(R.id.exercises_index);
        waitFor("question 1", () -> "第1/2题".equals(index.getText().toString()));
        ex.findViewById(R.id.exercises_prev).performClick();
        // Going back from the first question only toasts.
        waitForToast("已经是第一题了");
        View question = ex.findViewById(R.id.exercises_scroll);
        findText(question, "重置成本法").performClick();
        // After this choice the mark shows but the answer block stays gone.
        assertEquals(View.VISIBLE, question.findViewById(R.id.answerisshow).getVisibility());
        assertEquals(View.GONE, question.findViewById(R.id.answer_lay).getVisibility());

        ex.findViewById(R.id.exercises_next).performClick();
        assertEquals("第2/2题", index.getText().toString());
        assertEquals("完成练习", ((Button) ex.findViewById(R.id.exercises_next)).getText().toString());
        // After a wrong choice the answer block opens with the correct answer and its analysis.
        findText(question, "错误").performClick();
        assertEquals(View.VISIBLE, question.findViewById(R.id.answer_lay).getVisibility());
        assertEquals("正确", ((TextView) question.findViewById(R.id.answer)).getText().toString());
        assertEquals("营运车辆有可预期的收益。", ((TextView) question.findViewById(R.id.analysis)).getText().toString());

        // Before submitting, no exercisesDone row exists for the user and 9.
        assertNull(row("exercisesDone", userId, 9));
        ex.findViewById(R.id.exercises_next).performClick();
        clickInDialog("提交");
        waitForDialog("练习记录已保存");
        clickInDialog("确定");
        assertNotNull(row("exercisesDone", userId, 9));
        // Confirming the saved dialog closes the exercise screen.
        waitFor("the screen to close", ex::isFinishing);
    }

    /** A course without exercises says so; nothing is there to save. */
    @Test
    public void courseWithoutExercises() throws Exception {
        CurriculumInfoActivity info = openCourse(studyTab("13800400010"), "车身与外观检查");
        info.findViewById(R.id.examin).performClick();
        ExercisesActivity ex = next(info, ExercisesActivity.class);
        waitFor("the empty notice", () -> ex.findViewById(R.id.exercises_empty).getVisibility() == View.VISIBLE);
        ex.findViewById(R.id.exercises_next).performClick();
        // With no questions, next leaves the index text empty.
        assertEquals("", ((TextView) ex.findViewById(R.id.exercises_index)).getText().toString());
    }
}
