/*
 * Opens the result screen of an order at 12000033 and checks its price, its grid of same-model
 * cars from other orders, the share dialog and the two buttons that leave it. orderPast seeds both
 * orders with the model number BJ1049V9JD6-FA, and a reset cost is posted for the first one only.
 * Prices are compared against the case records read back from the store.
 */
package com.valdafen.sanyi.eval;

import android.app.AlertDialog;
import android.view.View;
import android.widget.GridView;

import com.valdafen.evalution.model.SameCarEntity;
import com.valdafen.evalution.ui.EvaluationSuccessActivity;
import com.valdafen.evalution.ui.EvalutionListActicity;
import com.valdafen.evalution.ui.ReturnFileActivity;
import com.valdafen.evalution.ui.WebViewActivity;
import com.valdafen.sanyi.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The valuation result with the same cars of other orders, and its share. */
public class EvaluationResultTest extends LaterStepsTestCase {

    @Test
    public void seeThePriceTheSameCarsAndShare() throws Exception {
        openList("13800800401");
        JSONObject u = user("13800800401");
        int other = orderPast(u, "福田轻卡 2020款", 12000033, "pev.vecModelNo", "BJ1049V9JD6-FA");
        post("/assessment/ResetCostSubmitAction.action", "acpId", String.valueOf(other), "resetCost", "30",
                "marketForce", "1.0", "brandForce", "1.0", "usedForce", "1.0");
        int acpId = orderPast(u, "福田轻卡 2021款", 12000033, "pev.vecModelNo", "BJ1049V9JD6-FA");
        EvalutionListActicity list = reopenList();
        // Row 1 of the in-progress tab is taken as the order under test; the price check below
        // ties it to acpId.
        View row = row(tab(list, 1), 1);
        assertEquals("评估完成", text(row, R.id.btn1));
        row.findViewById(R.id.btn1).performClick();
        EvaluationSuccessActivity result = next(list, EvaluationSuccessActivity.class);
        waitForRequests();

        // The price label is expected to equal String.valueOf of the stored double, so an amount
        // of 30 would read 30.0.
        double price = row("cases", "acpId", acpId).getDouble("assAmount");
        assertEquals(String.valueOf(price), text(result, R.id.price));
        assertEquals(View.GONE, result.findViewById(R.id.no_data).getVisibility());
        GridView same = (GridView) result.findViewById(R.id.gridview);
        View car = null;
        // No grid entry may be the order itself; the entry for the other order is kept so its
        // title and its ￥…万 price can be checked.
        for (int i = 0; i < same.getAdapter().getCount(); i++) {
            SameCarEntity e = (SameCarEntity) same.getAdapter().getItem(i);
            org.junit.Assert.assertNotEquals(acpId, e.getAcp_id());
            if (e.getAcp_id() == other) {
                car = same.getAdapter().getView(i, null, same);
            }
        }
        assertNotNull(car);
        assertEquals("福田轻卡 2020款", text(car, R.id.item2));
        assertEquals("￥" + row("cases", "acpId", other).getDouble("assAmount") + "万", text(car, R.id.price));
        // Opening the result screen moves the order from 12000033 on to 12000034.
        assertEquals(12000034, row("cases", "acpId", acpId).getInt("bizStatus"));

        click(result, R.id.jr_more_text);
        AlertDialog share = (AlertDialog) waitForDialog("分享到：二手商用车评估结果");
        // Choosing the first share target ends in a toast saying this build can't share to that
        // target.
        share.getListView().performItemClick(null, 0, 0);
        waitForToast("此版本不支持分享到微信好友");

        click(result, R.id.subBtn);
        assertEquals(acpId, starts(result, WebViewActivity.class).getIntExtra("acpId", 0));
        click(result, R.id.returnResetBtn);
        starts(result, ReturnFileActivity.class);
    }
}
