/*
 * Binds the `select` TextView of a `CheckCarSelectAdapter.ViewHolder` from an inflated row and
 * clears it on reset. `findRequiredView` throws when the row has no view with that id, so a layout
 * mismatch surfaces at inflation time.
 */
package com.valdafen.evalution.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdafen.cmp.R;

public class CheckCarSelectAdapter$ViewHolder$$ViewInjector<T extends CheckCarSelectAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.select, "field 'select'");
    target.select = finder.castView(view, R.id.select, "field 'select'");
  }

  @Override public void reset(T target) {
    target.select = null;
  }
}
