/*
 * Binds the BridgeWebView with id webView into WebViewActivity.webView, failing if the id is
 * missing or the view has another type; reset sets the field back to null.
 */
package com.valdafen.evalution.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.valdafen.cmp.R;

public class WebViewActivity$$ViewInjector<T extends WebViewActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void reset(T target) {
    target.webView = null;
  }
}
