/*
 * Binds the views of the Identification5Activity screen into that activity's fields and connects
 * its three buttons to onViewClicked. reset clears those fields again. inject looks up each view
 * id in source through the finder, casts the view to the type of the target field and stores it
 * there. The click listeners all call the same target method, which tells the buttons apart by the
 * clicked view's id. reset nulls exactly the fields that inject filled.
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
import com.valdafen.sanyi.widget.FormValueSpinner2;
import com.valdafen.sanyi.widget.FormValueSpinner5;
import com.jruilibrary.form.layout.ShFormLayout;
import com.jruilibrary.widget.TemplateTitleBar;

/**
 * The bound T extends Identification5Activity lets a subclass of the activity use this binder too,
 * since every field written here is declared on Identification5Activity with package access.
 */
public class Identification5Activity$$ViewInjector<T extends Identification5Activity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call acts on the view found
    // just before it.
    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // field in that error. castView then throws if the view is not of the field's declared type;
    // for example, bar must be a TemplateTitleBar.
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.title5, "field 'title5'");
    target.title5 = finder.castView(view, R.id.title5, "field 'title5'");
    view = finder.findRequiredView(source, R.id.score5, "field 'score5'");
    target.score5 = finder.castView(view, R.id.score5, "field 'score5'");
    // checkItem63 to checkItem77 are fifteen form selectors bound one after another with the same
    // find-then-cast pair. Adding an item means adding a pair here and a matching null in reset.
    view = finder.findRequiredView(source, R.id.checkItem63, "field 'checkItem63'");
    target.checkItem63 = finder.castView(view, R.id.checkItem63, "field 'checkItem63'");
    view = finder.findRequiredView(source, R.id.checkItem64, "field 'checkItem64'");
    target.checkItem64 = finder.castView(view, R.id.checkItem64, "field 'checkItem64'");
    view = finder.findRequiredView(source, R.id.checkItem65, "field 'checkItem65'");
    target.checkItem65 = finder.castView(view, R.id.checkItem65, "field 'checkItem65'");
    view = finder.findRequiredView(source, R.id.checkItem66, "field 'checkItem66'");
    target.checkItem66 = finder.castView(view, R.id.checkItem66, "field 'checkItem66'");
    view = finder.findRequiredView(source, R.id.checkItem67, "field 'checkItem67'");
    target.checkItem67 = finder.castView(view, R.id.checkItem67, "field 'checkItem67'");
    view = finder.findRequiredView(source, R.id.checkItem68, "field 'checkItem68'");
    target.checkItem68 = finder.castView(view, R.id.checkItem68, "field 'checkItem68'");
    view = finder.findRequiredView(source, R.id.checkItem69, "field 'checkItem69'");
    target.checkItem69 = finder.castView(view, R.id.checkItem69, "field 'checkItem69'");
    view = finder.findRequiredView(source, R.id.checkItem70, "field 'checkItem70'");
    target.checkItem70 = finder.castView(view, R.id.checkItem70, "field 'checkItem70'");
    view = finder.findRequiredView(source, R.id.checkItem71, "field 'checkItem71'");
    target.checkItem71 = finder.castView(view, R.id.checkItem71, "field 'checkItem71'");
    view = finder.findRequiredView(source, R.id.checkItem72, "field 'checkItem72'");
    target.checkItem72 = finder.castView(view, R.id.checkItem72, "field 'checkItem72'");
    view = finder.findRequiredView(source, R.id.checkItem73, "field 'checkItem73'");
    target.checkItem73 = finder.castView(view, R.id.checkItem73, "field 'checkItem73'");
    view = finder.findRequiredView(source, R.id.checkItem74, "field 'checkItem74'");
    target.checkItem74 = finder.castView(view, R.id.checkItem74, "field 'checkItem74'");
    view = finder.findRequiredView(source, R.id.checkItem75, "field 'checkItem75'");
    target.checkItem75 = finder.castView(view, R.id.checkItem75, "field 'checkItem75'");
    view = finder.findRequiredView(source, R.id.checkItem76, "field 'checkItem76'");
    target.checkItem76 = finder.castView(view, R.id.checkItem76, "field 'checkItem76'");
    view = finder.findRequiredView(source, R.id.checkItem77, "field 'checkItem77'");
    target.checkItem77 = finder.castView(view, R.id.checkItem77, "field 'checkItem77'");
    view = finder.findRequiredView(source, R.id.defectDes5, "field 'defectDes5'");
    target.defectDes5 = finder.castView(view, R.id.defectDes5, "field 'defectDes5'");
    view = finder.findRequiredView(source, R.id.totalDec5, "field 'totalDec5'");
    target.totalDec5 = finder.castView(view, R.id.totalDec5, "field 'totalDec5'");
    view = finder.findRequiredView(source, R.id.roadLevel, "field 'roadLevel'");
    target.roadLevel = finder.castView(view, R.id.roadLevel, "field 'roadLevel'");
    view = finder.findRequiredView(source, R.id.roadCount, "field 'roadCount'");
    target.roadCount = finder.castView(view, R.id.roadCount, "field 'roadCount'");
    // The description names both the field and the method because this one view serves two
    // bindings: the sub5 field and the click handler.
    view = finder.findRequiredView(source, R.id.sub5, "field 'sub5' and method 'onViewClicked'");
    target.sub5 = finder.castView(view, R.id.sub5, "field 'sub5'");
    // DebouncingOnClickListener drops clicks that follow right after one it has just passed on. A
    // quick double tap on submit therefore reaches onViewClicked once, not twice.
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override
              public void doClick(
                      View p0
              ) {
                // target is declared final so the anonymous listener can capture it. p0 is the
                // clicked view, whose id onViewClicked switches on.
                target.onViewClicked(p0);
              }
            }
    );
    view = finder.findRequiredView(source, R.id.lin5, "field 'lin5'");
    target.lin5 = finder.castView(view, R.id.lin5, "field 'lin5'");
    // backBtn and nextBtn get the same handler as sub5. All three are routed into one method and
    // told apart there by view id.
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
            }
    );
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
            }
    );
  }

  @Override
  public void reset(T target) {
    target.bar = null;
    target.title5 = null;
    target.score5 = null;
    target.checkItem63 = null;
    target.checkItem64 = null;
    target.checkItem65 = null;
    target.checkItem66 = null;
    target.checkItem67 = null;
    target.checkItem68 = null;
    target.checkItem69 = null;
    target.checkItem70 = null;
    target.checkItem71 = null;
    target.checkItem72 = null;
    target.checkItem73 = null;
    target.checkItem74 = null;
    target.checkItem75 = null;
    target.checkItem76 = null;
    target.checkItem77 = null;
    target.defectDes5 = null;
    target.totalDec5 = null;
    target.roadLevel = null;
    target.roadCount = null;
    target.sub5 = null;
    target.lin5 = null;
    target.backBtn = null;
    target.nextBtn = null;
  }
}
