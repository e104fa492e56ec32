/*
 * Logs each test's own account in to the home screen, goes through the Me tab to Settings with
 * Steps.openSettings, then taps a Settings entry. Saved credentials are checked through
 * LoginTest.saved(). The update test edits the server's version record in place and restores it in
 * a finally block from a JSON string taken beforehand, so later tests see the original.
 */
package com.valdafen.sanyi.account;

import android.content.Intent;
import android.os.Looper;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.MainLoginActivity;
import com.valdafen.sanyi.ui.SettingActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log out, check for an update: both from Settings, behind the purchase check. */
public class SettingsTest extends Steps {

    /** Log out clears the saved credentials and opens the login page, which starts over from its start page. */
    @Test
    public void logOutReturnsToTheLoginPage() throws Exception {
        SettingActivity settings = openSettings(loginToHome("13800100301", "pass0301"));
        // loginToHome leaves credentials saved, so the log-out below has something to clear.
        assertFalse(LoginTest.saved().getAll().isEmpty());
        click(settings, R.id.out_button);
        assertTrue(settings.isFinishing());
        assertTrue(LoginTest.saved().getAll().isEmpty());
        MainLoginActivity login = next(settings, MainLoginActivity.class);
        // The new login page first shows its start view; only after 3 seconds of looper time is
        // the login button shown, the same wait that startPage uses.
        assertTrue(login.findViewById(R.id.shownot).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(login.findViewById(R.id.login_button).isShown());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** The same version is up to date; a newer one on the server is offered, downloaded and handed to the installer. */
    @Test
    public void checkForUpdate() throws Exception {
        SettingActivity settings = openSettings(loginToHome("13800100311", "pass0311"));
        click(settings, R.id.banben);
        // While the server's version record is unchanged, the check answers with the up-to-date
        // toast.
        waitForToast("当前已是最新版本");

        JSONObject version;
        String before;
        synchronized (server.store) {
            version = server.store.data.getJSONObject("version");
            // The snapshot is taken as a string because the JSONObject is changed in place, and
            // that change is what the server then serves.
            before = version.toString();
            version.put("versionName", "1.1").put("versionDesc", "修复已知问题")
                    .put("pathName", "account/").put("fileName", "sanyi-1.1.apk");
        }
        try {
            // The saved credentials are cleared before logging in a second account.
            LoginTest.saved().edit().clear().commit();
            settings = openSettings(loginToHome("13800100312", "pass0312"));
            click(settings, R.id.banben);
            waitForDialog("发现新版本 1.1");
            clickInDialog("立即更新");
            // A null expected class means started only waits for any started intent and does not
            // check its class.
            Intent install = started(settings, null);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            File apk = new File(settings.getCacheDir(), "sanyi-1.1.apk"); // the app's own folder
            // The file in the app's cache must match, byte for byte, the one kept under the
            // server's files folder at pathName plus fileName.
            assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/account/sanyi-1.1.apk").toPath()),
                    Files.readAllBytes(apk.toPath()));
        } finally {
            synchronized (server.store) {
                server.store.data.put("version", new JSONObject(before));
            }
        }
    }
}
