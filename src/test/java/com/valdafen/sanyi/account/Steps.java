package com.valdafen.sanyi.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.valdafen.sanyi.AppTestCase;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.MainLoginActivity;
import com.valdafen.sanyi.ui.SettingActivity;
import com.valdafen.server.Store;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The account tests' steps: what a user does on these screens. */
abstract class Steps extends AppTestCase {

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A tap, then a frame: ButterKnife's click listeners ignore a second tap within the same frame. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher, its start page waited out. */
    static MainLoginActivity startPage() {
        MainLoginActivity login = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return login;
    }

    /** The last code the SMS stand-in sent to this phone. */
    static String smsCode(Store store, String phone) throws Exception {
        synchronized (store) {
            List<JSONObject> sent = store.where("sms", "phone", phone);
            return sent.isEmpty() ? null : sent.get(sent.size() - 1).getString("code");
        }
    }

    /** A code that is not the one sent. */
    static String wrongCode(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }

    /** The next screen the activity starts (checked by class unless expected is null; not opened). */
    static Intent started(Activity from, Class<?> expected) throws Exception {
        final Intent[] next = new Intent[1];
        waitFor("a started screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (expected != null) {
            assertEquals(expected.getName(), next[0].getComponent().getClassName());
        }
        return next[0];
    }

    /** From the home screen's Me tab to Settings, as a user goes there. */
    static SettingActivity openSettings(AppHomeActivity home) throws Exception {
        findText(home.getWindow().getDecorView(), "我的").performClick();
        waitFor("Me tab", () -> home.findViewById(R.id.system_set) != null && home.findViewById(R.id.system_set).isShown());
        click(home, R.id.system_set);
        return next(home, SettingActivity.class);
    }
}
