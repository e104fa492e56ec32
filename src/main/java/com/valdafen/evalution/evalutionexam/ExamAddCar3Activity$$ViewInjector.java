/*
 * Binds seven views of ExamAddCar3Activity's layout to its fields and routes clicks on img and sub
 * to onViewClicked through debounced listeners. reset nulls each bound field.
 */
package com.valdafen.evalution.evalutionexam;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;
import com.valdafen.sanyi.widget.FormCommSpinner;
import com.jruilibrary.form.layout.view.FormTimeView;
import com.jruilibrary.widget.TemplateTitleBar;

public class ExamAddCar3Activity$$ViewInjector<T extends ExamAddCar3Activity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup fails if its id is missing from the layout. castView converts the view to the
   * declared field type, for example reg_date to FormTimeView.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.vecTitle, "field 'vecTitle'");
    target.vecTitle = finder.castView(view, R.id.vecTitle, "field 'vecTitle'");
    view = finder.findRequiredView(source, R.id.reg_date, "field 'regDate'");
    target.regDate = finder.castView(view, R.id.reg_date, "field 'regDate'");
    view = finder.findRequiredView(source, R.id.vec_color_name, "field 'vecColorName'");
    target.vecColorName = finder.castView(view, R.id.vec_color_name, "field 'vecColorName'");
    view = finder.findRequiredView(source, R.id.vec_mile, "field 'vecMile'");
    target.vecMile = finder.castView(view, R.id.vec_mile, "field 'vecMile'");
    // img and sub share onViewClicked, which branches on the view id. Debouncing keeps a quick
    // double tap from starting two actions.
    view = finder.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sub, "field 'sub' and method 'onViewClicked'");
    target.sub = finder.castView(view, R.id.sub, "field 'sub'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls the same seven fields that inject set; they stay null until inject runs again.
   */
  @Override public void reset(T target) {
    target.bar = null;
    target.vecTitle = null;
    target.regDate = null;
    target.vecColorName = null;
    target.vecMile = null;
    target.img = null;
    target.sub = null;
  }
}
