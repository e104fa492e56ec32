/*
 * Binds the PaymentConSeccessActivity title bar, two text views and button to its fields. Clicks
 * on invoicing and logion_button go through debouncing listeners to the single onViewClicked
 * handler, which distinguishes them by view id. reset nulls the five fields that inject set.
 */
package com.valdafen.sanyi.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;
import com.jruilibrary.widget.TemplateTitleBar;

public class PaymentConSeccessActivity$$ViewInjector<T extends PaymentConSeccessActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = (TemplateTitleBar) finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.invoicing, "field 'invoicing' and method 'onViewClicked'");
    target.invoicing = (TextView) finder.castView(view, R.id.invoicing, "field 'invoicing'");
    // target is captured by this listener. A quick second tap is dropped until the first has been
    // handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.successText, "field 'successText'");
    target.successText = (TextView) finder.castView(view, R.id.successText, "field 'successText'");
    view = finder.findRequiredView(source, R.id.successTime, "field 'successTime'");
    target.successTime = (TextView) finder.castView(view, R.id.successTime, "field 'successTime'");
    // Same handler as invoicing, so onViewClicked must switch on the id.
    view = finder.findRequiredView(source, R.id.logion_button, "field 'logionButton' and method 'onViewClicked'");
    target.logionButton = (Button) finder.castView(view, R.id.logion_button, "field 'logionButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Listeners remain on the views; only the fields are cleared.
   */
  @Override public void reset(T target) {
    target.bar = null;
    target.invoicing = null;
    target.successText = null;
    target.successTime = null;
    target.logionButton = null;
  }
}
