/*
 * Drives the start of a mock exam through the product-line choice. After login, the type screen is
 * confirmed with the marketing training code, and the exam-submit screen is opened. The test waits
 * for that screen's spinner to get its lines, then picks one from the spinner's dialog list.
 * Starting opens the mock-exam screen for the picked line, and its title and question count are
 * checked. A second pick, of a line with no paper, must end in a toast and leave no progress
 * dialog showing.
 */
package com.valdafen.sanyi.exam;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.constans.PlatformConstans;
import com.valdafen.sanyi.ui.TypeSelectActivity;
import com.valdafen.sanyi.ui.examination.TrainDemoExamActivity;
import com.valdafen.sanyi.ui.examination.TrainDemoExamSubmitActivity;
import com.valdafen.sanyi.widget.lineFromView.CustomSpinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ProductLineTest extends ExamSteps {

    /** The declared start lists the product lines of the chosen training; the mock exam is that line's. */
    @Test
    public void chooseProductLineBeforeMockExam() throws Exception {
        loginToHome("13800500061", "pw0061");
        // the training and product type, chosen as the console's type screen does (乘用车 of 营销培训)
        Intent type = new Intent().putExtra(TypeSelectActivity.TRAIN_TYPE_KEY, PlatformConstans.TrainTypeCode.MARKETING_TRAIN_CODE);
        // The type screen is confirmed before the submit screen is built, because the line list
        // asserted below is the chosen training's.
        tap(Robolectric.buildActivity(TypeSelectActivity.class, type).setup().get(), R.id.one_step);

        TrainDemoExamSubmitActivity choice = Robolectric.buildActivity(TrainDemoExamSubmitActivity.class).setup().get();
        CustomSpinner lines = (CustomSpinner) choice.findViewById(R.id.product_line).findViewById(R.id.spinner);
        // The spinner's value is polled because the lines arrive after setup; reading the text at
        // once could see an empty spinner.
        waitFor("the product lines", () -> lines.getValue() != null);
        assertEquals("产品手册", lines.getText().toString());
        lines.performClick();
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the dialog list is the second line, and the spinner's text changing to it
        // shows that the pick took.
        shadowOf(list.getListView()).performItemClick(1);
        assertEquals("培训视频", lines.getText().toString());
        tap(choice, R.id.start_test);
        TrainDemoExamActivity exam = next(choice, TrainDemoExamActivity.class);
        waitForQuestion(exam, 1);
        assertEquals("乘用车培训视频模拟考试", text(exam, R.id.titlell));
        assertEquals("60分钟\t共3题", text(exam, R.id.count_subject));

        lines.performClick();
        // The same submit screen is reused, and index 2 picks a third line, the one expected to
        // have no mock paper.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(2);
        tap(choice, R.id.start_test);
        next(choice, TrainDemoExamActivity.class);
        waitForToast("该产品线暂无模拟试卷");
        // Only a ProgressDialog that is still showing fails; closed ones and other dialogs pass.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse("the loading progress is closed", d instanceof ProgressDialog && d.isShowing());
        }
    }
}
