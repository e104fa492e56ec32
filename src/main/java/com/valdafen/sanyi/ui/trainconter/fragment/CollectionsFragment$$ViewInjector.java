/*
 * Connects a CollectionsFragment to the grid, search view and refresh layout inside the inflated
 * fragment view passed as source. Every lookup is required and cast-checked, so the layout must
 * contain all three ids with these widget types. reset nulls the fields when ButterKnife.reset
 * runs in the fragment's onDestroyView.
 */
package com.valdafen.sanyi.ui.trainconter.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.widget.RefreshLayout;
import com.jruilibrary.widget.UISearchView;

public class CollectionsFragment$$ViewInjector<T extends CollectionsFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.gridview_home, "field 'gridviewHome'");
    target.gridviewHome = (GridView) finder.castView(view, R.id.gridview_home, "field 'gridviewHome'");
    view = (View) finder.findRequiredView(source, R.id.uisearchview, "field 'uisearchview'");
    target.uisearchview = (UISearchView) finder.castView(view, R.id.uisearchview, "field 'uisearchview'");
    view = (View) finder.findRequiredView(source, R.id.refres, "field 'refres'");
    target.refres = (RefreshLayout) finder.castView(view, R.id.refres, "field 'refres'");
  }

  @Override public void reset(T target) {
    target.gridviewHome = null;
    target.uisearchview = null;
    target.refres = null;
  }
}
