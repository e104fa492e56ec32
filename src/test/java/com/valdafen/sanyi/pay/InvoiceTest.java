/*
 * One Robolectric path through a company invoice. A paid user with a paid sign-up of 1800 opens
 * the form from the Me tab, selects the company type, fills every company field and submits. The
 * test then checks the single bills row on the server, including the signId of that sign-up, and
 * that the success screen's button leads back to AppHomeActivity.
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

/** A paid user requests a company invoice from the Me tab. */
public class InvoiceTest extends PayTestCase {

    @Test
    public void paidUserRequestsCompanyInvoice() throws Exception {
        JSONObject u = paidUser("13800200007", "pay007");
        // The returned sign-up row supplies the signId the bill must refer to.
        JSONObject sign = paidSignUp(u, 1800);
        AppHomeActivity home = meTab("13800200007", "pay007");
        tap(home, R.id.invoice);
        InvoiceActivity form = next(home, InvoiceActivity.class);

        // The company type is selected before its fields are filled.
        tap(form, R.id.ch2);
        fill(form, R.id.name, "烟台顺达二手车评估有限公司");
        fill(form, R.id.distinGuish, "91370600MA3C4DXX1K");
        fill(form, R.id.bankName, "中国工商银行烟台分行");
        fill(form, R.id.bankNum, "1606020109200123456");
        fill(form, R.id.adress, "烟台市芝罘区南大街 66 号");
        fill(form, R.id.telPhone, "0535-6881234");
        fill(form, R.id.remard, "报名考试费");
        tap(form, R.id.invoice_button);
        InvoiceSuccessActivity done = next(form, InvoiceSuccessActivity.class);

        List<JSONObject> bills = rows("bills", "userId", u.get("userId"));
        assertEquals(1, bills.size());
        assertEquals(2, bills.get(0).getInt("billType"));
        assertEquals("烟台顺达二手车评估有限公司", bills.get(0).getString("billName"));
        assertEquals("91370600MA3C4DXX1K", bills.get(0).getString("idNo"));
        assertEquals("0535-6881234", bills.get(0).getString("billTel"));
        assertEquals(sign.getLong("signId"), bills.get(0).getLong("signId"));

        tap(done, R.id.login_button);
        next(done, AppHomeActivity.class);
    }
}
