package com.valdafen.sanyi.ui.examination;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.widget.lineFromView.LineFromView;

/**
 * Binds the three views of TrainDemoExamSubmitActivity for ButterKnife. inject finds product_line,
 * product_level and start_test in source, casts each into its field on target, and gives each a
 * DebouncingOnClickListener that forwards to target.pageOnClick. reset nulls the three fields. A
 * missing view or a wrong type fails inside inject, and the error names the quoted field.
 */
public class TrainDemoExamSubmitActivity$$ViewInjector<T extends TrainDemoExamSubmitActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_line, "field 'productLine' and method 'pageOnClick'");
    target.productLine = finder.castView(view, R.id.product_line, "field 'productLine'");
    // All three views route to one handler, which acts by view id. Only ids matched in its switch
    // do anything.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.pageOnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.product_level, "field 'productLevel' and method 'pageOnClick'");
    target.productLevel = finder.castView(view, R.id.product_level, "field 'productLevel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.pageOnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.start_test, "field 'startTest' and method 'pageOnClick'");
    target.startTest = finder.castView(view, R.id.start_test, "field 'startTest'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.pageOnClick(v);
        }
      });
  }

  /**
   * Only the fields are cleared. The listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.productLine = null;
    target.productLevel = null;
    target.startTest = null;
  }
}
