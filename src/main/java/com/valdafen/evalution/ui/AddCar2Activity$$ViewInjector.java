/*
 * Binds ten views of the add-car step-two layout into the matching fields of an AddCar2Activity by
 * resource id, and wires the select and sub buttons to the target's onViewClicked. inject runs
 * once the layout is in place: it fetches each view with findRequiredView and casts it to the
 * field's type. reset clears the same ten fields so the activity no longer holds view references.
 */
package com.valdafen.evalution.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;
import com.jruilibrary.widget.TemplateTitleBar;

public class AddCar2Activity$$ViewInjector<T extends AddCar2Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the source,
    // so a layout lacking any of these ids stops injection instead of leaving a null field.
    view = (View) finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = (TemplateTitleBar) finder.castView(view, R.id.bar, "field 'bar'");
    view = (View) finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = (EditText) finder.castView(view, R.id.code, "field 'code'");
    view = (View) finder.findRequiredView(source, R.id.select, "field 'select' and method 'onViewClicked'");
    target.select = (Button) finder.castView(view, R.id.select, "field 'select'");
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a double tap on select triggers a single lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.vecModelNo, "field 'vecModelNo'");
    target.vecModelNo = (EditText) finder.castView(view, R.id.vecModelNo, "field 'vecModelNo'");
    view = (View) finder.findRequiredView(source, R.id.vecType, "field 'vecType'");
    target.vecType = (EditText) finder.castView(view, R.id.vecType, "field 'vecType'");
    view = (View) finder.findRequiredView(source, R.id.engine_no, "field 'engineNo'");
    target.engineNo = (EditText) finder.castView(view, R.id.engine_no, "field 'engineNo'");
    view = (View) finder.findRequiredView(source, R.id.engine_sta_name, "field 'engineStaName'");
    target.engineStaName = (EditText) finder.castView(view, R.id.engine_sta_name, "field 'engineStaName'");
    view = (View) finder.findRequiredView(source, R.id.sub, "field 'sub' and method 'onViewClicked'");
    target.sub = (Button) finder.castView(view, R.id.sub, "field 'sub'");
    // The select and sub buttons share one handler on the activity, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.vinCode, "field 'vinCode'");
    target.vinCode = (EditText) finder.castView(view, R.id.vinCode, "field 'vinCode'");
    view = (View) finder.findRequiredView(source, R.id.brandId, "field 'brandId'");
    target.brandId = (EditText) finder.castView(view, R.id.brandId, "field 'brandId'");
  }

  /**
   * Only the field references are cleared; the click listeners set during inject stay on the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.bar = null;
    target.code = null;
    target.select = null;
    target.vecModelNo = null;
    target.vecType = null;
    target.engineNo = null;
    target.engineStaName = null;
    target.sub = null;
    target.vinCode = null;
    target.brandId = null;
  }
}
