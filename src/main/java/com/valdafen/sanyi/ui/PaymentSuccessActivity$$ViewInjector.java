/*
 * Binds the PaymentSuccessActivity invoice text, home button and back image to its fields. Each
 * view gets a debouncing listener that forwards clicks to its own handler on the target. reset
 * nulls all three fields afterwards.
 */
package com.valdafen.sanyi.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;

public class PaymentSuccessActivity$$ViewInjector<T extends PaymentSuccessActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.invoicing, "field 'invoicing' and method 'openInvClick'");
    target.invoicing = (TextView) finder.castView(view, R.id.invoicing, "field 'invoicing'");
    // A quick second tap on any debounced view is dropped until the first click has been handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.openInvClick(p0);
        }
      });
    // The field is named logion_button here as in the activity, while its handler is pageOnClick.
    view = finder.findRequiredView(source, R.id.logion_button, "field 'logion_button' and method 'pageOnClick'");
    target.logion_button = (Button) finder.castView(view, R.id.logion_button, "field 'logion_button'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.pageOnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.back, "field 'reback' and method 'backOnClick'");
    target.reback = (ImageView) finder.castView(view, R.id.back, "field 'reback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.backOnClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.invoicing = null;
    target.logion_button = null;
    target.reback = null;
  }
}
