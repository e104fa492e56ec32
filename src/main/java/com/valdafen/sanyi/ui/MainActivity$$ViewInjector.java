/*
 * Binds MainActivity's four annotated fields to views found by id: the title bar, banner cycle
 * view, home grid and root layout. Each lookup is required, so a missing id makes the finder fail
 * with the quoted field description, and reset sets all four back to null.
 */
package com.valdafen.sanyi.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.widget.TemplateTitle;
import com.veltatia.circleviewpager.widget.CycleView;

public class MainActivity$$ViewInjector<T extends MainActivity> implements ButterKnife.Injector<T> {
  /**
   * No click listeners are wired here, so unlike the login injector, target does not need to be
   * final.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.templateTitle, "field 'templateTitle'");
    target.templateTitle = finder.castView(view, R.id.templateTitle, "field 'templateTitle'");
    view = finder.findRequiredView(source, R.id.cycleView, "field 'cycleView'");
    target.cycleView = finder.castView(view, R.id.cycleView, "field 'cycleView'");
    view = finder.findRequiredView(source, R.id.gridview_home, "field 'gridviewHome'");
    target.gridviewHome = finder.castView(view, R.id.gridview_home, "field 'gridviewHome'");
    view = finder.findRequiredView(source, R.id.activity_main, "field 'activityMain'");
    target.activityMain = finder.castView(view, R.id.activity_main, "field 'activityMain'");
  }

  @Override public void reset(T target) {
    target.templateTitle = null;
    target.cycleView = null;
    target.gridviewHome = null;
    target.activityMain = null;
  }
}
