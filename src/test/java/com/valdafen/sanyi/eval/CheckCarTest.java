/*
 * Drives the vehicle-check screen of a pending order through the app under Robolectric, then reads
 * the server's store to confirm what was saved. Each test logs in its own phone, seeds an order
 * with the same two posts the app's wizard makes, reopens the list so the new row loads, and opens
 * the check screen from row 0 of tab 0. The first test goes through the model picker to the
 * valuation method and the in-progress tab. The second covers the validation toasts and stopping
 * an order as an accident car.
 */
package com.valdafen.sanyi.eval;

import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.jruilibrary.form.layout.view.FormSpinner;
import com.valdafen.evalution.ui.CarSelectActivity;
import com.valdafen.evalution.ui.CheckCarActivity;
import com.valdafen.evalution.ui.EvalutionListActicity;
import com.valdafen.evalution.ui.ValuationMethodActivity;
import com.valdafen.sanyi.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The vehicle check of a pending order, by VIN, from the pending list. */
public class CheckCarTest extends EvalTestCase {

    @Test
    public void checkByVinLeadsToTheValuationMethod() throws Exception {
        EvalutionListActicity list = openList("13800600101");
        // The list was opened before this order existed, so it has to be reopened here before the
        // new row shows in the pending tab.
        int acpId = pendingOrder(user("13800600101"), "解放牵引车");
        list = reopenList();
        row(tab(list, 0), 0).findViewById(R.id.btn1).performClick();
        CheckCarActivity check = next(list, CheckCarActivity.class);
        waitForRequests();
        // These are the values pendingOrder posted (VIN LFWSRXRJ5KA100001, registration
        // 2019-06-15), so they show the screen loads the order's saved vehicle.
        assertEquals("LFWSRXRJ5KA100001", text(check, R.id.vinCode));
        assertEquals("2019-06-15", text(check, R.id.reg_date));

        type(check, R.id.code, "LFWSRXRJ5KA100001");
        clickAndWait(check, R.id.select);
        // Robolectric only records the picker's start, so the test builds that screen itself from
        // the captured intent to check its model grid.
        ShadowActivity.IntentForResult select = shadowOf(check).getNextStartedActivityForResult();
        CarSelectActivity models = Robolectric.buildActivity(CarSelectActivity.class, select.intent).setup().get();
        waitForRequests();
        assertEquals(2, ((android.widget.GridView) models.findViewById(R.id.veccome)).getAdapter().getCount());
        click(models, R.id.jr_more_text);
        // Returns result code 10 with no data intent to the check screen for the picker's request;
        // after that the engine fields hold the picked model's values.
        shadowOf(check).receiveResult(select.intent, 10, null);
        assertEquals("CA6DM3-46E5", text(check, R.id.engine_no));
        assertEquals("国五", text(check, R.id.engine_sta_name));
        ((TextView) check.findViewById(R.id.product_date)).setText("2019-03-01");
        choose((FormSpinner) check.findViewById(R.id.vec_color_name), 0);
        type(check, R.id.repair_big_num, "1");
        type(check, R.id.vec_config, "液力缓速器");
        clickAndWait(check, R.id.nextBtn);
        next(check, ValuationMethodActivity.class);

        JSONObject c;
        JSONObject v;
        // Reads the store under its lock, as the other store reads in these tests do.
        synchronized (server.store) {
            c = server.store.find("cases", "acpId", acpId);
            v = server.store.find("vehicles", "vecId", c.get("vecId"));
        }
        // 12000018 is the status orderAt reaches with the vehicle-inspection post, so submitting
        // the check moved the order exactly that one step.
        assertEquals(12000018, c.getInt("bizStatus"));
        assertEquals("白色", v.getString("vecColorName"));
        assertEquals(1, v.getInt("engineId"));
        assertEquals(2, v.getInt("fuelType"));
        // The order has left the pending tab (0) and is now the first row of the in-progress tab
        // (1).
        assertEquals(0, tab(list = reopenList(), 0).getAdapter().getCount());
        ListView assessing = tab(list, 1);
        assertEquals("估值方法", text(row(assessing, 0), R.id.btn1));
        // Clicking the row body (line2) rather than its button also opens the valuation method.
        row(assessing, 0).findViewById(R.id.line2).performClick();
        next(list, ValuationMethodActivity.class);
    }

    @Test
    public void emptyQueryAndAccidentCar() throws Exception {
        EvalutionListActicity list = openList("13800600102");
        int acpId = pendingOrder(user("13800600102"), "东风载货车");
        list = reopenList();
        row(tab(list, 0), 0).findViewById(R.id.btn1).performClick();
        CheckCarActivity check = next(list, CheckCarActivity.class);
        waitForRequests();
        click(check, R.id.select);
        waitForToast("请输入VIN码或车辆型号");
        // An 11-character VIN is refused by the next button; the toast asks for 17 characters.
        type(check, R.id.vinCode, "LFWSRXRJ5KA");
        click(check, R.id.nextBtn);
        waitForToast("请输入17位VIN码");

        type(check, R.id.vinCode, "LFWSRXRJ5KA100001");
        ((CheckBox) check.findViewById(R.id.is_acd)).setChecked(true);
        type(check, R.id.stop_remark, "前部碰撞，纵梁变形");
        // With the accident box ticked, confirming the dialog finishes the screen and sets the
        // case's phase to stopped with the remark, instead of moving its bizStatus on.
        click(check, R.id.nextBtn);
        clickInDialog("确认");
        assertTrue(check.isFinishing());
        synchronized (server.store) {
            JSONObject c = server.store.find("cases", "acpId", acpId);
            assertEquals("stopped", c.getString("phase"));
            assertEquals("前部碰撞，纵梁变形", c.getString("stopRemark"));
        }
        // A stopped order shows in neither the pending nor the in-progress tab.
        list = reopenList();
        assertEquals(0, tab(list, 0).getAdapter().getCount());
        assertEquals(0, tab(list, 1).getAdapter().getCount());
    }
}
