/*
 * Follows an account that enrolled() created with a complete profile but no payment, from login
 * through the fee choice to a refused WeChat payment. Confirming the login page's dialog opens
 * PaymentActivity. The chosen fee then travels to PaySelectActivity. Afterwards the store holds
 * exactly one sign-up and one payment order, both unpaid. The user's payStatus is still 0, yet
 * posLevel already names the chosen level.
 */
package com.valdafen.sanyi.pay;

import android.widget.Spinner;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.MainLoginActivity;
import com.valdafen.sanyi.ui.PaySelectActivity;
import com.valdafen.sanyi.ui.PaymentActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** An enrolled, unpaid account chooses a level and fee after login and pays; the payment stays unpaid. */
public class PaymentTest extends PayTestCase {

    @Test
    public void unpaidAccountChoosesLevelAndPays() throws Exception {
        JSONObject u = enrolled("13800200002", "pay002");
        MainLoginActivity login = loginPage("13800200002", "pay002");
        clickInDialog("确定"); // 费用未支付: 是否去缴费报名
        PaymentActivity payment = next(login, PaymentActivity.class);
        assertEquals("孙立新", text(payment, R.id.name));
        Spinner levels = (Spinner) payment.findViewById(R.id.spinner);
        // Choosing a level waits until the spinner's adapter holds both levels.
        waitFor("the levels", () -> levels.getAdapter() != null && levels.getAdapter().getCount() == 2);

        // Tapping pay before choosing a fee type is refused with a toast.
        tap(payment, R.id.pay_button);
        waitForToast("请选择缴费类型");

        // Selecting the second level loads its fees: rmb3 reads ￥1300.0 and rmb1 ￥1800.0. ch3 then
        // chooses the 1300 that the select screen shows.
        levels.setSelection(1);
        waitFor("the level's fees", () -> "￥1300.0".equals(text(payment, R.id.rmb3)));
        assertEquals("￥1800.0", text(payment, R.id.rmb1));
        tap(payment, R.id.ch3);
        tap(payment, R.id.pay_button);
        PaySelectActivity select = next(payment, PaySelectActivity.class);
        assertEquals("￥1300.0", text(select, R.id.pay_money));

        tap(select, R.id.pay_wx);
        tap(select, R.id.pay_button);
        waitForToast("支付未完成：此版本未接入微信支付");

        List<JSONObject> signs = rows("signups", "userId", u.get("userId"));
        assertEquals(1, signs.size());
        assertEquals(1300.0, signs.get(0).getDouble("amount"), 0);
        assertEquals(0, signs.get(0).getInt("paid"));
        List<JSONObject> orders = rows("payments", "signId", signs.get(0).get("signId"));
        assertEquals(1, orders.size());
        // payTypeId 2 comes from choosing pay_wx before paying.
        assertEquals(2, orders.get(0).getInt("payTypeId"));
        assertEquals(1300.0, orders.get(0).getDouble("totalAmount"), 0);
        assertEquals(0, orders.get(0).getInt("status"));
        assertEquals(0, user("13800200002").getInt("payStatus"));
        // The level is saved on the user even though payStatus stays 0.
        assertEquals("高级二手车鉴定评估师（三级）", user("13800200002").getString("posLevel"));
    }
}
