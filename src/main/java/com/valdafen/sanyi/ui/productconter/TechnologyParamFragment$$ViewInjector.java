/*
 * Binds the fragment's list view from a layout into its field for ButterKnife, and reset nulls
 * that field again.
 */
package com.valdafen.sanyi.ui.productconter;

import android.view.View;

import butterknife.ButterKnife;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.widget.NoScrollListview;

public class TechnologyParamFragment$$ViewInjector<T extends com.valdafen.sanyi.ui.productconter.TechnologyParamFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field in its message, instead of returning null when the
    // id is absent.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (NoScrollListview) finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void reset(T target) {
    target.listview = null;
  }
}
