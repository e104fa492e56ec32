/*
 * Takes a user through a three-question mock exam from the home's exam-centre tab, answering the
 * first two wrong and the third right, then submits through two dialogs. The wrong-answer screen
 * is then opened from the home, and the test pages through the two misses, each shown with its
 * right answer and the user's choice. The misses are deleted one by one, and after each deletion
 * the count of the user's wrongAnswers rows in the server store is checked, down to zero and the
 * empty view.
 */
package com.valdafen.sanyi.exam;

import android.view.View;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.examination.PresentationErrorActivity;
import com.valdafen.sanyi.ui.examination.TrainDemoExamActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class WrongAnswersTest extends ExamSteps {

    /** The wrong answers of a mock exam are reviewed with the right answer, then cleared. */
    @Test
    public void reviewAndClearWrongAnswers() throws Exception {
        AppHomeActivity home = loginToHome("13800500021", "pw0021");
        tab(home, "考试中心");
        tap(home, R.id.simulation_exam);
        TrainDemoExamActivity exam = next(home, TrainDemoExamActivity.class);
        waitForQuestion(exam, 1);
        tap(exam, R.id.startBtn);
        choose(exam, "A");                    // wrong (B)
        nextQuestion(exam);
        waitForQuestion(exam, 2);
        choose(exam, "A");                    // wrong (ABD)
        nextQuestion(exam);
        waitForQuestion(exam, 3);
        choose(exam, "0");                    // right
        // The startBtn that began the exam ends it here; the submit dialog comes first, then the
        // score dialog.
        tap(exam, R.id.startBtn);
        clickInDialog("提交");
        clickInDialog("确定");                // "...获得25分"

        tap(home, R.id.error_exam);
        PresentationErrorActivity errors = next(home, PresentationErrorActivity.class);
        // The index text is polled because the wrong answers are loaded after the screen opens;
        // two items are expected, one per wrong choice above.
        waitFor("the wrong answers", () -> "第1/2题".equals(text(errors, R.id.error_index)));
        assertEquals("车辆识别代号（VIN）由几位字符组成？", text(errors, R.id.subjectContent));
        assertEquals("B", text(errors, R.id.answer));
        // The user's own wrong choice on question 1 is expected back beside the right answer B.
        assertEquals("A", MockExamTest.checked(errors));
        tap(errors, R.id.error_next);
        assertEquals("第2/2题", text(errors, R.id.error_index));
        assertEquals("ABD", text(errors, R.id.answer));
        tap(errors, R.id.error_next);
        // Paging past the last item is answered with a toast.
        waitForToast("已经是最后一题");

        // The first delete removes the shown second item (ABD). The screen then shows the first
        // question as item 1 of 1, and the store holds one row.
        tap(errors, R.id.error_delete);
        waitForToast("删除成功");
        assertEquals("第1/1题", text(errors, R.id.error_index));
        assertEquals("车辆识别代号（VIN）由几位字符组成？", text(errors, R.id.subjectContent));
        assertEquals(1, wrongAnswers("13800500021"));
        tap(errors, R.id.error_delete);
        waitFor("the empty book", () -> errors.findViewById(R.id.error_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, wrongAnswers("13800500021"));
    }

    int wrongAnswers(String phone) throws Exception {
        // The store's lock is held while counting, as elsewhere in these tests, so rows aren't
        // read mid-change.
        synchronized (server.store) {
            return server.store.where("wrongAnswers", "userId", user(phone).get("userId")).size();
        }
    }
}
