/*
 * Drives login end to end against the stub server. Each test creates accounts in the server's
 * store, opens the login screen, and checks where the app goes, which toasts or dialogs appear,
 * and what saved() holds afterwards. Store edits hold the store's lock. Saved credentials are
 * cleared between users so a new screen does not log the previous user in.
 */
package com.valdafen.sanyi.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.MainLoginActivity;
import com.valdafen.sanyi.ui.PaymentActivity;
import com.valdafen.sanyi.ui.SingupActivity;
import com.valdafen.server.AccountApi;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Automatic login, login, and the rules under them: the server's login check, saved credentials, 30 days. */
public class LoginTest extends Steps {

    /**
     * Reads the preferences file where the app keeps the last account and password, under
     * LOGIN_ACCOUNT and LOGIN_PASSWORD.
     */
    static SharedPreferences saved() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ZHONGQI_NAME", Context.MODE_PRIVATE);
    }

    /** Paid → home; complete but unpaid → payment (the purchase check); incomplete → enrolment. */
    @Test
    public void loginSendsEachAccountWhereItsStateLeads() throws Exception {
        AppHomeActivity home = loginToHome("13800100001", "pass0001");
        // Login stores the user on the application object; the saved credentials checked next are
        // what automatic login uses later.
        assertEquals("13800100001", ((MyApplication) home.getApplication()).getPersonInforModel().getPhone());
        assertEquals("13800100001", saved().getString("LOGIN_ACCOUNT", ""));
        assertEquals("pass0001", saved().getString("LOGIN_PASSWORD", ""));

        saved().edit().clear().commit(); // another user on this phone: no automatic login
        // Starting from a full paid profile and clearing only payStatus tests the payment check
        // apart from the profile check.
        JSONObject unpaid = paidUser("13800100002", "pass0002");
        synchronized (server.store) {
            unpaid.put("payStatus", 0);
        }
        MainLoginActivity login = loginPage("13800100002", "pass0002");
        waitForDialog("费用未支付");
        clickInDialog("确定");
        // Confirming the dialog opens payment with TAG set to "2".
        assertEquals("2", started(login, PaymentActivity.class).getStringExtra("TAG"));

        saved().edit().clear().commit();
        synchronized (server.store) {
            // A bare account has no profile fields, so the app sends it to enrolment instead.
            AccountApi.newUser(server.store, "13800100003", "pass0003");
        }
        login = loginPage("13800100003", "pass0003");
        waitForDialog("资料未完善");
        clickInDialog("确定");
        next(login, SingupActivity.class);
    }

    /** The login check: an empty field, a wrong password and an unknown account give the code's messages and go nowhere. */
    @Test
    public void wrongLoginsAreRefused() throws Exception {
        paidUser("13800100011", "pass0011");
        // The empty-field toast is read at once, with no wait, because the check happens on the
        // click before any request.
        MainLoginActivity login = loginPage("", "pass0011");
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());

        type(login, R.id.account_text, "13800100011");
        type(login, R.id.pwd_text, "wrong");
        click(login, R.id.login_button);
        waitForToast("用户名或密码错误");

        // The same message is expected twice, so the first toast is cleared before it can satisfy
        // the second wait.
        ShadowToast.reset();
        type(login, R.id.account_text, "13800199999");
        type(login, R.id.pwd_text, "pass0011");
        click(login, R.id.login_button);
        waitForToast("用户名或密码错误");
        // Neither failure starts a screen or saves credentials.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(saved().getAll().isEmpty());
    }

    /** The credentials a login saved log the user in at the next start, without typing. */
    @Test
    public void savedCredentialsLogInAtTheNextStart() throws Exception {
        loginToHome("13800100021", "pass0021");
        // A fresh login screen with nothing typed; reaching home proves the saved credentials were
        // used.
        MainLoginActivity again = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        AppHomeActivity home = next(again, AppHomeActivity.class);
        assertEquals("13800100021", ((MyApplication) home.getApplication()).getPersonInforModel().getPhone());
    }

    /**
     * The automatic-login rules: a last login over 30 days ago, or another device, clears the saved
     * credentials; with a newer version on the server they are only filled in.
     */
    @Test
    public void staleOrForeignSavedCredentialsAreCleared() throws Exception {
        loginToHome("13800100031", "pass0031");
        synchronized (server.store) {
            // 31 days in milliseconds is 2,678,400,000, above the int maximum of 2,147,483,647;
            // the 1000L factor makes the product long, whereas all-int arithmetic would overflow.
            server.store.find("users", "phone", "13800100031")
                    .put("lastLogin", System.currentTimeMillis() - 31 * 24 * 3600 * 1000L);
        }
        MainLoginActivity again = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        waitForToast("距离上次登录时间超过30天");
        assertTrue(saved().getAll().isEmpty());
        // Running the start page's timers shows that no screen follows once the credentials are
        // gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(again).getNextStartedActivity());

        loginToHome("13800100032", "pass0032");
        synchronized (server.store) {
            // A different device number on the server makes the next start clear the credentials
            // without any toast.
            server.store.find("users", "phone", "13800100032").put("deviceNum", "another-phone");
        }
        // Cleared so the null check below sees only toasts from this start.
        ShadowToast.reset();
        again = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        waitFor("saved credentials cleared", () -> saved().getAll().isEmpty());
        assertNull(shadowOf(again).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());

        loginToHome("13800100033", "pass0033");
        String before;
        synchronized (server.store) {
            // The version entry is kept as text and put back in finally, so a failed assertion
            // does not leave the newer version for later steps.
            JSONObject version = server.store.data.getJSONObject("version");
            before = version.toString();
            version.put("versionName", "1.1");
        }
        try {
            MainLoginActivity filled = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
            waitFor("saved credentials filled in", () ->
                    "pass0033".equals(((EditText) filled.findViewById(R.id.pwd_text)).getText().toString()));
            assertEquals("13800100033", ((EditText) filled.findViewById(R.id.account_text)).getText().toString());
            // With a newer version the fields are only filled in: after three seconds nothing has
            // started, and the credentials stay saved.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertNull(shadowOf(filled).getNextStartedActivity());
            assertEquals("13800100033", saved().getString("LOGIN_ACCOUNT", ""));
        } finally {
            synchronized (server.store) {
                server.store.data.put("version", new JSONObject(before));
            }
        }
    }
}
