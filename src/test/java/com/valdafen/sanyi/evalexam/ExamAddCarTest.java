/*
 * Walks a new practical-exam vehicle through the three steps of the exam wizard, opened from the
 * exam list's more button. At each step the test first checks the validation toast, then fills
 * what that toast asks for. In step two the model search opens CarSelectActivity, and the test
 * feeds the result back to step two. After step three finishes, the server store is read under its
 * lock to check the saved case and vehicle. The order must then appear only in the exam list's
 * pending tab. Opening its vehicle check moves it to the in-progress tab, whose button resumes at
 * CheckCarActivity.
 */
package com.valdafen.sanyi.evalexam;

import android.widget.ListView;

import com.jruilibrary.form.layout.view.FormSpinner;
import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.evalutionexam.ExamAddCar1Activity;
import com.valdafen.evalution.evalutionexam.ExamAddCar2Activity;
import com.valdafen.evalution.evalutionexam.ExamAddCar3Activity;
import com.valdafen.evalution.evalutionexam.ExamEvalutionListActicity;
import com.valdafen.evalution.ui.CarSelectActivity;
import com.valdafen.evalution.ui.CheckCarActivity;
import com.valdafen.sanyi.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A practical-exam vehicle through the exam wizard, from the home tile; it then shows and resumes in the exam order lists. */
public class ExamAddCarTest extends ExamEvalTestCase {

    @Test
    public void examVehicleThroughTheWizardShowsAndResumes() throws Exception {
        ExamEvalutionListActicity list = openExamList("13800900001");
        click(list, R.id.jr_more_img);
        ExamAddCar1Activity step1 = next(list, ExamAddCar1Activity.class);
        waitForRequests();
        type(step1, R.id.carOwner, "烟台安达驾驶培训学校");
        type(step1, R.id.address, "莱山区迎春大街20号");
        type(step1, R.id.contact, "孙老师");
        type(step1, R.id.contact_tel, "13912345678");
        choose((FormSpinner) step1.findViewById(R.id.assessmentObjective), 0);
        click(step1, R.id.sub);
        waitForToast("请上传营业执照/身份证");
        pickPhoto(step1, R.id.licenseId);
        clickAndWait(step1, R.id.sub);
        ExamAddCar2Activity step2 = next(step1, ExamAddCar2Activity.class);

        click(step2, R.id.select);
        waitForToast("请重新输入车辆型号");
        type(step2, R.id.code, "CA4250");
        clickAndWait(step2, R.id.select);
        // Robolectric records started activities without launching them, so the model picker is
        // built from the recorded intent and its result is handed to step two by hand.
        ShadowActivity.IntentForResult select = shadowOf(step2).getNextStartedActivityForResult();
        CarSelectActivity models = Robolectric.buildActivity(CarSelectActivity.class, select.intent).setup().get();
        waitForRequests();
        click(models, R.id.jr_more_text);
        // The result carries null data, so the model number step two then shows cannot come from
        // this intent; it follows from the click made in the picker.
        shadowOf(step2).receiveResult(select.intent, 10, null);
        assertEquals("CA4250P66K24T1A1E5", text(step2, R.id.vecModelNo));
        click(step2, R.id.sub);
        waitForToast("请输入品牌");
        type(step2, R.id.brandId, "1");
        type(step2, R.id.vinCode, "LFWSRXRJ5KA654321");
        clickAndWait(step2, R.id.sub);
        ExamAddCar3Activity step3 = next(step2, ExamAddCar3Activity.class);

        type(step3, R.id.vecTitle, "解放J6P考试车");
        ((android.widget.TextView) step3.findViewById(R.id.reg_date)).setText("2018-03-10");
        type(step3, R.id.vec_mile, "98000");
        click(step3, R.id.sub);
        waitForToast("请上传车辆左侧45度照片");
        pickPhoto(step3, R.id.img);
        clickAndWait(step3, R.id.sub);
        assertTrue(step3.isFinishing());

        JSONObject c;
        // The store is shared with the test server, so it is read under its lock; c is kept
        // outside the block for the checks that follow.
        synchronized (server.store) {
            c = server.store.find("cases", "userId", user("13800900001").get("userId"));
            JSONObject v = server.store.find("vehicles", "vecId", c.get("vecId"));
            assertEquals("LFWSRXRJ5KA654321", v.getString("vinCode"));
            assertEquals(98000, v.getDouble("vecMile"), 0);
        }
        // The new case is flagged as an exam order and waits in the pending phase until its
        // vehicle check is opened.
        assertEquals(1, c.getInt("isExam"));
        assertEquals("pending", c.getString("phase"));
        assertEquals("烟台安达驾驶培训学校", c.getString("carOwner"));

        // pending in the exam list, not in the ordinary one
        assertEquals(0, tab(reopenList(), 0).getAdapter().getCount());
        list = reopenExamList();
        ListView pending = examTab(list, 0);
        assertEquals(1, pending.getAdapter().getCount());
        assertEquals("解放J6P考试车", text(row(pending, 0), R.id.item2));
        // opening its vehicle check accepts it; it then resumes there from the in-progress tab
        row(pending, 0).findViewById(R.id.btn1).performClick();
        CheckCarActivity check = next(list, CheckCarActivity.class);
        waitForRequests();
        assertEquals("LFWSRXRJ5KA654321", text(check, R.id.vinCode));
        list = reopenExamList();
        assertEquals(0, examTab(list, 0).getAdapter().getCount());
        ListView assessing = examTab(list, 1);
        assertEquals("车辆检查", text(row(assessing, 0), R.id.btn1));
        // acpId is cleared first, so the last assertion proves the in-progress button set it to
        // this case's id rather than keeping the value from the earlier check.
        PlatformConstans.acpId = 0;
        row(assessing, 0).findViewById(R.id.btn1).performClick();
        starts(list, CheckCarActivity.class);
        assertEquals(c.getInt("acpId"), PlatformConstans.acpId);
    }
}
