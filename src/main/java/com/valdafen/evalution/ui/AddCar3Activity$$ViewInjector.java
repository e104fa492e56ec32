/*
 * Binds seven views of the add-car step-three layout into the matching fields of an
 * AddCar3Activity by resource id. inject fetches each view with findRequiredView and casts it to
 * its field type. The photo view and the submit button both route clicks to the target's
 * onViewClicked through debouncing listeners. reset clears every field that inject set.
 */
package com.valdafen.evalution.ui;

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

public class AddCar3Activity$$ViewInjector<T extends AddCar3Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if its id is absent, so the layout must
    // contain every id used here.
    view = (View) finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = (TemplateTitleBar) finder.castView(view, R.id.bar, "field 'bar'");
    view = (View) finder.findRequiredView(source, R.id.vecTitle, "field 'vecTitle'");
    target.vecTitle = (EditText) finder.castView(view, R.id.vecTitle, "field 'vecTitle'");
    view = (View) finder.findRequiredView(source, R.id.reg_date, "field 'regDate'");
    target.regDate = (FormTimeView) finder.castView(view, R.id.reg_date, "field 'regDate'");
    view = (View) finder.findRequiredView(source, R.id.vec_color_name, "field 'vecColorName'");
    target.vecColorName = (FormCommSpinner) finder.castView(view, R.id.vec_color_name, "field 'vecColorName'");
    view = (View) finder.findRequiredView(source, R.id.vec_mile, "field 'vecMile'");
    target.vecMile = (EditText) finder.castView(view, R.id.vec_mile, "field 'vecMile'");
    view = (View) finder.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    // The image and the submit button share one handler, which tells them apart by view id;
    // debouncing ignores a repeat click that lands before the first one is processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.sub, "field 'sub' and method 'onViewClicked'");
    target.sub = (Button) finder.castView(view, R.id.sub, "field 'sub'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set during inject remain on the views.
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
