/*
 * Drives two payment result screens and checks what each leaves in the server store. Each test
 * pays through PaySelectActivity until the app answers with the toast saying payment is not
 * complete. It then reads the order rows that attempt wrote, marks them paid directly in the store
 * under its lock, and builds the matching success screen with an intent from the select screen.
 * Building that screen must close the select screen. Tapping invoicing must then open
 * InvoiceActivity. The two flows differ in where "paid" is recorded: the sign-up's paid field, or
 * the payment order's status.
 */
package com.valdafen.sanyi.pay;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.InvoiceActivity;
import com.valdafen.sanyi.ui.PaySelectActivity;
import com.valdafen.sanyi.ui.PaymentActivity;
import com.valdafen.sanyi.ui.PaymentConSeccessActivity;
import com.valdafen.sanyi.ui.PaymentSuccessActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The payment result screens, opened as PaySelectActivity opens them on a paid answer. The billing
 * stand-in never answers paid, so the test marks the order paid in the store and opens the screen.
 */
public class PaymentResultTest extends PayTestCase {

    @Test
    public void makeUpSignUpPaidShowsSuccessAndLeadsToInvoice() throws Exception {
        // The account gets a sign-up already paid at 1200 and one failed formal exam attempt
        // before it logs in.
        JSONObject u = paidUser("13800200005", "pay005");
        paidSignUp(u, 1200);
        examAttempt(u, false);
        AppHomeActivity home = meTab("13800200005", "pay005");
        tap(home, R.id.system_payment);
        PaymentActivity payment = next(home, PaymentActivity.class);
        // On this entry to the payment screen, the edit button is hidden.
        assertEquals(View.INVISIBLE, payment.findViewById(R.id.edit_button).getVisibility());
        Spinner levels = (Spinner) payment.findViewById(R.id.spinner);
        // Choosing a fee waits until the spinner's adapter holds both levels.
        waitFor("the levels", () -> levels.getAdapter() != null && levels.getAdapter().getCount() == 2);
        tap(payment, R.id.ch1);
        tap(payment, R.id.pay_button);
        PaySelectActivity select = next(payment, PaySelectActivity.class);
        // The payment screen finishes as soon as it opens the select screen.
        assertTrue(payment.isFinishing());
        tap(select, R.id.pay_button);
        waitForToast("支付未完成：此版本未接入支付宝");

        // The test takes the last of the user's sign-ups as the one made by this payment, placed
        // after the paid row added by paidSignUp.
        List<JSONObject> signs = rows("signups", "userId", u.get("userId"));
        JSONObject makeUp = signs.get(signs.size() - 1);
        // The single order tied to that sign-up carries the same 1200 as totalAmount, compared
        // exactly with delta 0.
        assertEquals(1200.0, rows("payments", "signId", makeUp.get("signId")).get(0).getDouble("totalAmount"), 0);
        synchronized (server.store) {
            // Changed under the store lock, the same lock the shared helpers take for every read
            // and write.
            makeUp.put("paid", 1);
        }
        PaymentSuccessActivity success = Robolectric.buildActivity(PaymentSuccessActivity.class,
                new Intent(select, PaymentSuccessActivity.class)).setup().get();
        // Only setting up the success screen can make the select screen finish, so the wait proves
        // the screen reaches back to it.
        waitFor("the payment screen to close on action.payment", select::isFinishing);
        // The login button on this success screen stays hidden.
        assertEquals(View.INVISIBLE, success.findViewById(R.id.logion_button).getVisibility());
        tap(success, R.id.invoicing);
        next(success, InvoiceActivity.class);
        // Invoicing replaces the success screen: it finishes while InvoiceActivity opens.
        assertTrue(success.isFinishing());
    }

    @Test
    public void certificateCheckPaidShowsValidityAndLeadsToInvoice() throws Exception {
        JSONObject u = paidUser("13800200006", "pay006");
        synchronized (server.store) {
            // A published certificate row with an end date supplies the date the success screen
            // later shows.
            server.store.table("certificates").put(new JSONObject().put("userId", u.get("userId"))
                    .put("userInfoId", u.get("userInfoId")).put("licNo", "SD2024000612").put("isPub", "1")
                    .put("levelName", "四级").put("licDateEnd", "2027-06-30"));
        }
        AppHomeActivity home = meTab("13800200006", "pay006");
        // as CertificateInspectionActivity starts it
        Intent pay = new Intent(home, PaySelectActivity.class).putExtra("rmb", "1000").putExtra("paymentCategory", 40000501);
        PaySelectActivity select = Robolectric.buildActivity(PaySelectActivity.class, pay).setup().get();
        tap(select, R.id.pay_button);
        waitForToast("支付未完成：此版本未接入支付宝");
        // The user's only order holds the rmb extra "1000" as 1000.0 and the category extra
        // unchanged.
        JSONObject order = rows("payments", "userId", u.get("userId")).get(0);
        assertEquals(1000.0, order.getDouble("totalAmount"), 0);
        assertEquals(40000501, order.getLong("paymentCategory"));
        synchronized (server.store) {
            // Here, paid is recorded as order status 1, not as a sign-up's paid field.
            order.put("status", 1);
        }

        PaymentConSeccessActivity success = Robolectric.buildActivity(PaymentConSeccessActivity.class,
                new Intent(select, PaymentConSeccessActivity.class)).setup().get();
        // The date appears asynchronously, built from the certificate's licDateEnd, so the test
        // polls successTime.
        waitFor("the validity date", () -> "有效期至2027-06-30".equals(text(success, R.id.successTime)));
        waitFor("the payment screen to close on action.payment", select::isFinishing);
        tap(success, R.id.invoicing);
        InvoiceActivity invoice = next(success, InvoiceActivity.class);
        // The invoice intent carries nosign 10; the 0 default would show the extra was missing.
        assertEquals(10, invoice.getIntent().getIntExtra("nosign", 0));
        assertFalse(invoice.isFinishing());
    }
}
