/*
 * Robolectric test that an order's total comes from the stored sign-up. An enrolled user logs in,
 * picks price type 1 from the two levels, and reaches PaySelectActivity showing 1200. A second
 * PaySelectActivity built with rmb "1" still produces an order of 1200. After the sign-up is
 * marked paid, tapping pay again is refused and no second order is written.
 */
package com.valdafen.sanyi.pay;

import android.content.Intent;
import android.widget.Spinner;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.MainLoginActivity;
import com.valdafen.sanyi.ui.PaySelectActivity;
import com.valdafen.sanyi.ui.PaymentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The server prices an order from the sign-up (the level's fee of the chosen type), not from the amount
 * the app posts, and takes no second order for a paid sign-up.
 */
public class OrderAmountTest extends PayTestCase {

    @Test
    public void orderAmountComesFromTheSignUp() throws Exception {
        JSONObject u = enrolled("13800200011", "pay011");
        MainLoginActivity login = loginPage("13800200011", "pay011");
        clickInDialog("确定");
        PaymentActivity payment = next(login, PaymentActivity.class);
        Spinner levels = (Spinner) payment.findViewById(R.id.spinner);
        // The wait for both levels ensures the ch1 tap is priced against loaded levels.
        waitFor("the levels", () -> levels.getAdapter() != null && levels.getAdapter().getCount() == 2);
        tap(payment, R.id.ch1);
        tap(payment, R.id.pay_button);
        PaySelectActivity select = next(payment, PaySelectActivity.class);
        assertEquals("￥1200.0", text(select, R.id.pay_money));
        // The sign-up row written by the pay tap holds the type and amount that the later orders
        // are compared with.
        JSONObject sign = rows("signups", "userId", u.get("userId")).get(0);
        assertEquals(1, sign.getInt("priceType"));
        assertEquals(1200.0, sign.getDouble("amount"), 0);

        // a payment screen showing another amount still orders the sign-up's fee
        PaySelectActivity changed = Robolectric.buildActivity(PaySelectActivity.class,
                new Intent(payment, PaySelectActivity.class).putExtra("rmb", "1").putExtra("paymentCategory", 40000500))
                .setup().get();
        // This screen is built directly with rmb "1". Its tap still creates exactly one order,
        // priced at the sign-up's 1200.
        tap(changed, R.id.pay_button);
        waitForToast("支付未完成：此版本未接入支付宝");
        List<JSONObject> orders = rows("payments", "signId", sign.get("signId"));
        assertEquals(1, orders.size());
        assertEquals(1200.0, orders.get(0).getDouble("totalAmount"), 0);

        synchronized (server.store) {
            sign.put("paid", 1);
        }
        // The first screen is tapped again after the sign-up is marked paid; the refusal must
        // leave the order count at one.
        tap(select, R.id.pay_button);
        waitForToast("该报名已缴费");
        assertEquals(1, rows("payments", "signId", sign.get("signId")).size());
    }
}
