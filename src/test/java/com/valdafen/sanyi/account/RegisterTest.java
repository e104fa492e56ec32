/*
 * Drives the register tab of the login page and its third-party button through the shared Steps
 * helpers, checking both what the screen shows (toasts, dialogs, button state, the next screen)
 * and what the server store holds in its users and sms tables. The register tab must be tapped
 * before any reg_ field is used. Every read of the store is made while holding its lock, the same
 * lock Steps.smsCode takes.
 */
package com.valdafen.sanyi.account;

import android.widget.Button;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.MainLoginActivity;
import com.valdafen.sanyi.ui.SingupActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register with an SMS code, third-party login. */
public class RegisterTest extends Steps {

    /** Phone, the code sent by SMS, a password: the new account is logged in and asked to complete its profile. */
    @Test
    public void registerWithSmsCode() throws Exception {
        MainLoginActivity login = startPage();
        click(login, R.id.tab_register);
        type(login, R.id.reg_phone, "13800100101");
        click(login, R.id.reg_get_code);
        waitForToast("验证码已发送");
        // Right after the code-sent toast, the get-code button is disabled.
        assertFalse(login.findViewById(R.id.reg_get_code).isEnabled());
        // smsCode returns the last code recorded for this phone, which is the one the tap above
        // just sent; it returns null if none was sent.
        type(login, R.id.reg_code, smsCode(server.store, "13800100101"));
        type(login, R.id.reg_pwd, "newpass1");
        click(login, R.id.reg_button);
        waitForDialog("资料未完善");
        synchronized (server.store) {
            JSONObject u = server.store.find("users", "phone", "13800100101");
            assertEquals("newpass1", u.getString("pwd"));
            // The stored record must carry the typed password and an identifier of 0.
            assertEquals(0, u.getInt("identifier"));
        }
        // Confirming the profile dialog must lead to SingupActivity.
        clickInDialog("确定");
        next(login, SingupActivity.class);
    }

    /** Register mistakes: empty fields, a wrong code, a phone already registered give the code's messages. */
    @Test
    public void registerMistakes() throws Exception {
        MainLoginActivity login = startPage();
        click(login, R.id.tab_register);
        click(login, R.id.reg_get_code);
        // With the phone empty, the get-code tap only toasts, before any code is sent.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.reg_phone, "13800100111");
        // The phone is filled in but the code and password are not, so register answers with the
        // empty-input toast.
        click(login, R.id.reg_button);
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());

        click(login, R.id.reg_get_code);
        waitForToast("验证码已发送");
        // wrongCode only has to differ from the sent code: a sent "482913" gives "000000", and a
        // sent "000000" gives "111111".
        type(login, R.id.reg_code, wrongCode(smsCode(server.store, "13800100111")));
        type(login, R.id.reg_pwd, "newpass2");
        click(login, R.id.reg_button);
        waitForToast("验证码错误");
        synchronized (server.store) {
            // A wrong code must create no account for the phone.
            assertNull(server.store.find("users", "phone", "13800100111"));
        }

        // An account for this phone exists before the get-code tap, so the request finds the phone
        // already taken.
        paidUser("13800100112", "pass0112");
        type(login, R.id.reg_phone, "13800100112");
        click(login, R.id.reg_get_code);
        waitForToast("该手机号已注册");
        Button getCode = (Button) login.findViewById(R.id.reg_get_code);
        // After that refusal, the button is enabled again with its first label, and no code is
        // recorded for the phone.
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());
        assertNull(smsCode(server.store, "13800100112"));
    }

    /** The sign-in stand-in signs nobody in: the login page shows the failure and stays. */
    @Test
    public void thirdPartyLoginFails() throws Exception {
        MainLoginActivity login = startPage();
        click(login, R.id.tpart_wechat);
        waitForToast("此版本不支持第三方登录");
        // No screen is started, so the user stays on the login page.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
