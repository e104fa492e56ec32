/*
 * Covers the results screen after a formal theory exam, driven through the app's UI. One account
 * answers the paper to a passing 80 and signs up for the practical exam twice through a double
 * tap. Only the first sign-up may succeed, and the results must reload with the exam time and
 * place. Store edits then set a practical mark, which a fresh screen shows; a refresh broadcast
 * must leave exactly one fragment in the frame. A second account first finds no result, then
 * leaves the exam at once and is sent back to study.
 */
package com.valdafen.sanyi.exam;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.MyExaminationActivity;
import com.valdafen.sanyi.ui.TrainingActivity;
import com.valdafen.sanyi.ui.examination.TrainTrueExamActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExamResultsTest extends ExamSteps {

    /** A passed theory exam offers the practical exam; signing up reloads the results; twice is refused. */
    @Test
    public void resultsAndPracticalSignUp() throws Exception {
        AppHomeActivity home = loginToHome("13800500031", "pw0031");
        TrainTrueExamActivity exam = startFormalExam(home);
        // Four of the five questions are answered right and the fifth is left blank; at 20 points
        // each, as the 60 for three right in FormalExamTest shows, this gives the 80 asserted
        // below.
        choose(exam, "B");
        nextQuestion(exam);
        waitForQuestion(exam, 2);
        choose(exam, "A", "B", "D");
        nextQuestion(exam);
        waitForQuestion(exam, 3);
        choose(exam, "0");
        nextQuestion(exam);
        waitForQuestion(exam, 4);
        fill(exam, "收益现值", "清算价格");
        leaveExam(exam);

        MyExaminationActivity results = openResults(home);
        assertEquals("二手车鉴定评估师（四级）", text(results, R.id.title));
        assertEquals("80", text(results, R.id.li_score));
        tap(results, R.id.singup);
        tap(results, R.id.singup);            // a double tap: two sign-up screens
        // Both taps started a sign-up screen; next returns them in start order, so first and
        // second are separate screens that submit on their own.
        TrainingActivity first = next(results, TrainingActivity.class);
        TrainingActivity second = next(results, TrainingActivity.class);
        assertEquals("二手车鉴定评估师（四级）", text(first, R.id.title));
        assertEquals("13800500031", text(first, R.id.phone));
        tap(first, R.id.pay_button);
        waitFor("toast 报名成功", () -> ShadowToast.showedToast("报名成功"));   // then "加载数据中" of the reload
        assertTrue(first.isFinishing());
        // The reload rebuilds the results view, so the wait checks that the view exists before
        // reading its time text.
        waitFor("the reloaded results", () -> results.findViewById(R.id.time) != null
                && "2026-06-20 09:00".equals(text(results, R.id.time)));
        assertEquals("鉴定评估实训中心一号考场", text(results, R.id.adress));
        // The second screen submits after the first has succeeded, so the server refuses it and
        // the screen stays open.
        tap(second, R.id.pay_button);
        waitForToast("您已报名实操考试，请勿重复报名");
        assertFalse(second.isFinishing());

        JSONObject row;
        synchronized (server.store) {
            row = server.store.find("examResults", "userId", user("13800500031").get("userId"));
            row.put("actFlag", 3);            // the examiners' marks of the practical exam
            row.put("actScore", 85);
        }
        // A new results screen is built so that its load reads the edited row.
        MyExaminationActivity again = Robolectric.buildActivity(MyExaminationActivity.class).setup().get();
        waitFor("the practical result", () -> again.findViewById(R.id.act_score) != null);
        assertEquals("85", text(again, R.id.act_score));

        // a refresh puts the new result in place of the old one
        Fragment shown = again.getSupportFragmentManager().findFragmentById(R.id.framget);
        // The refresh broadcast replaces the fragment in R.id.framget; the count below checks that
        // the old one was removed, not left beside the new one.
        again.sendBroadcast(new Intent("action.refreshFriend"));
        waitFor("the refreshed result", () -> again.getSupportFragmentManager().findFragmentById(R.id.framget) != shown);
        int inFrame = 0;
        for (Fragment f : again.getSupportFragmentManager().getFragments()) {
            inFrame += f != null && f.getId() == R.id.framget ? 1 : 0;
        }
        assertEquals(1, inFrame);
    }

    /** A failed theory exam shows the score and sends the user back to study. */
    @Test
    public void failedTheoryOffersStudy() throws Exception {
        AppHomeActivity home = loginToHome("13800500032", "pw0032");
        // no result yet: the screen says so and leaves after two seconds, without blocking meanwhile
        tab(home, "我的");
        tap(home, R.id.examination_results);
        MyExaminationActivity none = next(home, MyExaminationActivity.class);
        waitForToast("对不起,未查询到数据");
        assertFalse(none.isFinishing());
        // Idling the main looper for two seconds runs the delayed finish; until then the screen is
        // still open and the main thread is not held up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(none.isFinishing());

        // Leaving straight after starting submits an empty paper, which scores 0 and fails.
        leaveExam(startFormalExam(home));
        MyExaminationActivity results = openResults(home);
        assertEquals("0", text(results, R.id.li_score));
        assertEquals("重新学习", text(results, R.id.singup));
        tap(results, R.id.singup);
        assertTrue(results.isFinishing());
        // Tapping 重新学习 finishes the screen and leaves examination tag 1 on the application.
        assertEquals(1, ((MyApplication) RuntimeEnvironment.getApplication()).getExaminationTag());
    }

    /**
     * Opens the formal paper and waits for question 1, then taps start and confirms its dialog;
     * before that, answers are refused, as the 请点击开始答题 toast in FormalExamTest shows.
     */
    TrainTrueExamActivity startFormalExam(AppHomeActivity home) throws Exception {
        tab(home, "考试中心");
        tap(home, R.id.true_exam);
        TrainTrueExamActivity exam = next(home, TrainTrueExamActivity.class);
        waitForQuestion(exam, 1);
        tap(exam, R.id.startBtn);
        clickInDialog("确定");
        return exam;
    }

    /**
     * The first confirmation accepts ending the exam early and the second dismisses the submission
     * result, after which the exam screen finishes.
     */
    static void leaveExam(TrainTrueExamActivity exam) throws Exception {
        exam.onBackPressed();
        clickInDialog("确定");
        clickInDialog("确定");
    }

    /**
     * Waits for the score view, because the results are only filled in once the screen's request
     * has answered.
     */
    static MyExaminationActivity openResults(AppHomeActivity home) throws Exception {
        tab(home, "我的");
        tap(home, R.id.examination_results);
        MyExaminationActivity results = next(home, MyExaminationActivity.class);
        waitFor("the results", () -> results.findViewById(R.id.li_score) != null);
        return results;
    }
}
