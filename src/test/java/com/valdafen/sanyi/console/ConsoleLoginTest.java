/*
 * Drives LoginActivity opened from its launcher entry with ConsoleTestCase.openLogin: the field
 * checks and the server's answer online, the offline path against the account stored by an earlier
 * online login, the language switch, and an app update fetched through the file downloader service
 * that allowDownloads hosts. Each test makes its own legacy account. The update test changes the
 * server's version record in place and restores it from a JSON string in a finally block.
 */
package com.valdafen.sanyi.console;

import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.common.cache.OwnCache;
import com.valdafen.sanyi.ui.LoginActivity;
import com.valdafen.sanyi.ui.TrainSelectActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConsoleLoginTest extends ConsoleTestCase {

    /** Online: the code's checks and the server's answer, then the training choice; the account is remembered. */
    @Test
    public void loginLeadsToTrainingChoice() throws Exception {
        String userNo = legacyUser("pass01");
        LoginActivity login = openLogin();
        // The checks come in this order: an empty account, then an empty password, then a wrong
        // password; each typeLogin taps login.
        typeLogin(login, "", "pass01");
        waitForToast("请输入账号");
        typeLogin(login, userNo, "");
        waitForToast("请输入密码");
        typeLogin(login, userNo, "wrong");
        waitForToast("用户名或密码错误");
        typeLogin(login, userNo, "pass01");
        next(login, TrainSelectActivity.class);
        assertEquals(userNo, OwnCache.getInstance().getUserSession().getUserNo());
        // A fresh login page comes up with the last account already filled in.
        assertEquals(userNo, ((EditText) openLogin().findViewById(R.id.account_text)).getText().toString());
    }

    /** Without a network the login offers the settings or an offline login against the account stored at the last online login. */
    @Test
    public void offlineLoginChecksTheStoredAccount() throws Exception {
        String userNo = legacyUser("pass04");
        String stranger = legacyUser("pass05");
        // The online login stores the account locally; clearing the memory cache and going offline
        // then leaves only that stored account.
        login(userNo, "pass04");
        OwnCache.getInstance().evictAll();
        network(false);

        LoginActivity login = openLogin();
        typeLogin(login, userNo, "pass04");
        clickInDialog("确定");
        // Without a network a dialog appears, and its confirm button opens the wireless settings.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(login).getNextStartedActivity().getAction());
        typeLogin(login, userNo, "wrong");
        clickInDialog("离线登录");
        waitForToast("密码错误");
        // The stranger exists on the server but has never logged in online here, so the offline
        // login does not know the account.
        typeLogin(login, stranger, "pass05");
        clickInDialog("离线登录");
        waitForToast("账号不存在");
        typeLogin(login, userNo, "pass04");
        clickInDialog("离线登录");
        next(login, TrainSelectActivity.class);
        assertEquals(userNo, OwnCache.getInstance().getUserSession().getUserNo());
    }

    /** The language dialog restarts the screen in English; the login then asks the server in English. */
    @Test
    public void languageChoiceRestartsInEnglish() throws Exception {
        String userNo = legacyUser("pass06");
        LoginActivity login = openLogin();
        login.findViewById(R.id.language_version_layout).performClick();
        // Position 1 of the language dialog's list is English.
        click(dialogList("English"), 1);
        assertTrue(login.isFinishing());
        LoginActivity again = next(login, LoginActivity.class);
        assertEquals("English", ((TextView) again.findViewById(R.id.language_version)).getText().toString());
        // The screen finishes and starts again, with the cached language now en-rUS.
        assertEquals("en-rUS", OwnCache.getInstance().getLanguage());
        typeLogin(again, userNo, "wrong");
        // The server's answer now comes back in English.
        waitForToast("Wrong account or password");
    }

    /** A newer version on the server is downloaded over WLAN, and the next start offers to install it. */
    @Test
    public void newVersionIsDownloadedAndOffered() throws Exception {
        // The downloader's service is hosted and free space is registered; without this the
        // download never runs.
        allowDownloads();
        network(true);
        JSONObject version;
        String old;
        synchronized (server.store) {
            version = server.store.data.getJSONObject("version");
            old = version.toString();
            // saveUpload stores the bytes, and its record gives the pathName, fileName and
            // fileSize that the version record now points to.
            JSONObject apk = server.store.saveUpload("sanyi.apk", "new version of the app".getBytes());
            version.put("versionName", "1.1").put("versionDesc", "修复了若干问题").put("pathName", apk.getString("pathName"))
                    .put("fileName", apk.getString("fileName")).put("fileType", ".apk").put("fileSize", apk.getLong("fileSize"));
        }
        try {
            String name = RuntimeEnvironment.getApplication().getApplicationInfo()
                    .loadLabel(RuntimeEnvironment.getApplication().getPackageManager()).toString();
            // The download is named after the app's label plus "1.1.apk" and is written to the
            // cache folder.
            File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + "1.1.apk"); // the app's own folder
            openLogin();
            // The first open starts the download; waitPassing lets 20 ms of looper time pass at a
            // time for up to 15 seconds, until the file holds the 22 bytes of "new version of the
            // app".
            waitPassing("the new version's download", () -> apk.length() == 22);
            LoginActivity login = openLogin();
            // The second open offers the downloaded version with its versionDesc.
            waitForDialog("修复了若干问题");
            clickInDialog("确定");
            Intent install = shadowOf(login).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The install intent's data is read back through the content resolver and must hold
            // the uploaded bytes.
            try (InputStream in = login.getContentResolver().openInputStream(install.getData())) {
                assertEquals("new version of the app", new String(in.readAllBytes()));
            }
        } finally {
            synchronized (server.store) {
                // The original version record is put back for later tests.
                server.store.data.put("version", new JSONObject(old));
            }
        }
    }
}
