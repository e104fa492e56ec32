/*
 * Tests the untimed mock exam. The first test answers two questions right, one wrong and leaves
 * one blank. It expects the wrong true/false answer to be revealed at once and the final dialog to
 * show the server's 10 as 50 percent. The second test answers every question type and checks that
 * a fill-in with a blank left open is refused. It then goes back to see earlier ticks restored and
 * reads the wrong-answer rows to check the format each type is sent in.
 */
package com.valdafen.sanyi.exam;

import android.view.View;
import android.widget.CompoundButton;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.examination.TrainDemoExamActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MockExamTest extends ExamSteps {

    /** A mock exam from the exam tab; the dialog shows the server's score as a percentage. */
    @Test
    public void mockExamShowsServerScore() throws Exception {
        AppHomeActivity home = loginToHome("13800500011", "pw0011");
        tab(home, "考试中心");
        tap(home, R.id.simulation_exam);
        TrainDemoExamActivity exam = next(home, TrainDemoExamActivity.class);
        waitForQuestion(exam, 1);
        assertEquals("二手车鉴定评估师（四级）模拟考试", text(exam, R.id.titlell));
        // This paper has four questions, against the five of the formal exam.
        assertEquals("60分钟\t共4题", text(exam, R.id.count_subject));

        tap(exam, R.id.startBtn);
        choose(exam, "B");                    // right
        nextQuestion(exam);
        waitForQuestion(exam, 2);
        choose(exam, "A", "B", "D");          // right
        nextQuestion(exam);
        waitForQuestion(exam, 3);
        choose(exam, "1");                    // wrong: the answer shows at once
        // In the mock exam a wrong choice immediately shows the answer panel with the correct
        // answer.
        assertEquals(View.VISIBLE, exam.findViewById(R.id.answer_lay).getVisibility());
        assertEquals("错误", text(exam, R.id.answer));
        nextQuestion(exam);
        waitForQuestion(exam, 4);             // left unanswered
        // Once the exam has started, the start button serves as submit, confirmed through the 提交
        // dialog.
        tap(exam, R.id.startBtn);
        clickInDialog("提交");
        waitForDialog("恭喜您完成本次模拟考试获得50分");   // 10 of 20
        clickInDialog("确定");
        assertTrue(exam.isFinishing());

        List<JSONObject> tries = attempts(user("13800500011"));
        // The store keeps the raw 10; the dialog's 50 is that score as a share of the 20 possible.
        assertEquals(10.0, tries.get(0).getDouble("score"), 0);
        assertTrue(tries.get(0).getBoolean("mock"));
    }

    /**
     * Each question type's answer is collected in its own form, shown again on going back, and
     * sent as such (the wrong-answer book keeps it); a fill-in counts only with every blank filled.
     */
    @Test
    public void answersCollectedPerQuestionType() throws Exception {
        AppHomeActivity home = loginToHome("13800500012", "pw0012");
        tap(home, R.id.lin_traindemo);
        TrainDemoExamActivity exam = next(home, TrainDemoExamActivity.class);
        waitForQuestion(exam, 1);
        tap(exam, R.id.startBtn);
        choose(exam, "A");
        nextQuestion(exam);
        waitForQuestion(exam, 2);
        choose(exam, "A", "C");
        nextQuestion(exam);
        waitForQuestion(exam, 3);
        choose(exam, "1");
        nextQuestion(exam);
        waitForQuestion(exam, 4);
        // With one of two blanks filled the question counts as unanswered, so moving on is refused
        // until both are filled.
        fill(exam, "收益");
        nextQuestion(exam);
        waitForToast("本题还没有作答");
        fill(exam, "收益", "清算");
        nextQuestion(exam);
        assertEquals("最后一题", text(exam, R.id.rightButton));

        // From the last question, two taps back reach question 3, whose saved choice must be
        // ticked again.
        tap(exam, R.id.leftButton);
        tap(exam, R.id.leftButton);
        waitForQuestion(exam, 3);
        assertEquals("1", checked(exam));
        tap(exam, R.id.leftButton);
        waitForQuestion(exam, 2);
        assertEquals("AC", checked(exam));
        tap(exam, R.id.startBtn);
        clickInDialog("提交");
        waitForDialog("恭喜您完成本次模拟考试获得0分");

        Map<String, String> kept = new HashMap<>();
        synchronized (server.store) {
            for (JSONObject w : server.store.where("wrongAnswers", "userId", user("13800500012").get("userId"))) {
                kept.put(w.getString("questionId"), w.getString("answer"));
            }
        }
        // Each type is kept in its own form: a single choice as its key, a multiple choice as keys
        // each followed by a comma, true/false as 1 or 0, and a fill-in as each blank wrapped in
        // 【】. Question 1005 was never answered and is not kept.
        assertEquals("A", kept.get("1001"));
        assertEquals("A,C,", kept.get("1002"));
        assertEquals("1", kept.get("1003"));
        assertEquals("【收益】【清算】", kept.get("1004"));
        assertFalse(kept.containsKey("1005"));
    }

    /** The keys of the ticked options of the question on screen. */
    static String checked(android.app.Activity exam) {
        // Appends the value of every checked option in view-tree order, so a multiple choice with
        // A and C ticked reads AC.
        StringBuilder keys = new StringBuilder();
        for (View v : all(exam.findViewById(R.id.answerLayout))) {
            if (v instanceof CompoundButton && ((CompoundButton) v).isChecked()) {
                keys.append(v instanceof com.valdafen.sanyi.widget.tainsubjectview.JEREHRadioButton
                        ? ((com.valdafen.sanyi.widget.tainsubjectview.JEREHRadioButton) v).getValue()
                        : ((com.valdafen.sanyi.widget.tainsubjectview.JEREHCheckBox) v).getValue());
            }
        }
        return keys.toString();
    }
}
