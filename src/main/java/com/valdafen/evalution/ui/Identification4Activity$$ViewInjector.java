/*
 * Binds the chassis inspection screen's views to the fields of an Identification4Activity and
 * wires its three buttons to onViewClicked, for use by ButterKnife. inject looks up each view by
 * resource id in the given source, casts it to the field's declared type and stores it on the
 * target. reset clears the same fields afterwards. The fields bound here and the buttons wired
 * here must match the @InjectView and @OnClick annotations in the activity, because each lookup is
 * required and fails when an id is absent from the inflated layout.
 */
package com.valdafen.evalution.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;

public class Identification4Activity$$ViewInjector<T extends com.valdafen.evalution.ui.Identification4Activity> implements ButterKnife.Injector<T> {
  /**
   * finder decides how source is searched, for example as an activity or as a view. Every lookup
   * here goes through findRequiredView, so one missing id aborts the whole binding with an
   * exception that names the field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error message raised when the id is not found or
    // the view has the wrong type.
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.title4, "field 'title4'");
    target.title4 = finder.castView(view, R.id.title4, "field 'title4'");
    view = finder.findRequiredView(source, R.id.score4, "field 'score4'");
    target.score4 = finder.castView(view, R.id.score4, "field 'score4'");
    view = finder.findRequiredView(source, R.id.checkItem52, "field 'checkItem52'");
    target.checkItem52 = finder.castView(view, R.id.checkItem52, "field 'checkItem52'");
    view = finder.findRequiredView(source, R.id.checkItem53, "field 'checkItem53'");
    target.checkItem53 = finder.castView(view, R.id.checkItem53, "field 'checkItem53'");
    view = finder.findRequiredView(source, R.id.checkItem54, "field 'checkItem54'");
    target.checkItem54 = finder.castView(view, R.id.checkItem54, "field 'checkItem54'");
    view = finder.findRequiredView(source, R.id.checkItem55, "field 'checkItem55'");
    target.checkItem55 = finder.castView(view, R.id.checkItem55, "field 'checkItem55'");
    view = finder.findRequiredView(source, R.id.checkItem56, "field 'checkItem56'");
    target.checkItem56 = finder.castView(view, R.id.checkItem56, "field 'checkItem56'");
    view = finder.findRequiredView(source, R.id.checkItem57, "field 'checkItem57'");
    target.checkItem57 = finder.castView(view, R.id.checkItem57, "field 'checkItem57'");
    view = finder.findRequiredView(source, R.id.checkItem58, "field 'checkItem58'");
    target.checkItem58 = finder.castView(view, R.id.checkItem58, "field 'checkItem58'");
    view = finder.findRequiredView(source, R.id.checkItem59, "field 'checkItem59'");
    target.checkItem59 = finder.castView(view, R.id.checkItem59, "field 'checkItem59'");
    view = finder.findRequiredView(source, R.id.checkItem60, "field 'checkItem60'");
    target.checkItem60 = finder.castView(view, R.id.checkItem60, "field 'checkItem60'");
    // The tyre-count pickers are plain FormSpinner views, unlike the FormValueSpinner check items
    // bound around them.
    view = finder.findRequiredView(source, R.id.tyreNum60, "field 'tyreNum60'");
    target.tyreNum60 = finder.castView(view, R.id.tyreNum60, "field 'tyreNum60'");
    view = finder.findRequiredView(source, R.id.checkItem61, "field 'checkItem61'");
    target.checkItem61 = finder.castView(view, R.id.checkItem61, "field 'checkItem61'");
    view = finder.findRequiredView(source, R.id.tyreNum61, "field 'tyreNum61'");
    target.tyreNum61 = finder.castView(view, R.id.tyreNum61, "field 'tyreNum61'");
    view = finder.findRequiredView(source, R.id.checkItem62, "field 'checkItem62'");
    target.checkItem62 = finder.castView(view, R.id.checkItem62, "field 'checkItem62'");
    view = finder.findRequiredView(source, R.id.defectDes4, "field 'defectDes4'");
    target.defectDes4 = finder.castView(view, R.id.defectDes4, "field 'defectDes4'");
    view = finder.findRequiredView(source, R.id.totalDec4, "field 'totalDec4'");
    target.totalDec4 = finder.castView(view, R.id.totalDec4, "field 'totalDec4'");
    view = finder.findRequiredView(source, R.id.chassisLevel, "field 'chassisLevel'");
    target.chassisLevel = finder.castView(view, R.id.chassisLevel, "field 'chassisLevel'");
    view = finder.findRequiredView(source, R.id.chassisCount, "field 'chassisCount'");
    target.chassisCount = finder.castView(view, R.id.chassisCount, "field 'chassisCount'");
    // The description names both the field and the handler because this one view feeds both. The
    // same view object then receives the click listener below.
    view = finder.findRequiredView(source, R.id.sub4, "field 'sub4' and method 'onViewClicked'");
    target.sub4 = finder.castView(view, R.id.sub4, "field 'sub4'");
    // DebouncingOnClickListener drops further clicks that come in quick succession after one is
    // accepted, so a rapid double tap on sub4 yields one call. Every button forwards the clicked
    // view to the same onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin4, "field 'lin4'");
    target.lin4 = finder.castView(view, R.id.lin4, "field 'lin4'");
    view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = finder.castView(view, R.id.nextBtn, "field 'nextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field set by inject, so the activity stops holding view references after
   * unbinding. The click listeners are not removed and stay on the views.
   */
  @Override public void reset(T target) {
    target.bar = null;
    target.title4 = null;
    target.score4 = null;
    target.checkItem52 = null;
    target.checkItem53 = null;
    target.checkItem54 = null;
    target.checkItem55 = null;
    target.checkItem56 = null;
    target.checkItem57 = null;
    target.checkItem58 = null;
    target.checkItem59 = null;
    target.checkItem60 = null;
    target.tyreNum60 = null;
    target.checkItem61 = null;
    target.tyreNum61 = null;
    target.checkItem62 = null;
    target.defectDes4 = null;
    target.totalDec4 = null;
    target.chassisLevel = null;
    target.chassisCount = null;
    target.sub4 = null;
    target.lin4 = null;
    target.backBtn = null;
    target.nextBtn = null;
  }
}
