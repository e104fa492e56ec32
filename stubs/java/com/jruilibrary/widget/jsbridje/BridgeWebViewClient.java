/* Replacement for the maker's library com.jruilibrary: the WebViewClient of a BridgeWebView. It
 * injects the page's side of the bridge into every page that finishes loading. */
package com.jruilibrary.widget.jsbridje;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.injectBridge();
    }
}
