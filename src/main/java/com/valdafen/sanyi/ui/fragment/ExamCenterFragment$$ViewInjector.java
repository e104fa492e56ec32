/*
 * Binds the exam center fragment's three clickable layouts. inject looks each one up in the source
 * by id, stores it in the matching field on the target, and sends its clicks through a debouncing
 * listener to pageOnClick. reset nulls the same three fields, so the target must not read them
 * again until inject runs once more.
 */
package com.valdafen.sanyi.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;

public class ExamCenterFragment$$ViewInjector<T extends com.valdafen.sanyi.ui.fragment.ExamCenterFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field and method that needed it, so a broken layout fails here instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.true_exam, "field 'trueExam' and method 'pageOnClick'");
    target.trueExam = finder.castView(view, R.id.true_exam, "field 'trueExam'");
    // The listener goes on the same view that castView stored; all three ids share one handler,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pageOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.simulation_exam, "field 'simulationExam' and method 'pageOnClick'");
    target.simulationExam = finder.castView(view, R.id.simulation_exam, "field 'simulationExam'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pageOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.error_exam, "field 'errorExam' and method 'pageOnClick'");
    target.errorExam = finder.castView(view, R.id.error_exam, "field 'errorExam'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pageOnClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners stay on the old views.
   */
  @Override public void reset(T target) {
    target.trueExam = null;
    target.simulationExam = null;
    target.errorExam = null;
  }
}
