/*
 * Binds the title bar, the resetCost input and the button of VehicleReplacementCostActivity into
 * its fields, sending debounced button clicks to onViewClicked, and reset clears all three fields.
 * Each lookup fails if its id is missing or its view has a different type.
 */
package com.valdafen.evalution.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;

public class VehicleReplacementCostActivity$$ViewInjector<T extends VehicleReplacementCostActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.resetCost, "field 'resetCost'");
    target.resetCost = finder.castView(view, R.id.resetCost, "field 'resetCost'");
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // onViewClicked takes no arguments, so the clicked view is not passed on.
          target.onViewClicked();
        }
      });
  }

  @Override public void reset(T target) {
    target.bar = null;
    target.resetCost = null;
    target.button = null;
  }
}
