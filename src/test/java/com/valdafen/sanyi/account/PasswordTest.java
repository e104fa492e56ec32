/*
 * Exercises the two password paths against the stub server. One is the forgotten-password flow of
 * phone, SMS code and new password. The other is the change-password screen that Settings opens
 * for a result. Each test ends by checking the server's stored password or by logging in, so a
 * change is proven by the login it allows or refuses.
 */
package com.valdafen.sanyi.account;

import android.app.Activity;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.ForgotPhoneActivity;
import com.valdafen.sanyi.ui.ForgotResetActivity;
import com.valdafen.sanyi.ui.MainLoginActivity;
import com.valdafen.sanyi.ui.ResetPwdActivity;
import com.valdafen.sanyi.ui.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forgotten password by SMS, change password in Settings. */
public class PasswordTest extends Steps {

    /** Phone and SMS code, then a new password, which the next login accepts. */
    @Test
    public void forgottenPasswordIsResetBySms() throws Exception {
        paidUser("13800100201", "oldpass1");
        MainLoginActivity login = startPage();
        click(login, R.id.forget_pwd);
        ForgotPhoneActivity phone = next(login, ForgotPhoneActivity.class);
        type(phone, R.id.phone_text, "13800100201");
        click(phone, R.id.btn_psd);
        // The SMS code is read from the server's store only after the send request has answered
        // with this toast.
        waitForToast("验证码已发送");
        type(phone, R.id.code_text, smsCode(server.store, "13800100201"));
        click(phone, R.id.reset_phone);
        ForgotResetActivity reset = next(phone, ForgotResetActivity.class);
        type(reset, R.id.new_pwd, "newpass1");
        type(reset, R.id.new_pwd_again, "newpass1");
        click(reset, R.id.reset_submit);
        waitForToast("密码重置成功，请重新登录");
        // A successful reset returns to the login screen and closes the reset screen.
        started(reset, MainLoginActivity.class);
        assertTrue(reset.isFinishing());

        // The new password logs in and reaches home.
        next(loginPage("13800100201", "newpass1"), AppHomeActivity.class);
    }

    /** Forgotten-password mistakes: empty fields, an unknown phone, a wrong code, two passwords that differ. */
    @Test
    public void forgottenPasswordMistakes() throws Exception {
        paidUser("13800100211", "oldpass2");
        MainLoginActivity login = startPage();
        click(login, R.id.forget_pwd);
        ForgotPhoneActivity phone = next(login, ForgotPhoneActivity.class);
        // Submitting with empty fields is refused on the spot, so the toast is read without
        // waiting.
        click(phone, R.id.reset_phone);
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());

        type(phone, R.id.phone_text, "13800100299");
        click(phone, R.id.btn_psd);
        waitForToast("该手机号未注册");
        // An unknown number leaves the send button enabled.
        assertTrue(phone.findViewById(R.id.btn_psd).isEnabled());

        type(phone, R.id.phone_text, "13800100211");
        click(phone, R.id.btn_psd);
        waitForToast("验证码已发送");
        String code = smsCode(server.store, "13800100211");
        type(phone, R.id.code_text, wrongCode(code));
        click(phone, R.id.reset_phone);
        waitForToast("验证码错误");
        assertNull(shadowOf(phone).getNextStartedActivity());

        // The right code typed after a wrong one still works, so one miss does not use it up.
        type(phone, R.id.code_text, code);
        click(phone, R.id.reset_phone);
        ForgotResetActivity reset = next(phone, ForgotResetActivity.class);
        type(reset, R.id.new_pwd, "newpass2");
        type(reset, R.id.new_pwd_again, "newpass3");
        click(reset, R.id.reset_submit);
        // Differing passwords are refused before anything changes, and the store below still holds
        // the old password.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertEquals("oldpass2", server.store.find("users", "phone", "13800100211").getString("pwd"));
        }
    }

    /** Behind the purchase check, Me → Settings → change password; Settings closes and only the new password logs in. */
    @Test
    public void changePasswordInSettings() throws Exception {
        SettingActivity settings = openSettings(loginToHome("13800100221", "oldpass3"));
        click(settings, R.id.setting_pwd);
        // Settings opens the change screen for a result with request code 200; Robolectric only
        // records the start, so the screen is built from the recorded intent.
        ShadowActivity.IntentForResult asked = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(200, asked.requestCode);
        started(settings, ResetPwdActivity.class);
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, asked.intent).setup().get();

        type(reset, R.id.old_pwd, "wrongold");
        type(reset, R.id.new_pwd, "newpass4");
        type(reset, R.id.new_pwd_again, "newpass4");
        click(reset, R.id.reset_submit);
        waitForToast("原密码错误");
        // A wrong old password keeps the screen open for another try.
        assertFalse(reset.isFinishing());

        type(reset, R.id.old_pwd, "oldpass3");
        click(reset, R.id.reset_submit);
        waitFor("password changed", reset::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
        // The result is handed back by hand, and receiving RESULT_OK makes Settings finish.
        shadowOf(settings).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertTrue(settings.isFinishing());

        // Saved credentials are cleared so the login screen does not log in automatically before
        // the typed passwords are tried.
        LoginTest.saved().edit().clear().commit();
        loginPage("13800100221", "oldpass3");
        waitForToast("用户名或密码错误");
        next(loginPage("13800100221", "newpass4"), AppHomeActivity.class);
    }
}
