package com.valdafen.sanyi.eval;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jruilibrary.form.layout.view.FormSpinner;
import com.valdafen.evalution.ui.EvalutionListActicity;
import com.valdafen.sanyi.AppTestCase;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.AppHomeActivity;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Properties;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the evaluation tests (phones 138006xxxxx). */
public abstract class EvalTestCase extends AppTestCase {
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    protected AppHomeActivity home;

    /** Logs a paid account in from the start and opens the evaluation list from the home tile. */
    protected EvalutionListActicity openList(String phone) throws Exception {
        home = loginToHome(phone, "pw" + phone.substring(7));
        return reopenList();
    }

    protected EvalutionListActicity reopenList() throws Exception {
        click(home, R.id.lin_myself);
        return next(home, EvalutionListActicity.class);
    }

    protected JSONObject user(String phone) throws Exception {
        synchronized (server.store) {
            return server.store.find("users", "phone", phone);
        }
    }

    /** The list of tab 0-2 once its request answered: its ListView. */
    protected static ListView tab(EvalutionListActicity list, int index) throws Exception {
        ((android.support.design.widget.TabLayout) list.findViewById(R.id.tab)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = list.getSupportFragmentManager().getFragments().get(index);
        ListView lv = (ListView) f.getView().findViewById(R.id.widget_base_list_listview);
        waitFor("list " + index, () -> !((android.support.v4.widget.SwipeRefreshLayout) lv.getParent()).isRefreshing());
        return lv;
    }

    /** Row i of a list, as the list draws it. */
    protected static View row(ListView lv, int i) {
        return lv.getAdapter().getView(i, null, lv);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Clicks (a click handler ignores a second click until the looper ran). */
    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and waits until the request it started answered (its progress dialog closed). */
    protected static void clickAndWait(Activity a, int id) throws Exception {
        click(a, id);
        waitForRequests();
    }

    /** Waits until no progress dialog is showing. */
    protected static void waitForRequests() throws Exception {
        waitFor("requests", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof ProgressDialog && d.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Picks option index of a form spinner in its list dialog. */
    protected static void choose(FormSpinner spinner, int index) {
        spinner.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the photo view, chooses 从相册选择 and answers with a picture; waits for its upload. */
    protected static void pickPhoto(Activity a, int viewId) throws Exception {
        a.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull(pick);
        File f = File.createTempFile("car", ".png");
        Files.write(f.toPath(), Base64.getDecoder().decode(PNG));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        waitForRequests();
    }

    /** Waits until from starts a screen of class expected, without starting it (its requests belong elsewhere). */
    protected static Intent starts(Activity from, Class<? extends Activity> expected) throws Exception {
        Intent[] started = new Intent[1];
        waitFor("start of " + expected.getSimpleName(), () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        org.junit.Assert.assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Posts a form to the server as the app does and returns its JSON answer. */
    protected static JSONObject post(String path, String... keyValues) throws Exception {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream("src/main/assets/config.properties")) {
            p.load(in);
        }
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(keyValues[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(p.getProperty("sys.url.root") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * An order of the user entered as the wizard enters it (client, then vehicle), pending; returns
     * its acpId.
     */
    protected static int pendingOrder(JSONObject user, String title) throws Exception {
        JSONObject first = post("/assessment/AssBizAcpSubmitAction.action", "en.lastAcpUser", user.getString("userId"),
                "en.carOwner", "烟台运输公司", "en.contact", "王经理", "en.contactTel", "13912345678", "en.dealType", "0",
                "en.isFinish", "0");
        String vecId = first.getJSONObject("pev").getString("vecId");
        post("/assessment/AssBizAcpSubmitSecondAction.action", "pev.vecId", vecId, "pev.vecTitle", title,
                "pev.vinCode", "LFWSRXRJ5KA100001", "pev.vecModelNo", "CA4250P66K24T1A1E5", "pev.brandId", "1",
                "pev.regDate", "2019-06-15", "pev.vecMile", "150000", "en.isFinish", "1");
        return first.getJSONObject("en").getInt("acpId");
    }

    static final String[] SECTION_ACTIONS = {"AssCheckFrameSubmitAction", "AssCheckCabSubmitAction",
            "AssCheckEngineSubmitAction", "AssCheckChassisSubmitAction", "AssCheckRoadSubmitAction",
            "AssCheckDeviceSubmitAction"};

    /**
     * A pending order taken through the steps the app posts (accept, check, condition method,
     * sections with nothing found, result) until its bizStatus reaches status; returns its acpId.
     */
    protected static int orderAt(JSONObject user, String title, int status) throws Exception {
        int acpId = pendingOrder(user, title);
        String id = String.valueOf(acpId);
        post("/assessment/VehicleInspectionInfoAction.action", "acpId", id);
        if (status >= 12000018) {
            post("/assessment/VehicleInspectionSubmitAction.action", "aba.acpId", id, "aba.isAcd", "0", "aba.isTran", "0");
        }
        if (status >= 12000019) {
            post("/assessment/AssMonthedSubmitAction.action", "en.acpId", id, "en.mothedType", "2", "en.vecStatus", "1");
        }
        for (int i = 0; i < 6 && status >= 12000020 + i; i++) {
            post("/assessment/" + SECTION_ACTIONS[i] + ".action", "en.acpId", id);
        }
        if (status >= 12000026) {
            post("/assessment/TechicalResultsInfoSubmitAction.action", "acpId", id);
        }
        return acpId;
    }
}
