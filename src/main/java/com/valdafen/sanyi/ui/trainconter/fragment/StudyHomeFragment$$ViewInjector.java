/*
 * Binds StudyHomeFragment's views. inject finds each of the five required views by id in source,
 * casts it to the field's type and stores it on the target, failing with the given field
 * description if one is absent. reset sets all five fields back to null after the fragment's view
 * is gone.
 */
package com.valdafen.sanyi.ui.trainconter.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.valdafen.sanyi.R;
import com.jruilibrary.widget.TemplateTitleBar;

public class StudyHomeFragment$$ViewInjector<T extends StudyHomeFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.r1, "field 'r1'");
    target.r1 = finder.castView(view, R.id.r1, "field 'r1'");
    view = finder.findRequiredView(source, R.id.r2, "field 'r2'");
    target.r2 = finder.castView(view, R.id.r2, "field 'r2'");
    view = finder.findRequiredView(source, R.id.r3, "field 'r3'");
    target.r3 = finder.castView(view, R.id.r3, "field 'r3'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
  }

  @Override public void reset(T target) {
    target.r1 = null;
    target.r2 = null;
    target.r3 = null;
    target.radioGroup = null;
    target.bar = null;
  }
}
