/*
 * Checks the evaluation list's pending, in-progress and finished tabs against orders seeded
 * straight through the server posts. Orders are moved on by editing their case records in the
 * store (phase, bizStatus, assAmount) rather than through the screens, and the list is then
 * reopened so its tabs reload. The routing test walks sixteen statuses and asserts which screen
 * each row's button starts. It uses starts(), so the target screens never run and never send their
 * own requests.
 */
package com.valdafen.sanyi.eval;

import android.widget.ListView;

import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.ui.AddCar1Activity;
import com.valdafen.evalution.ui.CarResetActivity;
import com.valdafen.evalution.ui.CheckCarActivity;
import com.valdafen.evalution.ui.EvaluationSuccessActivity;
import com.valdafen.evalution.ui.EvalutionListActicity;
import com.valdafen.evalution.ui.Identification1Activity;
import com.valdafen.evalution.ui.Identification2Activity;
import com.valdafen.evalution.ui.Identification3Activity;
import com.valdafen.evalution.ui.Identification4Activity;
import com.valdafen.evalution.ui.Identification5Activity;
import com.valdafen.evalution.ui.Identification6Activity;
import com.valdafen.evalution.ui.IdentificationResultActivity;
import com.valdafen.evalution.ui.ReturnFileActivity;
import com.valdafen.evalution.ui.SubstantialImpairmentActivity;
import com.valdafen.evalution.ui.TakePhotoActivity;
import com.valdafen.evalution.ui.ValuationMethodActivity;
import com.valdafen.evalution.ui.VehiclePerfectActivity;
import com.valdafen.evalution.ui.WebViewActivity;
import com.valdafen.sanyi.R;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The three tabs, decline and the in-progress list's status-to-screen routing. */
public class EvaluationListTest extends EvalTestCase {

    @Test
    public void ordersInTheirTabs() throws Exception {
        openList("13800600501");
        JSONObject u = user("13800600501");
        pendingOrder(u, "福田载货车");
        // The order stopped at 12000017 has only been accepted, yet it already belongs to the
        // in-progress tab, not the pending one.
        orderAt(u, "东风载货车", 12000017);
        int done = orderAt(u, "解放牵引车", 12000018);
        synchronized (server.store) {
            // archived: the returned files (second half of the flow) close an order
            JSONObject c = server.store.find("cases", "acpId", done);
            c.put("phase", "done");
            // A finished order shows assAmount with the 万 unit, so 19.4 reads 19.4万.
            c.put("assAmount", 19.4);
        }
        EvalutionListActicity list = reopenList();
        ListView pending = tab(list, 0);
        assertEquals(1, pending.getAdapter().getCount());
        assertEquals("福田载货车", text(row(pending, 0), R.id.item2));
        // The tel field prefixes a label to the contact phone pendingOrder posted, 13912345678.
        assertEquals("联系电话:13912345678", text(row(pending, 0), R.id.tel));
        ListView assessing = tab(list, 1);
        assertEquals(1, assessing.getAdapter().getCount());
        // The one in-progress row is the 12000017 order, whose next step is 车辆检查; the 12000018
        // order was moved to the finished tab by hand.
        assertEquals("车辆检查", text(row(assessing, 0), R.id.btn1));
        ListView finished = tab(list, 2);
        assertEquals("19.4万", text(row(finished, 0), R.id.total));
        row(finished, 0).findViewById(R.id.btn1).performClick();
        // The finished row's button opens the web view with the order's acpId as an int extra.
        assertEquals(done, starts(list, WebViewActivity.class).getIntExtra("acpId", 0));
    }

    @Test
    public void declineAPendingOrder() throws Exception {
        openList("13800600502");
        int acpId = pendingOrder(user("13800600502"), "福田载货车");
        EvalutionListActicity list = reopenList();
        ListView pending = tab(list, 0);
        // btn2 declines the order; after the confirm dialog the case's phase becomes refused.
        row(pending, 0).findViewById(R.id.btn2).performClick();
        clickInDialog("确认");
        waitForToast("提交成功");
        // The same pending ListView is polled in place, so the reload must come from the screen
        // itself after the toast.
        waitFor("reload", () -> pending.getAdapter().getCount() == 0);
        synchronized (server.store) {
            assertEquals("refused", server.store.find("cases", "acpId", acpId).getString("phase"));
        }
        assertEquals(0, tab(list, 1).getAdapter().getCount());
    }

    @Test
    public void inProgressRowsOpenTheirStep() throws Exception {
        openList("13800600503");
        JSONObject u = user("13800600503");
        // Each pair maps a bizStatus to the screen the in-progress button must start; null means
        // the button starts nothing for that status.
        Object[][] steps = {{12000017, CheckCarActivity.class}, {12000018, ValuationMethodActivity.class},
                {12000019, Identification1Activity.class}, {12000020, Identification2Activity.class},
                {12000021, Identification3Activity.class}, {12000022, Identification4Activity.class},
                {12000023, Identification5Activity.class}, {12000024, Identification6Activity.class},
                {12000025, IdentificationResultActivity.class}, {12000026, SubstantialImpairmentActivity.class},
                {12000027, null}, {12000030, TakePhotoActivity.class}, {12000031, VehiclePerfectActivity.class},
                {12000032, CarResetActivity.class}, {12000033, EvaluationSuccessActivity.class},
                {12000034, ReturnFileActivity.class}};
        // a page holds 10 rows: eight orders at a time
        int[] ids = new int[8];
        // Two rounds of eight; from the second round on, the previous round's orders are first set
        // to stopped so they leave the tab and the new eight take rows 0 to 7.
        for (int from = 0; from < steps.length; from += 8) {
            for (int i = 0; i < 8; i++) {
                synchronized (server.store) {
                    if (from > 0) {
                        server.store.find("cases", "acpId", ids[i]).put("phase", "stopped");
                    }
                }
                // Each order is seeded only as far as 12000017 and then has its bizStatus
                // overwritten with the status under test.
                ids[i] = orderAt(u, "订单" + (from + i), 12000017);
                synchronized (server.store) {
                    server.store.find("cases", "acpId", ids[i]).put("bizStatus", steps[from + i][0]);
                }
            }
            EvalutionListActicity list = reopenList();
            ListView assessing = tab(list, 1);
            // Row i is expected to be ids[i], which the acpId check below confirms for every row
            // that starts a screen.
            for (int i = 0; i < 8; i++) {
                row(assessing, i).findViewById(R.id.btn1).performClick();
                if (steps[from + i][1] == null) {
                    assertNull(shadowOf(list).getNextStartedActivity());
                    continue;
                }
                starts(list, (Class) steps[from + i][1]);
                // The button also sets the static PlatformConstans.acpId to the clicked row's
                // order.
                assertEquals(ids[i], PlatformConstans.acpId);
            }
            // Row 3's edit button opens the first add-car screen with the order's id under the
            // extra key acpid, in lower case.
            row(assessing, 3).findViewById(R.id.edit).performClick();
            assertEquals(ids[3], starts(list, AddCar1Activity.class).getIntExtra("acpid", 0));
        }
    }
}
