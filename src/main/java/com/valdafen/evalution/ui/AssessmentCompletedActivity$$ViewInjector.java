/*
 * Binds the completion screen's title bar, image and button to AssessmentCompletedActivity, and
 * sends debounced button clicks to the no-argument onViewClicked. reset nulls the three fields but
 * leaves the listener attached to the button.
 */
package com.valdafen.evalution.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;

public class AssessmentCompletedActivity$$ViewInjector<T extends AssessmentCompletedActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    // The listener ignores the clicked View because the handler takes no argument.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked();
        }
      });
  }

  @Override public void reset(T target) {
    target.bar = null;
    target.image = null;
    target.button = null;
  }
}
