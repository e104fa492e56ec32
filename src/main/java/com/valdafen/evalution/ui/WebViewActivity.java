/*
 * Shows a vehicle detail page for the acpId from the starting intent in a BridgeWebView and acts
 * as the page's default bridge handler. The page sends messages step1 to step7. For each one, the
 * handler copies acpId into the shared PlatformConstans.acpId, which screens such as
 * ValuationMethodActivity read, and then opens the matching Identification screen, or
 * VehiclePerfectActivity for step7. Messages with any other text do nothing, and no reply is sent
 * back through the callback.
 */
package com.valdafen.evalution.ui;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jrfunclibrary.base.activity.BaseActivity;
import com.valdafen.cmp.R;
import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.sanyi.constans.config.SystemConfig;
import com.jruilibrary.widget.jsbridje.BridgeHandler;
import com.jruilibrary.widget.jsbridje.BridgeWebView;
import com.jruilibrary.widget.jsbridje.CallBackFunction;

public class WebViewActivity extends BaseActivity implements BridgeHandler {

    @InjectView(R.id.webView)
    BridgeWebView webView;
    String url = "";
    int acpId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.inject(this);
        // A missing extra yields 0, which leaves url as the empty string; only a non-zero id
        // builds a page address.
        acpId = getIntent().getIntExtra("acpId", 0);
        if (acpId != 0) {
            url = SystemConfig.get("sys.url.root") + "/appraiser/pmEvaVehicleDetailQcrode.action?keyId=" + acpId;
            // A configured root without "http" is treated as relative: the base URL and a slash
            // are put in front of the whole address built above.
            if (url != null && !url.contains("http")) {
                url = com.jereibaselibrary.constant.SystemConfig.getBaseUrl() + "/" + url;
            }
        }
        // Messages the page sends without a named handler go to handler below.
        webView.setDefaultHandler(this);
        webView.loadUrl(url);
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        if (data.equals("step1")) {
            // The shared id is set before every start so the opened screen works on the vehicle
            // shown in this page.
            PlatformConstans.acpId = acpId;
            startActivity(new Intent(this, Identification1Activity.class));
        } else if (data.equals("step2")) {
            PlatformConstans.acpId = acpId;
            startActivity(new Intent(this, Identification2Activity.class));
        } else if (data.equals("step3")) {
            PlatformConstans.acpId = acpId;
            startActivity(new Intent(this, Identification3Activity.class));
        } else if (data.equals("step4")) {
            PlatformConstans.acpId = acpId;
            startActivity(new Intent(this, Identification4Activity.class));
        } else if (data.equals("step5")) {
            PlatformConstans.acpId = acpId;
            startActivity(new Intent(this, Identification5Activity.class));
        } else if (data.equals("step6")) {
            PlatformConstans.acpId = acpId;
            startActivity(new Intent(this, Identification6Activity.class));
            //基础完善
        } else if (data.equals("step7")) {
            PlatformConstans.acpId = acpId;
            startActivity(new Intent(this, VehiclePerfectActivity.class));
        }
    }

    @Override
    public void urlHandler(String data, CallBackFunction function) {

    }
}
