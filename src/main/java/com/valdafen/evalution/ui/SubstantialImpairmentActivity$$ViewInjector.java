/*
 * Binds the activity's layout views to its fields and wires their taps, as the generated injector
 * that ButterKnife.inject(activity) uses for SubstantialImpairmentActivity. inject looks up each
 * view by id in the source, casts it to the field's declared type and stores it in the target. Six
 * of the views also get a debouncing click listener that hands the tapped view to the activity's
 * single onViewClicked handler, which tells them apart by id. reset sets the stored fields back to
 * null.
 */
package com.valdafen.evalution.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;

public class SubstantialImpairmentActivity$$ViewInjector<T extends com.valdafen.evalution.ui.SubstantialImpairmentActivity> implements ButterKnife.Injector<T> {

  /**
   * The description string passed with each required lookup names the field or method that needed
   * the view, so a layout without one of these ids fails with a message pointing at that binding
   * instead of leaving a null field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = (View) finder.findRequiredView(source, R.id.cabParts, "field 'cabParts'");
    target.cabParts = finder.castView(view, R.id.cabParts, "field 'cabParts'");
    view = (View) finder.findRequiredView(source, R.id.add1, "field 'add1' and method 'onViewClicked'");
    target.add1 = finder.castView(view, R.id.add1, "field 'add1'");
    // DebouncingOnClickListener lets only the first of several taps in quick succession through,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.engineList, "field 'engineList'");
    target.engineList = finder.castView(view, R.id.engineList, "field 'engineList'");
    view = (View) finder.findRequiredView(source, R.id.add2, "field 'add2' and method 'onViewClicked'");
    target.add2 = finder.castView(view, R.id.add2, "field 'add2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.jacket, "field 'jacket'");
    target.jacket = finder.castView(view, R.id.jacket, "field 'jacket'");
    view = (View) finder.findRequiredView(source, R.id.add3, "field 'add3' and method 'onViewClicked'");
    target.add3 = finder.castView(view, R.id.add3, "field 'add3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.otherproject, "field 'otherproject'");
    target.otherproject = finder.castView(view, R.id.otherproject, "field 'otherproject'");
    view = (View) finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = finder.castView(view, R.id.nextBtn, "field 'nextBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.fadongji, "field 'fadongji'");
    target.fadongji = finder.castView(view, R.id.fadongji, "field 'fadongji'");
    // add4 has no field in the activity, so only its click listener is attached, and reset has
    // nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.add4, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the view fields are cleared; the click listeners set in inject stay attached to the
   * views.
   */
  @Override public void reset(T target) {
    target.bar = null;
    target.cabParts = null;
    target.add1 = null;
    target.engineList = null;
    target.add2 = null;
    target.jacket = null;
    target.add3 = null;
    target.otherproject = null;
    target.backBtn = null;
    target.nextBtn = null;
    target.fadongji = null;
  }
}
