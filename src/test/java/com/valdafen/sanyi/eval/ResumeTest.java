/*
 * Checks that an order stopped after the replacement cost reopens at the result screen and that
 * each back step shows what was saved. The order is built up to 12000033 by orderPast. The test
 * then walks back from EvaluationSuccessActivity through CarResetActivity, VehiclePerfectActivity
 * and TakePhotoActivity, checking one saved value on each. Opening the result counts as seeing it,
 * so the list then offers 归档.
 */
package com.valdafen.sanyi.eval;

import android.view.View;

import com.valdafen.evalution.ui.CarResetActivity;
import com.valdafen.evalution.ui.EvaluationSuccessActivity;
import com.valdafen.evalution.ui.EvalutionListActicity;
import com.valdafen.evalution.ui.TakePhotoActivity;
import com.valdafen.evalution.ui.VehiclePerfectActivity;
import com.valdafen.sanyi.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** An in-progress order resumes at its step, and the steps before it show what was saved. */
public class ResumeTest extends LaterStepsTestCase {

    @Test
    public void resumeAtTheCurrentStep() throws Exception {
        openList("13800800701");
        int acpId = orderPast(user("13800800701"), "解放牵引车", 12000033);
        EvalutionListActicity list = reopenList();
        View row = row(tab(list, 1), 0);
        // At this status the in-progress row's button reads 评估完成.
        assertEquals("评估完成", text(row, R.id.btn1));
        row.findViewById(R.id.line2).performClick();
        EvaluationSuccessActivity result = next(list, EvaluationSuccessActivity.class);
        waitForRequests();
        // The price is shown as Java prints the stored double, e.g. 19.4 as "19.4".
        assertEquals(String.valueOf(row("cases", "acpId", acpId).getDouble("assAmount")), text(result, R.id.price));

        click(result, R.id.backBtn);
        CarResetActivity reset = next(result, CarResetActivity.class);
        waitForRequests();
        assertEquals("45.5", text(reset, R.id.price));
        click(reset, R.id.backBtn);
        VehiclePerfectActivity details = next(reset, VehiclePerfectActivity.class);
        waitForRequests();
        assertEquals("鲁F12345", text(details, R.id.vecLicNum));
        click(details, R.id.backBtn);
        TakePhotoActivity photos = next(details, TakePhotoActivity.class);
        waitForRequests();
        // All required photos were posted by orderPast, so next is accepted and moves forward
        // instead of raising a missing-photo toast.
        click(photos, R.id.nextBtn);
        starts(photos, VehiclePerfectActivity.class);

        // the result was seen: the order now waits for its returned files
        assertEquals("归档", text(row(tab(reopenList(), 1), 0), R.id.btn1));
    }
}
