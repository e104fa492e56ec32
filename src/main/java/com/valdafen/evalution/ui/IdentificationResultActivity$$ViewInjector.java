/*
 * Binds IdentificationResultActivity's six view fields to views looked up by id in source, and
 * wires the back and next buttons to the activity's single onClick handler. inject must run after
 * the layout is set, because every lookup is required. reset clears the same fields to null so the
 * activity keeps no view references afterward.
 */
package com.valdafen.evalution.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;

public class IdentificationResultActivity$$ViewInjector<T extends IdentificationResultActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names this description if the id is absent, so a
    // layout missing any of these ids stops injection.
    view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onClick'");
    target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
    // Both buttons share one handler, and onClick tells them apart by view id. The debouncing
    // listener drops further clicks that arrive before the current click has finished dispatching.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = finder.castView(view, R.id.nextBtn, "field 'nextBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.totalCount, "field 'totalCount'");
    target.totalCount = finder.castView(view, R.id.totalCount, "field 'totalCount'");
    view = finder.findRequiredView(source, R.id.totalLevelName, "field 'totalLevelName'");
    target.totalLevelName = finder.castView(view, R.id.totalLevelName, "field 'totalLevelName'");
    view = finder.findRequiredView(source, R.id.techRate, "field 'techRate'");
    target.techRate = finder.castView(view, R.id.techRate, "field 'techRate'");
  }

  @Override public void reset(T target) {
    target.backBtn = null;
    target.nextBtn = null;
    target.bar = null;
    target.totalCount = null;
    target.totalLevelName = null;
    target.techRate = null;
  }
}
