/* Replacement for the maker's library com.jruilibrary: a WebChromeClient that shows the page's
 * load progress in a ProgressBar, and declares the file-chooser callback older WebViews call. */
package com.jruilibrary.widget.jsbridje;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class JrWebChromeClient extends WebChromeClient {

    private final ProgressBar progressBar;

    public JrWebChromeClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * @param context the host screen (not needed by this class; kept for subclasses' callers)
     */
    public JrWebChromeClient(Context context, ProgressBar progressBar) {
        this(progressBar);
    }

    /**
     * Shows the progress while the page loads and hides the bar when it is done.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
            progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * File chooser of WebViews before Android 5 (a hidden callback, so not an override). By
     * default no file is chosen; screens that offer files override it.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        valueCallback.onReceiveValue(null);
    }
}
