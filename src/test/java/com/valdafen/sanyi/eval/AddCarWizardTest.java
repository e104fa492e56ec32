/*
 * Drives the evaluation module's three-step new-order wizard. Step one takes the owner and licence
 * data, step two a vehicle model picked through CarSelectActivity, and step three the vehicle's
 * details and a photo. The first test then checks the case and vehicle rows the server stored and
 * the pending tab. The second test opens a pending order for editing, makes one mistake at a time
 * to collect each validation toast, and checks that saving updates that order instead of adding
 * one. Starting a new order from the last one's client data, by contrast, adds a second case.
 */
package com.valdafen.sanyi.eval;

import android.widget.ListView;

import com.jruilibrary.form.layout.view.FormSpinner;
import com.valdafen.evalution.ui.AddCar1Activity;
import com.valdafen.evalution.ui.AddCar2Activity;
import com.valdafen.evalution.ui.AddCar3Activity;
import com.valdafen.evalution.ui.CarSelectActivity;
import com.valdafen.evalution.ui.EvalutionListActicity;
import com.valdafen.sanyi.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new order through the three-step wizard, from the home screen's evaluation tile. */
public class AddCarWizardTest extends EvalTestCase {

    /**
     * Fills every step with valid data and checks the stored rows and the list row that results.
     */
    @Test
    public void newOrderThroughTheWizardIsPending() throws Exception {
        EvalutionListActicity list = openList("13800600001");
        click(list, R.id.jr_more_img);
        AddCar1Activity step1 = next(list, AddCar1Activity.class);
        // The step's start-up requests are allowed to finish before any field is typed.
        waitForRequests();
        type(step1, R.id.carOwner, "烟台顺达物流有限公司");
        type(step1, R.id.id_card_no, "91370600MA3C123453");
        type(step1, R.id.address, "芝罘区幸福路8号");
        type(step1, R.id.contact, "李强");
        type(step1, R.id.contact_tel, "13912345678");
        // Spinner index 0 is stored as assessmentObjective 1, as asserted below.
        choose((FormSpinner) step1.findViewById(R.id.assessmentObjective), 0);
        pickPhoto(step1, R.id.licenseId);
        clickAndWait(step1, R.id.sub);
        AddCar2Activity step2 = next(step1, AddCar2Activity.class);

        type(step2, R.id.code, "CA4250");
        clickAndWait(step2, R.id.select);
        // The model picker is started for a result. The test builds it from the captured intent,
        // taps a model, checks result code 10, and passes that code back to step two with no data,
        // after which the model number and engine number are filled.
        ShadowActivity.IntentForResult select = shadowOf(step2).getNextStartedActivityForResult();
        CarSelectActivity models = Robolectric.buildActivity(CarSelectActivity.class, select.intent).setup().get();
        waitForRequests();
        click(models, R.id.jr_more_text);
        assertEquals(10, shadowOf(models).getResultCode());
        shadowOf(step2).receiveResult(select.intent, 10, null);
        assertEquals("CA4250P66K24T1A1E5", text(step2, R.id.vecModelNo));
        assertEquals("CA6DM3-46E5", text(step2, R.id.engine_no));
        type(step2, R.id.brandId, "1");
        type(step2, R.id.vinCode, "LFWSRXRJ5KA123456");
        clickAndWait(step2, R.id.sub);
        AddCar3Activity step3 = next(step2, AddCar3Activity.class);

        // Step three starts with its title set to the model number chosen in step two, and the
        // test then replaces it.
        assertEquals("CA4250P66K24T1A1E5", text(step3, R.id.vecTitle));
        type(step3, R.id.vecTitle, "解放J6P牵引车");
        ((android.widget.TextView) step3.findViewById(R.id.reg_date)).setText("2019-06-15");
        // Colour index 4 is stored as the colour asserted below.
        choose((FormSpinner) step3.findViewById(R.id.vec_color_name), 4);
        type(step3, R.id.vec_mile, "152000");
        pickPhoto(step3, R.id.img);
        clickAndWait(step3, R.id.sub);
        // Submitting the last step finishes the activity.
        assertTrue(step3.isFinishing());

        JSONObject c;
        JSONObject v;
        synchronized (server.store) {
            // The case is found by the user's id, and its vehicle by the case's vecId.
            c = server.store.find("cases", "userId", user("13800600001").get("userId"));
            v = server.store.find("vehicles", "vecId", c.get("vecId"));
        }
        assertEquals("pending", c.getString("phase"));
        assertEquals("烟台顺达物流有限公司", c.getString("carOwner"));
        assertEquals(1, c.getInt("assessmentObjective"));
        assertTrue(c.getString("licenseUrl").endsWith(".jpg"));
        assertEquals("LFWSRXRJ5KA123456", v.getString("vinCode"));
        assertEquals(1, v.getInt("modelId"));
        assertEquals("红色", v.getString("vecColorName"));
        assertEquals(152000, v.getDouble("vecMile"), 0);

        // Tab 0 of the reopened list shows the one pending order, with the typed title and the
        // contact name after the "联系人:" prefix.
        ListView pending = tab(reopenList(), 0);
        assertEquals(1, pending.getAdapter().getCount());
        assertEquals("解放J6P牵引车", text(row(pending, 0), R.id.item2));
        assertEquals("联系人:李强", text(row(pending, 0), R.id.name));
    }

