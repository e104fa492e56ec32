/*
 * Robolectric checks of InvoiceActivity's rules for each invoice type, and of how a saved request
 * is reloaded and replaced. One paid user with one paid sign-up submits a personal request, then
 * reopens the form and changes it to a company request, then back to personal. After each submit
 * the bills table holds a single row that follows the last submission. submitShows taps submit and
 * waits for one toast.
 */
package com.valdafen.sanyi.pay;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.InvoiceActivity;
import com.valdafen.sanyi.ui.InvoiceSuccessActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The invoice types: personal needs name and phone, company every field and a phone or landline
 * number; a saved request fills the form again and is changed in place, keeping only its type's fields.
 */
public class InvoiceRulesTest extends PayTestCase {

    @Test
    public void invoiceTypeRules() throws Exception {
        JSONObject u = paidUser("13800200010", "pay010");
        paidSignUp(u, 1200);
        AppHomeActivity home = meTab("13800200010", "pay010");
        tap(home, R.id.invoice);
        InvoiceActivity form = next(home, InvoiceActivity.class);

        submitShows(form, "姓名不能为空"); // personal is the default type
        fill(form, R.id.delname, "郑明");
        // Missing fields are reported one at a time: the name first, then the phone.
        submitShows(form, "手机号不能为空");
        fill(form, R.id.phone, "13800200010");
        tap(form, R.id.invoice_button);
        next(form, InvoiceSuccessActivity.class);

        tap(home, R.id.invoice);
        InvoiceActivity again = next(home, InvoiceActivity.class);
        // The saved request arrives after the form opens, so the test waits for the name before
        // reading the phone.
        waitFor("the saved request", () -> "郑明".equals(text(again, R.id.delname)));
        assertEquals("13800200010", text(again, R.id.phone));
        tap(again, R.id.ch2);
        fill(again, R.id.name, "济南明达车辆评估中心");
        fill(again, R.id.distinGuish, "91370102MA3C00XX2P");
        fill(again, R.id.bankName, "中国银行济南分行");
        fill(again, R.id.bankNum, "2210000123456789");
        fill(again, R.id.adress, "济南市历下区经十路 99 号");
        // With a five-digit telPhone, the empty remark is reported first. The phone rule only
        // fires once the remark is filled.
        fill(again, R.id.telPhone, "12345");
        submitShows(again, "备注不能为空");
        fill(again, R.id.remard, "补开");
        submitShows(again, "请正确填写座机或者手机号");
        fill(again, R.id.telPhone, "0531-86001234");
        tap(again, R.id.invoice_button);
        next(again, InvoiceSuccessActivity.class);

        List<JSONObject> bills = rows("bills", "userId", u.get("userId"));
        // Still one row: the company request replaced the personal one in place rather than adding
        // a second.
        assertEquals(1, bills.size());
        assertEquals(2, bills.get(0).getInt("billType"));
        assertEquals("济南明达车辆评估中心", bills.get(0).getString("billName"));
        assertEquals("0531-86001234", bills.get(0).getString("billTel"));

        tap(home, R.id.invoice);
        InvoiceActivity third = next(home, InvoiceActivity.class);
        waitFor("the company request", () -> "济南明达车辆评估中心".equals(text(third, R.id.name)));
        // On the third opening the company radio button is checked, so the stored type sets the
        // radio buttons.
        assertTrue(((android.widget.RadioButton) third.findViewById(R.id.ch2)).isChecked());
        tap(third, R.id.ch1);
        fill(third, R.id.delname, "郑明");
        fill(third, R.id.phone, "13800200010");
        tap(third, R.id.invoice_button);
        next(third, InvoiceSuccessActivity.class);
        JSONObject bill = rows("bills", "userId", u.get("userId")).get(0);
        assertEquals(1, bill.getInt("billType"));
        // Switching back to personal leaves the company fields idNo and bankAccount as empty
        // strings in the same row.
        assertEquals("", bill.getString("idNo"));
        assertEquals("", bill.getString("bankAccount"));
    }

    private static void submitShows(InvoiceActivity form, String message) throws Exception {
        tap(form, R.id.invoice_button);
        waitForToast(message);
    }
}
