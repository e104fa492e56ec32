/*
 * Checks the replacement-cost step of orders that are past the earlier steps. The first test
 * covers the screen: validation, two-decimal input, the saved factors, the status advance, the
 * computed amount, and reloading the saved figures. The second posts straight to the server
 * actions to check how the amount is derived, from the order's condition and damage data or, under
 * the market method, from years of use alone. The reset helper posts the cost form with fixed
 * brand and used factors.
 */
package com.valdafen.sanyi.eval;

import android.view.View;

import com.jruilibrary.form.layout.view.FormSpinner;
import com.valdafen.evalution.ui.CarResetActivity;
import com.valdafen.evalution.ui.EvaluationSuccessActivity;
import com.valdafen.evalution.ui.EvalutionListActicity;
import com.valdafen.sanyi.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Replacement cost and adjustment factors; the price figures computed from them. */
public class CarResetTest extends LaterStepsTestCase {

    /**
     * Fills the screen, with its validation toasts, and checks the saved figures and the stored
     * results.
     */
    @Test
    public void enterTheCostAndFactors() throws Exception {
        openList("13800800301");
        // The order is seeded at status 12000032; a successful submit moves it to 12000033.
        int acpId = orderPast(user("13800800301"), "解放牵引车", 12000032);
        EvalutionListActicity list = reopenList();
        View row = row(tab(list, 1), 0);
        assertEquals("车辆重置成本", text(row, R.id.btn1));
        row.findViewById(R.id.btn1).performClick();
        CarResetActivity reset = next(list, CarResetActivity.class);
        waitForRequests();
        // A fresh screen starts with no price and a market factor of 1.0.
        assertEquals("", text(reset, R.id.price));
        assertEquals("1.0", text(reset, R.id.marketForce));
        click(reset, R.id.subBtn);
        waitForToast("请先填写价格");
        type(reset, R.id.price, "1200");
        click(reset, R.id.subBtn);
        // 1200 is over the limit of 1000 named by the toast.
        waitForToast("车辆价格不能超过1000万");
        type(reset, R.id.price, "45.567");
        // The field keeps at most two decimals and drops the rest, so 45.567 becomes 45.56 rather
        // than rounding to 45.57.
        assertEquals("45.56", text(reset, R.id.price));
        // Market index 1 is saved as 0.9 and used index 2 as 0.8, while brand stays 1.0, so the
        // factors multiply to 0.72.
        choose((FormSpinner) reset.findViewById(R.id.marketForce), 1);
        choose((FormSpinner) reset.findViewById(R.id.usedForce), 2);
        click(reset, R.id.subBtn);
        starts(reset, EvaluationSuccessActivity.class);

        JSONObject r = row("results", "acpId", acpId);
        assertEquals(45.56, r.getDouble("resetCost"), 0.0001);
        assertEquals(0.9, r.getDouble("marketForce"), 0.0001);
        assertEquals(1.0, r.getDouble("brandForce"), 0.0001);
        assertEquals(0.8, r.getDouble("usedForce"), 0.0001);
        JSONObject c = row("cases", "acpId", acpId);
        assertEquals(12000033, c.getInt("bizStatus"));
        // The amount is cost × newRate × 0.72, rounded to cents by Math.round(x × 100) / 100.
        assertEquals(Math.round(45.56 * r.getDouble("newRate") * 0.72 * 100) / 100.0, c.getDouble("assAmount"), 0.0001);

        // back on the screen: the saved figures
        reset = Robolectric.buildActivity(CarResetActivity.class).setup().get();
        waitForRequests();
        assertEquals("45.56", text(reset, R.id.price));
        assertEquals("0.9", text(reset, R.id.marketForce));
        assertEquals("1.0", text(reset, R.id.brandForce));
        assertEquals("0.8", text(reset, R.id.usedForce));
    }

