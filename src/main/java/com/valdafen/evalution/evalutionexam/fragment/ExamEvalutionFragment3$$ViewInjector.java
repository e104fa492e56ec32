/*
 * Binds the fragment's record list: inject finds the view with id recordlistview in the source and
 * stores it on the target, cast to the list view type. Reset sets it back to null.
 */
package com.valdafen.evalution.evalutionexam.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valdafen.cmp.R;
import com.valdafen.evalution.evalutionexam.view.ExamEvalutionListView3;

public class ExamEvalutionFragment3$$ViewInjector<T extends ExamEvalutionFragment3> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recordlistview, "field 'recordlistview'");
    target.recordlistview = finder.castView(view, R.id.recordlistview, "field 'recordlistview'");
  }

  @Override public void reset(T target) {
    target.recordlistview = null;
  }
}
