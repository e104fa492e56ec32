/*
 * Binds the layout views of CurriculumInfoActivity to its fields and wires up the exam button's
 * click. inject finds each id in the source, casts the view to the field's declared type and
 * stores it on the target. It must therefore run after the content view is set, which the activity
 * does through ButterKnife.inject right after setContentView. reset clears the same thirteen
 * fields so the views are no longer held once the target is done with them.
 */
package com.valdafen.sanyi.ui.trainconter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class CurriculumInfoActivity$$ViewInjector<T extends com.valdafen.sanyi.ui.trainconter.CurriculumInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the field description when the id is not in the
    // layout, so every id looked up here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.titleshow, "field 'titleshow'");
    target.titleshow = finder.castView(view, R.id.titleshow, "field 'titleshow'");
    view = finder.findRequiredView(source, R.id.level, "field 'level'");
    target.level = finder.castView(view, R.id.level, "field 'level'");
    // The description names both the field and the click method because this one lookup feeds both
    // the field assignment and the listener below.
    view = finder.findRequiredView(source, R.id.examin, "field 'examin' and method 'onViewClicked'");
    target.examin = finder.castView(view, R.id.examin, "field 'examin'");
    // Butter Knife's debouncing listener filters rapid repeated clicks before calling doClick, so
    // the exam action is not fired twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.show, "field 'show'");
    target.show = finder.castView(view, R.id.show, "field 'show'");
    view = finder.findRequiredView(source, R.id.file_name, "field 'fileName'");
    target.fileName = finder.castView(view, R.id.file_name, "field 'fileName'");
    view = finder.findRequiredView(source, R.id.r1, "field 'r1'");
    target.r1 = finder.castView(view, R.id.r1, "field 'r1'");
    view = finder.findRequiredView(source, R.id.r2, "field 'r2'");
    target.r2 = finder.castView(view, R.id.r2, "field 'r2'");
    view = finder.findRequiredView(source, R.id.r3, "field 'r3'");
    target.r3 = finder.castView(view, R.id.r3, "field 'r3'");
    view = finder.findRequiredView(source, R.id.framget, "field 'framget'");
    target.framget = finder.castView(view, R.id.framget, "field 'framget'");
    view = finder.findRequiredView(source, R.id.activity_material_design, "field 'activityMaterialDesign'");
    target.activityMaterialDesign = finder.castView(view, R.id.activity_material_design, "field 'activityMaterialDesign'");
  }

  /**
   * Nulls exactly the fields that inject assigned. The click listener set in inject stays attached
   * to the view itself.
   */
  @Override public void reset(T target) {
    target.bar = null;
    target.radioGroup = null;
    target.image = null;
    target.titleshow = null;
    target.level = null;
    target.examin = null;
    target.show = null;
    target.fileName = null;
    target.r1 = null;
    target.r2 = null;
    target.r3 = null;
    target.framget = null;
    target.activityMaterialDesign = null;
  }
}
