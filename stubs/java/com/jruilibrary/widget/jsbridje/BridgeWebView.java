/* Replacement for the maker's library com.jruilibrary: a WebView with a two-way bridge between
 * the page's JavaScript and the app.
 *
 * Page side (injected into every page when it finishes loading, so pages include nothing):
 *
 *   window.WebViewJavascriptBridge.send(data [, responseCallback])
 *       sends data to the app's default handler: BridgeHandler.handler(data, function).
 *   window.WebViewJavascriptBridge.callHandler(handlerName, data [, responseCallback])
 *       sends data to the handler registered under handlerName (registerHandler); the default
 *       handler takes names nobody registered.
 *   data is a string; other values are sent as JSON text (JSON.stringify). When the app calls
 *   function.onCallBack(text), the page's responseCallback(text) runs.
 *   document event "WebViewJavascriptBridgeReady": fired once the bridge is in place. Pages that
 *   run script at load wait for it, e.g.
 *       if (window.WebViewJavascriptBridge) go(); else
 *       document.addEventListener('WebViewJavascriptBridgeReady', go);
 *   The page's URL is reported to the default handler's urlHandler(url, function) when the bridge
 *   is ready and after each hash change.
 *
 * Underneath: the native object window.JrBridgeNative has send(handlerName, data, callbackId)
 * and sendUrl(url, callbackId) (handlerName "" = default handler, callbackId "" = no answer);
 * answers come back by calling WebViewJavascriptBridge._handleResponse(callbackId, data).
 * Everything the page sends reaches the handlers on the main thread.
 *
 * Example page: <button onclick="WebViewJavascriptBridge.send('backapp')">返回</button>
 */
package com.jruilibrary.widget.jsbridje;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    /** Name of the native object in the page. */
    static final String NATIVE_NAME = "JrBridgeNative";
    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},seq=0;"
            + "function id(cb){if(typeof cb!=='function'){return '';}"
            + "var k='cb_'+(++seq)+'_'+new Date().getTime();callbacks[k]=cb;return k;}"
            + "function text(d){return d==null?'':(typeof d==='string'?d:JSON.stringify(d));}"
            + "window.WebViewJavascriptBridge={"
            + "send:function(data,cb){" + NATIVE_NAME + ".send('',text(data),id(cb));},"
            + "callHandler:function(name,data,cb){" + NATIVE_NAME + ".send(name||'',text(data),id(cb));},"
            + "_handleResponse:function(k,data){var cb=callbacks[k];if(cb){delete callbacks[k];cb(data);}}"
            + "};"
            + "function reportUrl(){" + NATIVE_NAME + ".sendUrl(location.href,'');}"
            + "window.addEventListener('hashchange',reportUrl);"
            + "reportUrl();"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady',false,false);"
            + "document.dispatchEvent(e);"
            + "})();";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> handlers = new HashMap<String, BridgeHandler>();
    private BridgeHandler defaultHandler;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsBridge(this), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /**
     * Receives the page's messages sent without a handler name (or with a name nobody
     * registered), and the page's URL reports.
     */
    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /**
     * Receives the page's messages sent with callHandler(handlerName, ...).
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /**
     * Puts the page's side of the bridge into the current page (BridgeWebViewClient does this
     * when a page finishes loading; a page that already has it is left alone).
     */
    void injectBridge() {
        runJs(BRIDGE_JS);
    }

    private void dispatch(String handlerName, String data, String callbackId) {
        BridgeHandler handler = handlerName == null || handlerName.length() == 0
                ? null : handlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(data == null ? "" : data, callbackFor(callbackId));
        }
    }

    private void dispatchUrl(String url, String callbackId) {
        if (defaultHandler != null) {
            defaultHandler.urlHandler(url == null ? "" : url, callbackFor(callbackId));
        }
    }

    private CallBackFunction callbackFor(final String callbackId) {
        return new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId == null || callbackId.length() == 0) {
                    return;
                }
                runJs("WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(callbackId) + ","
                        + JSONObject.quote(data == null ? "" : data) + ")");
            }
        };
    }

    private void runJs(final String js) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    evaluateJavascript(js, null);
                } else {
                    loadUrl("javascript:" + js);
                }
            }
        });
    }

    /**
     * The native object the page calls (window.JrBridgeNative). Calls arrive on a WebView thread
     * and are handed to the main thread.
     */
    public static final class JsBridge {
        private final BridgeWebView webView;

        JsBridge(BridgeWebView webView) {
            this.webView = webView;
        }

        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            webView.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    webView.dispatch(handlerName, data, callbackId);
                }
            });
        }

        @JavascriptInterface
        public void sendUrl(final String url, final String callbackId) {
            webView.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    webView.dispatchUrl(url, callbackId);
                }
            });
        }
    }
}
