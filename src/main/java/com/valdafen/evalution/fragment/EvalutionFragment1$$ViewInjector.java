/*
 * Binds EvalutionFragment1's recordlistview field to the child with the recordlistview id, cast to
 * EvalutionListView1, and throws if that child is missing. reset nulls the field again.
 */
package com.valdafen.evalution.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valdafen.cmp.R;
import com.valdafen.evalution.view.listview.EvalutionListView1;

public class EvalutionFragment1$$ViewInjector<T extends EvalutionFragment1> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recordlistview, "field 'recordlistview'");
    target.recordlistview = (EvalutionListView1) finder.castView(view, R.id.recordlistview, "field 'recordlistview'");
  }

  @Override public void reset(T target) {
    target.recordlistview = null;
  }
}
