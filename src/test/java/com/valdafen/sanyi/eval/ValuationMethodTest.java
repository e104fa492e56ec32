/*
 * Tests the valuation-method screen of an order checked up to 12000018, opened from the
 * in-progress tab. The first test picks the condition method, and the order's saved months of use
 * set a time-limit rate of 1 − months/180. It then goes back from the frame check and expects the
 * saved choice to reappear. The second test runs a market-price lookup for two orders, one whose
 * model was changed so that no price is found, and one priced at 19.4 that moves on to the result
 * with status 12000033.
 */
package com.valdafen.sanyi.eval;

import android.view.View;

import com.jruilibrary.form.layout.view.FormSpinner;
import com.valdafen.evalution.ui.EvaluationSuccessActivity;
import com.valdafen.evalution.ui.EvalutionListActicity;
import com.valdafen.evalution.ui.Identification1Activity;
import com.valdafen.evalution.ui.ValuationMethodActivity;
import com.valdafen.sanyi.R;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The valuation method of a checked order, resumed from the in-progress list. */
public class ValuationMethodTest extends EvalTestCase {

    /**
     * Taps the row's button in the in-progress tab and waits for the screen's requests, so its
     * fields are loaded before the caller reads them.
     */
    private ValuationMethodActivity open(EvalutionListActicity list, int row) throws Exception {
        row(tab(list, 1), row).findViewById(R.id.btn1).performClick();
        ValuationMethodActivity method = next(list, ValuationMethodActivity.class);
        waitForRequests();
        return method;
    }

    @Test
    public void conditionMethodLeadsToTheFrameCheck() throws Exception {
        openList("13800600201");
        int acpId = orderAt(user("13800600201"), "解放牵引车", 12000018);
        ValuationMethodActivity method = open(reopenList(), 0);
        assertEquals("CA4250P66K24T1A1E5", text(method, R.id.vecModelNo));
        click(method, R.id.nextBtn);
        waitForToast("请选择车况");
        // Spinner position 1 is stored as vecStatus 2 and shown as 情况二.
        choose((FormSpinner) method.findViewById(R.id.vecStatus), 1);
        click(method, R.id.nextBtn);
        Identification1Activity frame = next(method, Identification1Activity.class);

        JSONObject m;
        synchronized (server.store) {
            m = server.store.find("methods", "acpId", acpId);
            assertEquals(12000019, server.store.find("cases", "acpId", acpId).getInt("bizStatus"));
        }
        assertEquals(2, m.getInt("vecStatus"));
        int months = m.getInt("usedYear") * 12 + m.getInt("usedMonth");
        // For example 3 years 6 months gives 42 months and a rate of 1 − 42/180 ≈ 0.7667.
        assertEquals(1 - months / 180.0, m.getDouble("timeLimitRate"), 0.0001);
        waitForRequests();
        click(frame, R.id.backBtn);
        ValuationMethodActivity again = next(frame, ValuationMethodActivity.class);
        // The reopened screen fills the spinner after its request returns, so the test polls
        // instead of reading at once.
        waitFor("saved method", () -> text(again, R.id.vecStatus).equals("情况二"));
        method = again;
        assertEquals(m.getInt("usedYear") + "年" + m.getInt("usedMonth") + "个月", text(method, R.id.usedYear));
    }

    @Test
    public void marketPriceFoundOrNot() throws Exception {
        openList("13800600202");
        int priced = orderAt(user("13800600202"), "解放牵引车", 12000018);
        // Created second, it sits at row 1; the first order is row 0.
        int unpriced = orderAt(user("13800600202"), "东风载货车", 12000018);
        // Gives this order a model code for which the market search is then expected to find
        // nothing.
        post("/assessment/VehicleInspectionSubmitAction.action", "aba.acpId", String.valueOf(unpriced),
                "pev.vecModelNo", "DFH1180EX8");

        ValuationMethodActivity method = open(reopenList(), 1);
        click(method, R.id.method1);
        click(method, R.id.checkture);
        waitForRequests();
        assertEquals(View.VISIBLE, method.findViewById(R.id.notselect).getVisibility());
        click(method, R.id.nextBtn);
        // Without a price, next does not leave the screen but shows the lin2 section.
        assertEquals(View.VISIBLE, method.findViewById(R.id.lin2).getVisibility());

        method = open(reopenList(), 0);
        click(method, R.id.method1);
        click(method, R.id.checkture);
        waitForRequests();
        assertEquals("19.4", text(method, R.id.amount));
        click(method, R.id.nextBtn);
        starts(method, EvaluationSuccessActivity.class);
        synchronized (server.store) {
            JSONObject c = server.store.find("cases", "acpId", priced);
            assertEquals(19.4, c.getDouble("assAmount"), 0.001);
            // The priced result stores 19.4 as the amount and jumps the status to 12000033.
            assertEquals(12000033, c.getInt("bizStatus"));
        }
    }
}
