/*
 * Binds the webView field of a MyCommunityActivity to the R.id.webView view found in the source,
 * and reset clears it again so the activity drops that reference.
 */
package com.valdafen.mycom.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.valdafen.cmp.R;
import com.jruilibrary.widget.jsbridje.BridgeWebView;

public class MyCommunityActivity$$ViewInjector<T extends MyCommunityActivity> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted field name goes into that
    // failure message; castView then casts to BridgeWebView.
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void reset(T target) {
    target.webView = null;
  }
}
