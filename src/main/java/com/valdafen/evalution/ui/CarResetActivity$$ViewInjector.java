/*
 * Binds CarResetActivity's title bar, price field, three rating spinners and two buttons by view
 * ID from the given source. Both button clicks go to the activity's onViewClicked, which tells
 * them apart by the clicked view's ID, and reset releases every bound reference.
 */
package com.valdafen.evalution.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;
import com.jruilibrary.form.layout.view.FormSpinner;
import com.jruilibrary.widget.TemplateTitleBar;

public class CarResetActivity$$ViewInjector<T extends CarResetActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field when the ID is absent from the
    // layout, so a renamed view shows up at inject time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.marketForce, "field 'marketForce'");
    target.marketForce = finder.castView(view, R.id.marketForce, "field 'marketForce'");
    view = finder.findRequiredView(source, R.id.brandForce, "field 'brandForce'");
    target.brandForce = finder.castView(view, R.id.brandForce, "field 'brandForce'");
    view = finder.findRequiredView(source, R.id.usedForce, "field 'usedForce'");
    target.usedForce = finder.castView(view, R.id.usedForce, "field 'usedForce'");
    view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
    // The debouncing listener drops a repeat click that arrives before the main thread handles its
    // next message, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onViewClicked'");
    target.subBtn = finder.castView(view, R.id.subBtn, "field 'subBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void reset(T target) {
    // Clearing the fields drops the activity's hold on the views so they can be released with the
    // layout.
    target.bar = null;
    target.price = null;
    target.marketForce = null;
    target.brandForce = null;
    target.usedForce = null;
    target.backBtn = null;
    target.subBtn = null;
  }
}
