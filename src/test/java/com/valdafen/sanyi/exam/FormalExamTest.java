/*
 * Tests the formal timed theory exam opened from the exam tab. The first test answers three of
 * five questions right and one wrong, then leaves through the back button; it expects one stored
 * attempt that is not a mock, scored 60 and passed. The second test gives one right answer and
 * then lets the countdown run out. It expects a failing 20 and a refusal when the user tries to
 * sit the exam again.
 */
package com.valdafen.sanyi.exam;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.examination.TrainTrueExamActivity;
import com.valdafen.sanyi.widget.ClockingView;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FormalExamTest extends ExamSteps {

    /** The exam tab opens the timed paper; leaving early submits what was answered. */
    @Test
    public void formalExamFromExamTabLeavingEarlySubmits() throws Exception {
        AppHomeActivity home = loginToHome("13800500001", "pw0001");
        tab(home, "考试中心");
        tap(home, R.id.true_exam);
        TrainTrueExamActivity exam = next(home, TrainTrueExamActivity.class);
        waitForQuestion(exam, 1);
        assertEquals("二手车鉴定评估师（四级）", text(exam, R.id.titlell));
        assertEquals("90分00秒", text(exam, R.id.clocking));
        nextQuestion(exam);
        // Before the start button is tapped, moving on is refused with a toast.
        waitForToast("请点击开始答题");

        tap(exam, R.id.startBtn);
        clickInDialog("确定");
        choose(exam, "B");                    // single: right
        nextQuestion(exam);
        waitForQuestion(exam, 2);
        nextQuestion(exam);                   // nothing ticked yet
        waitForToast("本题还没有作答");
        choose(exam, "A", "C");               // multiple: wrong (ABD)
        nextQuestion(exam);
        waitForQuestion(exam, 3);
        choose(exam, "0");                    // true/false: right ("错误")
        nextQuestion(exam);
        waitForQuestion(exam, 4);
        fill(exam, "收益现值", "清算价格");     // fill-in: right, still on screen
        exam.onBackPressed();
        clickInDialog("确定");                // "若返回将被视为考试结束"; question 5 stays unanswered
        clickInDialog("确定");                // "提交成功 ..."
        assertTrue(exam.isFinishing());

        List<JSONObject> tries = attempts(user("13800500001"));
        assertEquals(1, tries.size());
        // Three right answers at 20 points each make 60, which counts as passed; the 20 in the
        // second test does not.
        assertEquals(60.0, tries.get(0).getDouble("score"), 0);
        assertTrue(tries.get(0).getBoolean("passed"));
        assertFalse(tries.get(0).getBoolean("mock"));
    }

    /** The countdown's end submits the answers given; a second sitting is then refused. */
    @Test
    public void timeRunningOutSubmitsAndSecondSittingIsRefused() throws Exception {
        AppHomeActivity home = loginToHome("13800500002", "pw0002");
        tab(home, "考试中心");
        tap(home, R.id.true_exam);
        TrainTrueExamActivity exam = next(home, TrainTrueExamActivity.class);
        waitForQuestion(exam, 1);
        tap(exam, R.id.startBtn);
        clickInDialog("确定");
        choose(exam, "B");
        ClockingView clock = (ClockingView) exam.findViewById(R.id.clocking);
        // The clock is cut to one second and restarted, so the time-out path runs without waiting
        // the full 90 minutes.
        clock.setTotalSec(1);                 // the paper's last second
        clock.start();
        waitForDialog("时间已到提交试卷");
        assertEquals("00分00秒", clock.getText().toString());
        clickInDialog("确定");
        clickInDialog("确定");
        assertTrue(exam.isFinishing());
        List<JSONObject> tries = attempts(user("13800500002"));
        assertEquals(20.0, tries.get(0).getDouble("score"), 0);
        assertFalse(tries.get(0).getBoolean("passed"));

        // The home screen is still open beneath the finished exam; tapping the exam again must now
        // be refused by the one-sitting rule.
        tap(home, R.id.true_exam);
        waitForToast("您已参加过理论考试，如需补考请先缴纳补考费用");
    }
}
