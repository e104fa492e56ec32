package com.valdafen.sanyi;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.EditText;

import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.MainLoginActivity;
import com.valdafen.server.AccountApi;
import com.valdafen.server.StubServer;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: the backend replacement runs in-process and the manifest's permissions are granted. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected StubServer server;

    public interface Condition {
        boolean holds() throws Exception;
    }

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        grantManifestPermissions();
    }

    /**
     * Robolectric gives each test new app folders, but the support FileProvider keeps the folders
     * it read first in a static cache: forget them, so each test's files can be shared.
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Grants what the manifest asks for, as an installer would. */
    public static void grantManifestPermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
    }

    /** Runs the main looper (and so the replies of background requests) until the condition holds. */
    protected static void waitFor(String what, Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting for " + what);
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) throws Exception {
        waitFor("toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the activity starts the next one, and starts it for real. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        // the latest start must be the expected one: an earlier start (say a picker) is not it
        waitFor("start of " + expected.getSimpleName(), () -> {
            Intent latest = shadowOf(from).peekNextStartedActivity();
            return latest != null && latest.getComponent() != null
                    && expected.getName().equals(latest.getComponent().getClassName());
        });
        return Robolectric.buildActivity(expected, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** The shown view (in the tree of root) whose text is exactly text, or null. */
    protected static View findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for a shown dialog holding this text (a title, message or button) and returns it. */
    protected static Dialog waitForDialog(String text) throws Exception {
        waitFor("dialog with \"" + text + "\"", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && findText(d.getWindow().getDecorView(), text) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the button with this text in the latest dialog. */
    protected static void clickInDialog(String text) throws Exception {
        View button = findText(waitForDialog(text).getWindow().getDecorView(), text);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An account with a complete enrolment profile, marked paid in the server's store. Test code
     * alone marks anyone paid: the app's billing stand-in never does.
     */
    protected JSONObject paidUser(String phone, String pwd) throws Exception {
        synchronized (server.store) {
            JSONObject u = AccountApi.newUser(server.store, phone, pwd);
            u.put("identifier", 1);
            u.put("payStatus", 1);
            u.put("userName", "测试学员" + phone.substring(phone.length() - 4));
            u.put("sex", 1);
            u.put("cardId", "370602199001011239");
            return u;
        }
    }

    /** Opens the launcher, waits out its start page and logs in with this account. */
    protected static MainLoginActivity loginPage(String phone, String pwd) throws Exception {
        MainLoginActivity login = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ((EditText) login.findViewById(R.id.account_text)).setText(phone);
        ((EditText) login.findViewById(R.id.pwd_text)).setText(pwd);
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    /** Logs a paid account in from the start and returns the home screen it reaches. */
    protected AppHomeActivity loginToHome(String phone, String pwd) throws Exception {
        paidUser(phone, pwd);
        return next(loginPage(phone, pwd), AppHomeActivity.class);
    }
}
