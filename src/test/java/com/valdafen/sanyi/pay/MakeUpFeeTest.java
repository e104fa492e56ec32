/*
 * Tests of the make-up fee behind the Me tab's system_payment entry. The first test sets a make-up
 * amount on the user row and adds a failed formal attempt. It then opens PaySelectAgainActivity
 * and checks the pending order the server writes although payment cannot finish. The second test
 * shows the entry is refused with a toast when the last formal attempt passed.
 */
package com.valdafen.sanyi.pay;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.PaySelectAgainActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** A paid user who failed the exam pays the make-up fee from the Me tab. */
public class MakeUpFeeTest extends PayTestCase {

    @Test
    public void failedUserPaysMakeUpFee() throws Exception {
        JSONObject u = paidUser("13800200003", "pay003");
        JSONObject sign = paidSignUp(u, 1200);
        u.put("twoPay", true);
        u.put("payAmount", "260");
        // A failed formal attempt is what makes the make-up entry open for this user.
        examAttempt(u, false);

        AppHomeActivity home = meTab("13800200003", "pay003");
        tap(home, R.id.system_payment);
        PaySelectAgainActivity select = next(home, PaySelectAgainActivity.class);
        // The payAmount string "260" is shown as ￥260.0.
        assertEquals("￥260.0", text(select, R.id.pay_money));
        tap(select, R.id.pay_button);
        waitForToast("支付未完成：此版本未接入支付宝");

        List<JSONObject> orders = rows("payments", "signId", sign.get("signId"));
        assertEquals(1, orders.size());
        // The order row exists even though the payment did not finish: amount 260, payTypeId 1,
        // status 0.
        assertEquals(260.0, orders.get(0).getDouble("totalAmount"), 0);
        assertEquals(40000500, orders.get(0).getLong("paymentCategory"));
        assertEquals(1, orders.get(0).getInt("payTypeId"));
        assertEquals(0, orders.get(0).getInt("status"));
    }

    /** The make-up sign-up needs a failed last formal exam: a pass, a mock fail or no exam is not enough. */
    @Test
    public void makeUpNeedsFailedLastExam() throws Exception {
        JSONObject u = paidUser("13800200004", "pay004");
        paidSignUp(u, 1200);
        examAttempt(u, false);
        // Fail, then pass: the pass is the latest formal attempt. The failed mock added after it
        // goes straight into the table and must not count as a failure.
        examAttempt(u, true);
        synchronized (server.store) {
            JSONObject mock = new JSONObject().put("userId", u.get("userId")).put("mock", true).put("passed", false);
            server.store.table("examAttempts").put(mock);
        }
        AppHomeActivity home = meTab("13800200004", "pay004");
        tap(home, R.id.system_payment);
        waitForToast("未达到报名条件,请继续当前学习考试");
    }
}