    /**
     * Edits a seeded pending order, with each submit failing on one rule before the data is
     * corrected.
     */
    @Test
    public void editShowsTheOrderAndHarmlessMistakes() throws Exception {
        openList("13800600002");
        // The order is seeded after the first open, so the list is reopened to show it.
        int acpId = pendingOrder(user("13800600002"), "福田载货车");
        EvalutionListActicity list = reopenList();
        row(tab(list, 0), 0).findViewById(R.id.edit).performClick();
        AddCar1Activity step1 = next(list, AddCar1Activity.class);
        waitForRequests();
        assertEquals("烟台运输公司", text(step1, R.id.carOwner));
        assertEquals("王经理", text(step1, R.id.contact));
        // Each wrong value is corrected before the next one is introduced, so every submit is
        // refused for a single reason: a short phone number, then a credit code that fails its
        // check.
        type(step1, R.id.contact_tel, "1391234");
        click(step1, R.id.sub);
        waitForToast("请正确输入手机号");
        type(step1, R.id.contact_tel, "13912345678");
        type(step1, R.id.id_card_no, "91370600MA3C123454");
        click(step1, R.id.sub);
        waitForToast("请填写正确的统一社会信用代码");
        type(step1, R.id.id_card_no, "");
        // With the credit code cleared and select2 chosen, the contact is requested; switching to
        // select1 then asks for the licence photo instead.
        click(step1, R.id.select2);
        click(step1, R.id.sub);
        waitForToast("请输入经办人");
        click(step1, R.id.select1);
        click(step1, R.id.sub);
        waitForToast("请上传营业执照/身份证");
        pickPhoto(step1, R.id.licenseId);
        clickAndWait(step1, R.id.sub);

        AddCar2Activity step2 = next(step1, AddCar2Activity.class);
        waitForRequests();
        assertEquals("LFWSRXRJ5KA100001", text(step2, R.id.vinCode));
        // Picking a model is refused while no model code is typed.
        click(step2, R.id.select);
        waitForToast("请输入车辆型号");
        type(step2, R.id.vinCode, "");
        // An empty VIN is refused with the 17-character message.
        click(step2, R.id.sub);
        waitForToast("请输入17位VIN码");
        type(step2, R.id.vinCode, "LFWSRXRJ5KA100002");
        clickAndWait(step2, R.id.sub);
        AddCar3Activity step3 = next(step2, AddCar3Activity.class);
        waitForRequests();
        assertEquals("福田载货车", text(step3, R.id.vecTitle));
        assertEquals("2019-06-15", text(step3, R.id.reg_date));
        // Step three is refused without the left-side photo, but the data from steps one and two
        // is already saved, so the store checks below see it.
        click(step3, R.id.sub);
        waitForToast("请上传车辆左侧45度照片");
        synchronized (server.store) {
            // Still one case: the edit updated the seeded order, which now has a licence id from
            // the photo and the new VIN on its vehicle.
            assertEquals(1, server.store.where("cases", "userId", user("13800600002").get("userId")).size());
            JSONObject c = server.store.find("cases", "acpId", acpId);
            assertTrue(c.getLong("licenseId") > 0);
            assertEquals("LFWSRXRJ5KA100002", server.store.find("vehicles", "vecId", c.get("vecId")).getString("vinCode"));
        }

        // a new order may start from the last one's client data: it stays a new order
        list = reopenList();
        click(list, R.id.jr_more_img);
        AddCar1Activity again = next(list, AddCar1Activity.class);
        // Confirming the dialog copies the last order's client data into step one, as the owner
        // field shows.
        clickInDialog("确定");
        assertEquals("烟台运输公司", text(again, R.id.carOwner));
        clickAndWait(again, R.id.sub);
        next(again, AddCar2Activity.class);
        synchronized (server.store) {
            // Submitting step one of that copy created a second case for the same user.
            assertEquals(2, server.store.where("cases", "userId", user("13800600002").get("userId")).size());
        }
    }
}
