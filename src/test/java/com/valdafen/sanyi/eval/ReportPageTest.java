/*
 * Drives an order to the seen result with orderPast, adds one damage item and a returned file,
 * then checks the shared report page twice. First it is fetched over HTTP the way a browser would,
 * and its text must hold the order's values and the step scripts. Then it is opened from the
 * list's third tab in WebViewActivity, and step messages are pushed through the page's
 * JrBridgeNative interface. step3 and step7 must start their screens, and step8 must start
 * nothing.
 */
package com.valdafen.sanyi.eval;

import android.os.Looper;

import com.jruilibrary.widget.jsbridje.BridgeWebView;
import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.ui.EvalutionListActicity;
import com.valdafen.evalution.ui.Identification3Activity;
import com.valdafen.evalution.ui.VehiclePerfectActivity;
import com.valdafen.evalution.ui.WebViewActivity;
import com.valdafen.sanyi.R;

import org.junit.Test;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The report page of an order, and its step messages that reopen a step. */
public class ReportPageTest extends LaterStepsTestCase {

    @Test
    public void reportShowsTheOrderAndItsStepsReopen() throws Exception {
        openList("13800800601");
        int acpId = orderPast(user("13800800601"), "福田轻卡", 12000034, "pev.vecModelNo", "BJ1049V9JD6-FA");
        String id = String.valueOf(acpId);
        // A second damage-item post with one entry, so the page has a named item and cost to show
        // (空调压缩机, 1500元).
        post("/assessment/AssEntityDesSubmitAction.action", "acpId", id, "listLength", "1",
                "list[0].entityName", "空调压缩机", "list[0].entityType", "1", "list[0].entityCost", "1500");
        // Saves one returned file into filePic1; the order is afterwards looked for in the list's
        // third tab (index 2).
        post("/assessment/BusiFileSubmitAction.action", "en.acpId", id, "en.filePic1", String.valueOf(attachment()));

        // the page as shared (?&keyId=), fetched as a browser would
        String root = com.jereibaselibrary.constant.SystemConfig.getBaseUrl();
        String page;
        // The shared link has the odd "?&keyId=" form, while the app itself loads "?keyId=", as
        // asserted further down. The \A delimiter makes Scanner return the whole stream as one
        // token.
        try (InputStream in = new URL(root + "/appraiser/pmEvaVehicleDetailQcrode.action?&keyId=" + id).openStream()) {
            page = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
        // Prints the stored amount the way the page is expected to: for example 20.0 becomes
        // "20.0", then stripTrailingZeros and toPlainString give "20", and 19.40 gives "19.4".
        String price = new BigDecimal(String.valueOf(row("cases", "acpId", acpId).getDouble("assAmount")))
                .stripTrailingZeros().toPlainString();
        for (String shown : new String[]{"福田轻卡 评估报告", "LFWSRXRJ5KA100001", "BJ1049V9JD6-FA", "鲁F12345", "2019-06-15",
                "柴油", "空调压缩机", "1500元", "45.5万元", "评估价格：" + price + "万元", "go('step1')", "go('step6')",
                "go('step7')", "WebViewJavascriptBridge.send(step)"}) {
            // The missing string is the failure message, so a failing run names what the page
            // lacks.
            assertTrue(shown, page.contains(shown));
        }

        EvalutionListActicity list = reopenList();
        row(tab(list, 2), 0).findViewById(R.id.btn1).performClick();
        WebViewActivity report = next(list, WebViewActivity.class);
        BridgeWebView web = (BridgeWebView) report.findViewById(R.id.webView);
        assertEquals(root + "/appraiser/pmEvaVehicleDetailQcrode.action?keyId=" + id, shadowOf(web).getLastLoadedUrl());

        // the page's buttons, as its script delivers them through the bridge
        BridgeWebView.JsBridge bridge = (BridgeWebView.JsBridge) shadowOf(web).getJavascriptInterface("JrBridgeNative");
        // Cleared first, so the check after step3 proves the step message set the order id.
        PlatformConstans.acpId = 0;
        // The middle argument carries the step name that the page's go() hands to the bridge.
        bridge.send("", "step3", "");
        starts(report, Identification3Activity.class);
        assertEquals(acpId, PlatformConstans.acpId);
        bridge.send("", "step7", "");
        VehiclePerfectActivity details = next(report, VehiclePerfectActivity.class);
        waitForRequests();
        assertEquals("鲁F12345", text(details, R.id.vecLicNum));
        bridge.send("", "step8", "");
        // Runs any posted main-thread work before checking, so a start queued by step8 would still
        // be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(report).getNextStartedActivity());
    }
}
