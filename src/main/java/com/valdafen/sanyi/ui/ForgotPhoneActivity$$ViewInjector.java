/*
 * Binds ForgotPhoneActivity's views and click handlers from a view source. For each of five layout
 * ids it looks up the view and stores it in the matching activity field. For three of them it also
 * attaches a debounced click listener that forwards to an activity method. reset clears the same
 * five fields so the activity holds no view references afterwards.
 */
package com.valdafen.sanyi.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;

public class ForgotPhoneActivity$$ViewInjector<T extends com.valdafen.sanyi.ui.ForgotPhoneActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, so a layout without
    // btn_psd stops injection here; the description string names the field and method in that
    // error.
    view = finder.findRequiredView(source, R.id.btn_psd, "field 'btnPsd' and method 'getCodeClick'");
    target.btnPsd = finder.castView(view, R.id.btn_psd, "field 'btnPsd'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls getCodeClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.getCodeClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.reset_phone, "field 'button' and method 'pageOnClick'");
    target.button = finder.castView(view, R.id.reset_phone, "field 'button'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.pageOnClick(p0);
        }
      });
    // The two text fields are bound without listeners; only their contents are read later.
    view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.code_text, "field 'codeText'");
    target.codeText = finder.castView(view, R.id.code_text, "field 'codeText'");
    view = finder.findRequiredView(source, R.id.back, "field 'reback' and method 'backOnClick'");
    target.reback = finder.castView(view, R.id.back, "field 'reback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.backOnClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.btnPsd = null;
    target.button = null;
    target.phoneText = null;
    target.codeText = null;
    target.reback = null;
  }
}
