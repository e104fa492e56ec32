/*
 * Connects a CurriculumFragment to its refresh layout, search view and non-scrolling grid in the
 * inflated view. Each id must exist and hold the stated widget type, or injection fails with the
 * field name in its message. reset nulls all three fields when onDestroyView calls
 * ButterKnife.reset.
 */
package com.valdafen.sanyi.ui.trainconter.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.widget.RefreshLayout;
import com.jruilibrary.widget.NoScrollGridView;
import com.jruilibrary.widget.UISearchView;

public class CurriculumFragment$$ViewInjector<T extends CurriculumFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.refres, "field 'refres'");
    target.refres = (RefreshLayout) finder.castView(view, R.id.refres, "field 'refres'");
    view = (View) finder.findRequiredView(source, R.id.uisearchview, "field 'uisearchview'");
    target.uisearchview = (UISearchView) finder.castView(view, R.id.uisearchview, "field 'uisearchview'");
    view = (View) finder.findRequiredView(source, R.id.gridview_home, "field 'gridviewHome'");
    target.gridviewHome = (NoScrollGridView) finder.castView(view, R.id.gridview_home, "field 'gridviewHome'");
  }

  @Override public void reset(T target) {
    target.refres = null;
    target.uisearchview = null;
    target.gridviewHome = null;
  }
}
