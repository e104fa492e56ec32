/*
 * Binds CarSelectActivity's title bar, vehicle model grid, model name label and engine grid by
 * view ID from the given source, and reset clears those references. No click handlers are attached
 * here, because the activity installs its own item listeners.
 */
package com.valdafen.evalution.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdafen.cmp.R;
import com.jruilibrary.widget.NoScrollGridView;
import com.jruilibrary.widget.TemplateTitleBar;

public class CarSelectActivity$$ViewInjector<T extends CarSelectActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout lacking any of these IDs fails during injection, with
    // the field named in the message.
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.veccome, "field 'veccome'");
    target.veccome = finder.castView(view, R.id.veccome, "field 'veccome'");
    view = finder.findRequiredView(source, R.id.vecTypeName, "field 'vecTypeName'");
    target.vecTypeName = finder.castView(view, R.id.vecTypeName, "field 'vecTypeName'");
    view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid_view, "field 'gridView'");
  }

  @Override public void reset(T target) {
    target.bar = null;
    target.veccome = null;
    target.vecTypeName = null;
    target.gridView = null;
  }
}
