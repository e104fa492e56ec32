/*
 * Binds the views of the Identification2Activity layout to its fields and wires three of its
 * buttons to onViewClicked. ButterKnife.inject(activity) reaches this class through the
 * ButterKnife.Injector interface. inject runs once the content view exists: it looks up each ID in
 * source, casts the view to the type of the target field and stores it there. reset nulls the same
 * fields again. No state is kept here, because every reference lives on the target activity, so
 * inject must run before any code reads those fields.
 */
package com.valdafen.evalution.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;
import com.valdafen.sanyi.widget.FormValueSpinner;
import com.valdafen.sanyi.widget.FormValueSpinner4;
import com.valdafen.sanyi.widget.FormValueSpinner5;
import com.jruilibrary.form.layout.ShFormLayout;
import com.jruilibrary.widget.TemplateTitleBar;

/**
 * T is bounded by Identification2Activity so that inject and reset can write its package-private
 * fields directly, which only works because both classes share one package.
 */
public class Identification2Activity$$ViewInjector<T extends com.valdafen.evalution.ui.Identification2Activity> implements ButterKnife.Injector<T> {
  /**
   * source is the object the finder searches, which is the activity itself when called through
   * ButterKnife.inject(this). Every lookup is required, so a layout lacking any of these IDs makes
   * inject fail at the first missing view instead of leaving a field null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each castView and setOnClickListener must follow
    // its own findRequiredView before the next lookup overwrites it.
    View view;
    // The quoted description is used only in the error message, where it names the field when the
    // ID is absent or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    // castView takes its target type from the field being assigned, here TemplateTitleBar, and
    // fails if the view in the layout is of an unrelated class.
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.title2, "field 'title2'");
    target.title2 = finder.castView(view, R.id.title2, "field 'title2'");
    view = finder.findRequiredView(source, R.id.score2, "field 'score2'");
    target.score2 = finder.castView(view, R.id.score2, "field 'score2'");
    // Each check item is cast to the widget class of its own field: checkItem29 and checkItem39
    // must be FormValueSpinner5, checkItem32 must be FormValueSpinner4, and the rest
    // FormValueSpinner.
    view = finder.findRequiredView(source, R.id.checkItem17, "field 'checkItem17'");
    target.checkItem17 = finder.castView(view, R.id.checkItem17, "field 'checkItem17'");
    view = finder.findRequiredView(source, R.id.checkItem18, "field 'checkItem18'");
    target.checkItem18 = finder.castView(view, R.id.checkItem18, "field 'checkItem18'");
    view = finder.findRequiredView(source, R.id.checkItem19, "field 'checkItem19'");
    target.checkItem19 = finder.castView(view, R.id.checkItem19, "field 'checkItem19'");
    view = finder.findRequiredView(source, R.id.checkItem20, "field 'checkItem20'");
    target.checkItem20 = finder.castView(view, R.id.checkItem20, "field 'checkItem20'");
    view = finder.findRequiredView(source, R.id.checkItem21, "field 'checkItem21'");
    target.checkItem21 = finder.castView(view, R.id.checkItem21, "field 'checkItem21'");
    view = finder.findRequiredView(source, R.id.checkItem22, "field 'checkItem22'");
    target.checkItem22 = finder.castView(view, R.id.checkItem22, "field 'checkItem22'");
    view = finder.findRequiredView(source, R.id.checkItem23, "field 'checkItem23'");
    target.checkItem23 = finder.castView(view, R.id.checkItem23, "field 'checkItem23'");
    view = finder.findRequiredView(source, R.id.checkItem24, "field 'checkItem24'");
    target.checkItem24 = finder.castView(view, R.id.checkItem24, "field 'checkItem24'");
    view = finder.findRequiredView(source, R.id.checkItem25, "field 'checkItem25'");
    target.checkItem25 = finder.castView(view, R.id.checkItem25, "field 'checkItem25'");
    view = finder.findRequiredView(source, R.id.checkItem26, "field 'checkItem26'");
    target.checkItem26 = finder.castView(view, R.id.checkItem26, "field 'checkItem26'");
    view = finder.findRequiredView(source, R.id.checkItem27, "field 'checkItem27'");
    target.checkItem27 = finder.castView(view, R.id.checkItem27, "field 'checkItem27'");
    view = finder.findRequiredView(source, R.id.checkItem28, "field 'checkItem28'");
    target.checkItem28 = finder.castView(view, R.id.checkItem28, "field 'checkItem28'");
    view = finder.findRequiredView(source, R.id.checkItem29, "field 'checkItem29'");
    target.checkItem29 = finder.castView(view, R.id.checkItem29, "field 'checkItem29'");
    view = finder.findRequiredView(source, R.id.checkItem30, "field 'checkItem30'");
    target.checkItem30 = finder.castView(view, R.id.checkItem30, "field 'checkItem30'");
    view = finder.findRequiredView(source, R.id.checkItem31, "field 'checkItem31'");
    target.checkItem31 = finder.castView(view, R.id.checkItem31, "field 'checkItem31'");
    view = finder.findRequiredView(source, R.id.checkItem32, "field 'checkItem32'");
    target.checkItem32 = finder.castView(view, R.id.checkItem32, "field 'checkItem32'");
    view = finder.findRequiredView(source, R.id.checkItem33, "field 'checkItem33'");
    target.checkItem33 = finder.castView(view, R.id.checkItem33, "field 'checkItem33'");
    view = finder.findRequiredView(source, R.id.checkItem34, "field 'checkItem34'");
    target.checkItem34 = finder.castView(view, R.id.checkItem34, "field 'checkItem34'");
    view = finder.findRequiredView(source, R.id.checkItem35, "field 'checkItem35'");
    target.checkItem35 = finder.castView(view, R.id.checkItem35, "field 'checkItem35'");
    view = finder.findRequiredView(source, R.id.checkItem36, "field 'checkItem36'");
    target.checkItem36 = finder.castView(view, R.id.checkItem36, "field 'checkItem36'");
    view = finder.findRequiredView(source, R.id.checkItem37, "field 'checkItem37'");
    target.checkItem37 = finder.castView(view, R.id.checkItem37, "field 'checkItem37'");
    view = finder.findRequiredView(source, R.id.checkItem38, "field 'checkItem38'");
    target.checkItem38 = finder.castView(view, R.id.checkItem38, "field 'checkItem38'");
    view = finder.findRequiredView(source, R.id.checkItem39, "field 'checkItem39'");
    target.checkItem39 = finder.castView(view, R.id.checkItem39, "field 'checkItem39'");
    // defectDes2 is the editable defect text; the three TextViews after it only display results
    // that the activity writes after a submit.
    view = finder.findRequiredView(source, R.id.defectDes2, "field 'defectDes2'");
    target.defectDes2 = finder.castView(view, R.id.defectDes2, "field 'defectDes2'");
    view = finder.findRequiredView(source, R.id.totalDec2, "field 'totalDec2'");
    target.totalDec2 = finder.castView(view, R.id.totalDec2, "field 'totalDec2'");
    view = finder.findRequiredView(source, R.id.cfLevel2, "field 'cfLevel2'");
    target.cfLevel2 = finder.castView(view, R.id.cfLevel2, "field 'cfLevel2'");
    view = finder.findRequiredView(source, R.id.frameCoe2, "field 'frameCoe2'");
    target.frameCoe2 = finder.castView(view, R.id.frameCoe2, "field 'frameCoe2'");
    // The description for sub2 also names onViewClicked because the same view gets a click
    // listener right below.
    view = finder.findRequiredView(source, R.id.sub2, "field 'sub2' and method 'onViewClicked'");
    target.sub2 = finder.castView(view, R.id.sub2, "field 'sub2'");
    // DebouncingOnClickListener ignores clicks that arrive right after one it has already passed
    // on, so a quick double tap on submit calls doClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // All three buttons route to the same onViewClicked, which tells them apart by view ID;
          // target is final so the anonymous listener can capture it.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lin2, "field 'lin2'");
    target.lin2 = finder.castView(view, R.id.lin2, "field 'lin2'");
    view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Same listener pattern as sub2; whether nextBtn actually leaves the screen is decided inside
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = finder.castView(view, R.id.nextBtn, "field 'nextBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Description fields exist only for check items 17 to 29, so items 30 to 39 have no itemDesc
    // counterpart to bind.
    view = finder.findRequiredView(source, R.id.itemDesc17, "field 'itemDesc17'");
    target.itemDesc17 = finder.castView(view, R.id.itemDesc17, "field 'itemDesc17'");
    view = finder.findRequiredView(source, R.id.itemDesc18, "field 'itemDesc18'");
    target.itemDesc18 = finder.castView(view, R.id.itemDesc18, "field 'itemDesc18'");
    view = finder.findRequiredView(source, R.id.itemDesc19, "field 'itemDesc19'");
    target.itemDesc19 = finder.castView(view, R.id.itemDesc19, "field 'itemDesc19'");
    view = finder.findRequiredView(source, R.id.itemDesc20, "field 'itemDesc20'");
    target.itemDesc20 = finder.castView(view, R.id.itemDesc20, "field 'itemDesc20'");
    view = finder.findRequiredView(source, R.id.itemDesc21, "field 'itemDesc21'");
    target.itemDesc21 = finder.castView(view, R.id.itemDesc21, "field 'itemDesc21'");
    view = finder.findRequiredView(source, R.id.itemDesc22, "field 'itemDesc22'");
    target.itemDesc22 = finder.castView(view, R.id.itemDesc22, "field 'itemDesc22'");
    view = finder.findRequiredView(source, R.id.itemDesc23, "field 'itemDesc23'");
    target.itemDesc23 = finder.castView(view, R.id.itemDesc23, "field 'itemDesc23'");
    view = finder.findRequiredView(source, R.id.itemDesc24, "field 'itemDesc24'");
    target.itemDesc24 = finder.castView(view, R.id.itemDesc24, "field 'itemDesc24'");
    view = finder.findRequiredView(source, R.id.itemDesc25, "field 'itemDesc25'");
    target.itemDesc25 = finder.castView(view, R.id.itemDesc25, "field 'itemDesc25'");
    view = finder.findRequiredView(source, R.id.itemDesc26, "field 'itemDesc26'");
    target.itemDesc26 = finder.castView(view, R.id.itemDesc26, "field 'itemDesc26'");
    view = finder.findRequiredView(source, R.id.itemDesc27, "field 'itemDesc27'");
    target.itemDesc27 = finder.castView(view, R.id.itemDesc27, "field 'itemDesc27'");
    view = finder.findRequiredView(source, R.id.itemDesc28, "field 'itemDesc28'");
    target.itemDesc28 = finder.castView(view, R.id.itemDesc28, "field 'itemDesc28'");
    view = finder.findRequiredView(source, R.id.itemDesc29, "field 'itemDesc29'");
    target.itemDesc29 = finder.castView(view, R.id.itemDesc29, "field 'itemDesc29'");
  }

  /**
   * reset clears every field that inject set, so the activity holds no view references afterwards;
   * the click listeners set in inject are not removed here and stay on the views.
   */
  @Override public void reset(T target) {
    target.bar = null;
    target.title2 = null;
    target.score2 = null;
    target.checkItem17 = null;
    target.checkItem18 = null;
    target.checkItem19 = null;
    target.checkItem20 = null;
    target.checkItem21 = null;
    target.checkItem22 = null;
    target.checkItem23 = null;
    target.checkItem24 = null;
    target.checkItem25 = null;
    target.checkItem26 = null;
    target.checkItem27 = null;
    target.checkItem28 = null;
    target.checkItem29 = null;
    target.checkItem30 = null;
    target.checkItem31 = null;
    target.checkItem32 = null;
    target.checkItem33 = null;
    target.checkItem34 = null;
    target.checkItem35 = null;
    target.checkItem36 = null;
    target.checkItem37 = null;
    target.checkItem38 = null;
    target.checkItem39 = null;
    target.defectDes2 = null;
    target.totalDec2 = null;
    target.cfLevel2 = null;
    target.frameCoe2 = null;
    target.sub2 = null;
    target.lin2 = null;
    target.backBtn = null;
    target.nextBtn = null;
    target.itemDesc17 = null;
    target.itemDesc18 = null;
    target.itemDesc19 = null;
    target.itemDesc20 = null;
    target.itemDesc21 = null;
    target.itemDesc22 = null;
    target.itemDesc23 = null;
    target.itemDesc24 = null;
    target.itemDesc25 = null;
    target.itemDesc26 = null;
    target.itemDesc27 = null;
    target.itemDesc28 = null;
    target.itemDesc29 = null;
  }
}
