/*
 * Drives the vehicle-completion form of an order that has got past the photo step. The order is
 * seeded through orderPast, and its row in tab 1 of the reopened list opens
 * VehiclePerfectActivity, which must show the VIN, model number and registration date the wizard
 * stored. The test then walks the form's validation toasts in order, fills what they ask for, and
 * expects CarResetActivity next. Last, it reads the server store to confirm the saved vehicle
 * fields and the case's new status.
 */
package com.valdafen.sanyi.eval;

import android.view.View;
import android.widget.TextView;

import com.jruilibrary.form.layout.view.FormSpinner;
import com.valdafen.evalution.ui.CarResetActivity;
import com.valdafen.evalution.ui.EvalutionListActicity;
import com.valdafen.evalution.ui.VehiclePerfectActivity;
import com.valdafen.sanyi.R;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Completing the vehicle information after the photos. */
public class VehiclePerfectTest extends LaterStepsTestCase {

    @Test
    public void completeTheVehicleAndGoOn() throws Exception {
        openList("13800800201");
        // The order starts at status 12000031; the final assertion expects the form's submit to
        // have moved the case to 12000032.
        int acpId = orderPast(user("13800800201"), "解放牵引车", 12000031);
        EvalutionListActicity list = reopenList();
        View row = row(tab(list, 1), 0);
        assertEquals("车辆信息完善", text(row, R.id.btn1));
        row.findViewById(R.id.line2).performClick();
        VehiclePerfectActivity form = next(list, VehiclePerfectActivity.class);
        waitForRequests();
        // what the wizard entered
        assertEquals("LFWSRXRJ5KA100001", text(form, R.id.vinCode));
        assertEquals("CA4250P66K24T1A1E5", text(form, R.id.vecModelNo));
        assertEquals("2019-06-15", text(form, R.id.reg_date));

        // The first missing item the submit reports is the fuel type; once fuel, drive, plate and
        // mileage are filled, the next one reported is the licence inspection date.
        click(form, R.id.nextBtn);
        waitForToast("请选择燃料种类");
        choose((FormSpinner) form.findViewById(R.id.fuelType), 1);
        choose((FormSpinner) form.findViewById(R.id.vecDrive), 1);
        type(form, R.id.vecLicNum, "鲁F12345");
        type(form, R.id.odoMile, "152000");
        click(form, R.id.nextBtn);
        waitForToast("行驶证年检请选择时间");
        ((TextView) form.findViewById(R.id.dl_validity)).setText("2027-06-30");
        click(form, R.id.jqwu);
        ((TextView) form.findViewById(R.id.tp_validity)).setText("2027-03-01");
        click(form, R.id.zidong);
        click(form, R.id.licCheck8);
        type(form, R.id.lic_check_item, "营运证");
        click(form, R.id.nextBtn);
        starts(form, CarResetActivity.class);

        JSONObject v = row("vehicles", "acpId", acpId);
        assertEquals("鲁F12345", v.getString("vecLicNum"));
        // Index 1 of the fuel and drive spinners is expected to be stored as 柴油 and 后驱; the clicks
        // on jqwu and zidong are expected to give ci 0 and transType 1.
        assertEquals("柴油", v.getString("fuelTypeName"));
        assertEquals("后驱", v.getString("vecDriveName"));
        assertEquals(152000, v.getInt("vecMile"));
        assertEquals("2027-06-30", v.getString("dlValidity"));
        assertEquals(0, v.getInt("ci"));
        assertEquals(1, v.getInt("transType"));
        assertEquals("营运证", v.getString("licCheckItem"));
        assertEquals(12000032, row("cases", "acpId", acpId).getInt("bizStatus"));
    }
}