    /**
     * Brand 0.9 and used 1.0 are fixed, so the factor product equals 0.9 × market: 0.72 for market
     * 0.8 and 0.9 for market 1.0.
     */
    private JSONObject reset(int acpId, String cost, String market) throws Exception {
        return post("/assessment/ResetCostSubmitAction.action", "acpId", String.valueOf(acpId), "resetCost", cost,
                "marketForce", market, "brandForce", "0.9", "usedForce", "1.0");
    }

    @Test
    public void priceFromTheOrdersOwnData() throws Exception {
        loginToHome("13800800302", "pw00302");
        JSONObject u = user("13800800302");
        // condition method: a cab defect of 3 points, two damage items of 1500 and 800 yuan
        int acpId = orderPast(u, "解放牵引车", 12000032);
        String id = String.valueOf(acpId);
        // A cab defect of 3 points gives a techRate of 0.87, and the condition method weights
        // years by 0.4 and technique by 0.6.
        post("/assessment/AssCheckCabSubmitAction.action", "en.acpId", id, "en.checkItem17", "3");
        // The two damage costs, 1500 + 800 = 2300, are taken off the amount as 0.23, after the
        // factors are applied.
        post("/assessment/AssEntityDesSubmitAction.action", "acpId", id, "listLength", "2",
                "list[0].entityName", "空调", "list[0].entityType", "1", "list[0].entityCost", "1500",
                "list[1].entityName", "轮胎", "list[1].entityType", "4", "list[1].entityCost", "800");
        assertEquals("保存成功", reset(acpId, "60", "0.8").getJSONArray("actionMessages").get(0));
        JSONObject r = row("results", "acpId", acpId);
        double years = row("methods", "acpId", acpId).getDouble("timeLimitRate");
        assertEquals(0.87, r.getDouble("techRate"), 0.0001);
        assertEquals(0.4 * years + 0.6 * 0.87, r.getDouble("newRate"), 0.0001);
        double amount = Math.round((60 * r.getDouble("newRate") * 0.72 - 0.23) * 100) / 100.0;
        assertEquals(amount, row("cases", "acpId", acpId).getDouble("assAmount"), 0.0001);
        // The result action returns the amount as a plain string without trailing zeros, so 12.50
        // is compared as "12.5".
        assertEquals(new java.math.BigDecimal(String.valueOf(amount)).stripTrailingZeros().toPlainString(), post("/assessment/AssResultInfoAction.action", "acpId", id).getString("assAmount"));

        // market method: no technical check, so the years of use alone make the rate
        int market = orderAt(u, "解放牵引车", 12000018);
        post("/assessment/AssMonthedSubmitAction.action", "en.acpId", String.valueOf(market), "en.mothedType", "1");
        reset(market, "40", "1.0");
        JSONObject v = row("vehicles", "acpId", market);
        // The rate is 1 − months / 120, floored at 0; for 3 years and 6 months, 42 months gives 1
        // − 0.35 = 0.65.
        double rate = Math.max(0, 1 - (v.getInt("usedYear") * 12 + v.getInt("usedMonth")) / 120.0);
        assertEquals(rate, row("results", "acpId", market).getDouble("newRate"), 0.0001);
        // With market 1.0 the factor product is 0.9, and no damage is subtracted here.
        assertEquals(Math.round(40 * rate * 0.9 * 100) / 100.0, row("cases", "acpId", market).getDouble("assAmount"), 0.0001);

        // damage beyond the value: nothing left, not a negative price
        post("/assessment/AssEntityDesSubmitAction.action", "acpId", id, "listLength", "1",
                "list[0].entityName", "车架", "list[0].entityType", "4", "list[0].entityCost", "9000000");
        reset(acpId, "60", "0.8");
        assertEquals(0, row("cases", "acpId", acpId).getDouble("assAmount"), 0);

        // A cost of 0 is outside the allowed range, and a market factor of 0 counts as no factor
        // chosen.
        assertEquals("重置成本应在0到1000万元之间", reset(acpId, "0", "0.8").getJSONArray("actionErrors").get(0));
        assertEquals("请选择调整系数", reset(acpId, "60", "0").getJSONArray("actionErrors").get(0));
    }
}
