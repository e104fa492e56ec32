/*
 * Binds ProgressActivity's title bar and grid view by id. Both are required, so a layout missing
 * either one fails injection, and reset nulls them again.
 */
package com.valdafen.evalution.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.valdafen.cmp.R;

public class ProgressActivity$$ViewInjector<T extends ProgressActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid_view, "field 'gridView'");
  }

  @Override public void reset(T target) {
    target.bar = null;
    target.gridView = null;
  }
}
