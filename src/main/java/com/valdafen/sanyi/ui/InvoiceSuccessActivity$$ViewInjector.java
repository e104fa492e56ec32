/*
 * Binds the success screen's button and back image to InvoiceSuccessActivity fields and routes
 * their clicks through debouncing listeners to pageOnClick and backOnClick. reset nulls both
 * fields again.
 */
package com.valdafen.sanyi.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;

public class InvoiceSuccessActivity$$ViewInjector<T extends InvoiceSuccessActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_button, "field 'btnlogin' and method 'pageOnClick'");
    target.btnlogin = finder.castView(view, R.id.login_button, "field 'btnlogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pageOnClick(p0);
      }
    });
    // The back view is required, so binding throws if the layout lacks it. Its field is named
    // reback, not back.
    view = finder.findRequiredView(source, R.id.back, "field 'reback' and method 'backOnClick'");
    target.reback = finder.castView(view, R.id.back, "field 'reback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backOnClick(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.btnlogin = null;
    target.reback = null;
  }
}
