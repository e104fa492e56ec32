/*
 * Binds the views of ValuationMethodActivity into its fields and sends clicks on five of them
 * (method1, method2, checkture, backBtn, nextBtn) to its one onClick(View) handler, while reset
 * clears the same fields again. inject has to run after the layout is set, because every lookup is
 * required. findRequiredView fails when the id is absent from source, and castView fails when the
 * found view does not match the field's declared type. Each listener is a
 * DebouncingOnClickListener, which suppresses repeated clicks in quick succession, so a double tap
 * on next or on the market check is handled once.
 */
package com.valdafen.evalution.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;

public class ValuationMethodActivity$$ViewInjector<T extends ValuationMethodActivity> implements ButterKnife.Injector<T> {
  /**
   * Views are looked up in the listed order into one reused local, so each setOnClickListener call
   * applies to the view looked up just before it. The quoted description strings only feed the
   * error message that names the failing field or method.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.method1, "field 'method1' and method 'onClick'");
    target.method1 = finder.castView(view, R.id.method1, "field 'method1'");
    // method1 and method2 share the handler with the other clickable views, so onClick can tell
    // them apart only by view id. Each id must therefore stay distinct and match a case in its
    // switch.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.method2, "field 'method2' and method 'onClick'");
    target.method2 = finder.castView(view, R.id.method2, "field 'method2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.vecModelNo, "field 'vecModelNo'");
    target.vecModelNo = finder.castView(view, R.id.vecModelNo, "field 'vecModelNo'");
    view = finder.findRequiredView(source, R.id.vecTypeName, "field 'vecTypeName'");
    target.vecTypeName = finder.castView(view, R.id.vecTypeName, "field 'vecTypeName'");
    view = finder.findRequiredView(source, R.id.engine_no, "field 'engineNo'");
    target.engineNo = finder.castView(view, R.id.engine_no, "field 'engineNo'");
    view = finder.findRequiredView(source, R.id.eviType, "field 'eviType'");
    target.eviType = finder.castView(view, R.id.eviType, "field 'eviType'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.color, "field 'color'");
    target.color = finder.castView(view, R.id.color, "field 'color'");
    // A click on checkture reaches the same onClick, where its case starts the current-market
    // price request.
    view = finder.findRequiredView(source, R.id.checkture, "field 'checkture' and method 'onClick'");
    target.checkture = finder.castView(view, R.id.checkture, "field 'checkture'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
    target.amount = finder.castView(view, R.id.amount, "field 'amount'");
    view = finder.findRequiredView(source, R.id.selecttrue, "field 'selecttrue'");
    target.selecttrue = finder.castView(view, R.id.selecttrue, "field 'selecttrue'");
    view = finder.findRequiredView(source, R.id.notselect, "field 'notselect'");
    target.notselect = finder.castView(view, R.id.notselect, "field 'notselect'");
    view = finder.findRequiredView(source, R.id.lin1, "field 'lin1'");
    target.lin1 = finder.castView(view, R.id.lin1, "field 'lin1'");
    view = finder.findRequiredView(source, R.id.vecStatus, "field 'vecStatus'");
    target.vecStatus = finder.castView(view, R.id.vecStatus, "field 'vecStatus'");
    view = finder.findRequiredView(source, R.id.discrip, "field 'discrip'");
    target.discrip = finder.castView(view, R.id.discrip, "field 'discrip'");
    view = finder.findRequiredView(source, R.id.lin2, "field 'lin2'");
    target.lin2 = finder.castView(view, R.id.lin2, "field 'lin2'");
    // backBtn and nextBtn are wired the same way; p0 is the clicked view, passed through unchanged
    // so onClick can switch on its id.
    view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onClick'");
    target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = finder.castView(view, R.id.nextBtn, "field 'nextBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.usedYear, "field 'usedYear'");
    target.usedYear = finder.castView(view, R.id.usedYear, "field 'usedYear'");
  }

  /**
   * Sets to null every field that inject assigned, so the activity keeps no view references after
   * unbinding. Any field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.bar = null;
    target.method1 = null;
    target.method2 = null;
    target.vecModelNo = null;
    target.vecTypeName = null;
    target.engineNo = null;
    target.eviType = null;
    target.time = null;
    target.color = null;
    target.checkture = null;
    target.amount = null;
    target.selecttrue = null;
    target.notselect = null;
    target.lin1 = null;
    target.vecStatus = null;
    target.discrip = null;
    target.lin2 = null;
    target.backBtn = null;
    target.nextBtn = null;
    target.usedYear = null;
  }
}
