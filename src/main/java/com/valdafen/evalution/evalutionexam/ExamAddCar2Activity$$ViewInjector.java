/*
 * Binds the views of ExamAddCar2Activity's layout to its fields and sends clicks on the select and
 * sub buttons to onViewClicked. reset clears each field that inject set.
 */
package com.valdafen.evalution.evalutionexam;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;
import com.jruilibrary.widget.TemplateTitleBar;

public class ExamAddCar2Activity$$ViewInjector<T extends ExamAddCar2Activity> implements ButterKnife.Injector<T> {
  /**
   * Each id is looked up in source through finder. findRequiredView fails when the id is absent,
   * so the layout must contain all ten views. The quoted string names the field in that failure
   * message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
    // The same view variable is reused for the listener below, so the listener has to be attached
    // before view is reassigned to the next lookup.
    view = finder.findRequiredView(source, R.id.select, "field 'select' and method 'onViewClicked'");
    target.select = finder.castView(view, R.id.select, "field 'select'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // select reaches onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.vecModelNo, "field 'vecModelNo'");
    target.vecModelNo = finder.castView(view, R.id.vecModelNo, "field 'vecModelNo'");
    view = finder.findRequiredView(source, R.id.vinCode, "field 'vinCode'");
    target.vinCode = finder.castView(view, R.id.vinCode, "field 'vinCode'");
    view = finder.findRequiredView(source, R.id.vecType, "field 'vecType'");
    target.vecType = finder.castView(view, R.id.vecType, "field 'vecType'");
    view = finder.findRequiredView(source, R.id.engine_no, "field 'engineNo'");
    target.engineNo = finder.castView(view, R.id.engine_no, "field 'engineNo'");
    view = finder.findRequiredView(source, R.id.engine_sta_name, "field 'engineStaName'");
    target.engineStaName = finder.castView(view, R.id.engine_sta_name, "field 'engineStaName'");
    view = finder.findRequiredView(source, R.id.sub, "field 'sub' and method 'onViewClicked'");
    target.sub = finder.castView(view, R.id.sub, "field 'sub'");
    // sub and select share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.brandId, "field 'brandId'");
    target.brandId = finder.castView(view, R.id.brandId, "field 'brandId'");
  }

  /**
   * After reset, every bound field is null until inject runs again.
   */
  @Override public void reset(T target) {
    target.bar = null;
    target.code = null;
    target.select = null;
    target.vecModelNo = null;
    target.vinCode = null;
    target.vecType = null;
    target.engineNo = null;
    target.engineStaName = null;
    target.sub = null;
    target.brandId = null;
  }
}
