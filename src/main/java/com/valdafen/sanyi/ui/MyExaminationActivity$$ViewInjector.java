/*
 * Binds MyExaminationActivity's back button for ButterKnife: inject stores the required R.id.back
 * view in target.back and sends its clicks through a debouncing listener to pageOnClick. reset
 * only clears the field.
 */
package com.valdafen.sanyi.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;

public class MyExaminationActivity$$ViewInjector<T extends MyExaminationActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'pageOnClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.pageOnClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.back = null;
  }
}
