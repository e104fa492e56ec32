package com.valdafen.sanyi.console;

import android.app.Dialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.util.FileDownloadProperties;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.valdafen.sanyi.AppTestCase;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.common.cache.OwnCache;
import com.valdafen.sanyi.common.cache.SharedPreferencesTool;
import com.valdafen.sanyi.ui.LoginActivity;
import com.valdafen.sanyi.ui.MainActivity;
import com.valdafen.sanyi.ui.TrainSelectActivity;
import com.valdafen.sanyi.ui.TypeSelectActivity;
import com.valdafen.server.ConsoleApi;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The console's jobs start at LoginActivity's own launcher entry, with a legacy account of their own. */
public abstract class ConsoleTestCase extends AppTestCase {
    private ServiceController<? extends FileDownloadService> downloads;

    /** Each test is a fresh start of the app: no memory cache or stored settings of an earlier test. */
    @Before
    public void freshProcess() {
        OwnCache.getInstance().evictAll();
        SharedPreferencesTool.instance = null;
    }

    /** A new legacy account (userNo 138007xxxxx) with this password; returns its userNo. */
    protected String legacyUser(String pwd) throws Exception {
        synchronized (server.store) {
            String userNo = String.format("138007%05d", server.store.nextId("legacyUsers", "id") % 100000);
            ConsoleApi.newLegacyUser(server.store, userNo, pwd);
            return userNo;
        }
    }

    /** Opens LoginActivity as the launcher does (it must be one of the manifest's launcher entries). */
    protected static LoginActivity openLogin() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(launcher, 0)) {
            if (info.activityInfo.name.equals(LoginActivity.class.getName())) {
                launcher.setComponent(new ComponentName(app, info.activityInfo.name));
                return Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
            }
        }
        fail("LoginActivity is no launcher entry");
        return null;
    }

    /** Types the account and password into the login screen and taps login. */
    protected static void typeLogin(LoginActivity login, String userNo, String pwd) {
        ((EditText) login.findViewById(R.id.account_text)).setText(userNo);
        ((EditText) login.findViewById(R.id.password_text)).setText(pwd);
        login.findViewById(R.id.login_button).performClick();
    }

    protected static TrainSelectActivity login(String userNo, String pwd) throws Exception {
        LoginActivity login = openLogin();
        typeLogin(login, userNo, pwd);
        return next(login, TrainSelectActivity.class);
    }

    /** From the login to the console home: marketing training, product type at position type. */
    protected static MainActivity toMain(String userNo, String pwd, int type) throws Exception {
        TrainSelectActivity select = login(userNo, pwd);
        waitFor("the training tree", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        select.findViewById(R.id.marketing_train).performClick();
        TypeSelectActivity types = next(select, TypeSelectActivity.class);
        click((AdapterView<?>) types.findViewById(R.id.gridview_image), type);
        types.findViewById(R.id.one_step).performClick();
        return next(types, MainActivity.class);
    }

    /** Taps the item at position of a list or grid. */
    protected static void click(AdapterView<?> list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        View item = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("no item " + position, item);
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of the shown dialog holding this text. */
    protected static ListView dialogList(String text) throws Exception {
        return list(waitForDialog(text).getWindow().getDecorView());
    }

    /** All texts of the latest dialog, joined with "|". */
    protected static String dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? "" : texts(d.getWindow().getDecorView());
    }

    private static String texts(View v) {
        String all = v instanceof TextView ? ((TextView) v).getText() + "|" : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            all += texts(((ViewGroup) v).getChildAt(i));
        }
        return all;
    }

    private static ListView list(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = list(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits letting time pass on the main looper (for delayed posts, as the downloader's). */
    protected static void waitPassing(String what, Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.holds()) {
                return;
            }
            Thread.sleep(5);
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Lets the file downloader work as the system would: gives external storage and the cache free space and
     * hosts the service its library declares (Robolectric runs no service by itself): started in
     * the app's process when the library's settings ask for that (process.non-separate), else bound
     * for the library; the service goes again after the test.
     */
    protected void allowDownloads() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ShadowStatFs.registerStats(app.getCacheDir(), 100000, 50000, 50000);
        if (FileDownloadProperties.getImpl().PROCESS_NON_SEPARATE) {
            downloads = Robolectric.buildService(FileDownloadService.SharedMainProcessService.class,
                    new Intent(app, FileDownloadService.SharedMainProcessService.class)).create().startCommand(0, 1);
            return;
        }
        downloads = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create();
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), downloads.get().onBind(intent));
        // service and app share this one process: the service's messages go straight to the app's side
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    @After
    public void releaseDownloads() {
        if (downloads != null) {
            FileDownloader.getImpl().unBindService();
            downloads.destroy();
        }
    }

    /** Takes the device off the network, or puts it on a WLAN. */
    protected static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (on) {
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        } else {
            shadowOf(cm).setActiveNetworkInfo(null);
        }
    }

    /** Whether a dialog shown after the first count dialogs holds this text. */
    protected static boolean shownSince(int count, String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = count; i < shown.size(); i++) {
            if (findText(shown.get(i).getWindow().getDecorView(), text) != null) {
                return true;
            }
        }
        return false;
    }
}
