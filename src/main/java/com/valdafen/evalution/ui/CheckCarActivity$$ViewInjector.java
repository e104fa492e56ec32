/*
 * Binds the check-car screen's layout views to the fields of a CheckCarActivity. inject looks up
 * each layout id in the given source and casts the view to the field's type. It stores each one on
 * the target, and wires the select and next buttons to the activity's onViewClicked. reset clears
 * every field that inject assigned. The activity calls ButterKnife.inject(this) right after
 * setContentView, so every lookup searches the layout that was just inflated.
 */
package com.valdafen.evalution.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.valdafen.cmp.R;

/**
 * Typed on T extends CheckCarActivity, so the same bindings serve that activity or any subclass of
 * it.
 */
public class CheckCarActivity$$ViewInjector<T extends com.valdafen.evalution.ui.CheckCarActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an exception rather than returning null, and the quoted text
    // names the field in that error; castView uses the same text if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
    // This id is both stored and given a listener, so the message names the field and the method;
    // view and target.select are the same object.
    view = finder.findRequiredView(source, R.id.select, "field 'select' and method 'onViewClicked'");
    target.select = finder.castView(view, R.id.select, "field 'select'");
    // ButterKnife's debouncing listener ignores further clicks until the first has been handled,
    // so a quick double tap sends one query.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Passes the clicked view so onViewClicked can tell the two buttons apart by id.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.vecModelNo, "field 'vecModelNo'");
    target.vecModelNo = finder.castView(view, R.id.vecModelNo, "field 'vecModelNo'");
    view = finder.findRequiredView(source, R.id.vecType, "field 'vecType'");
    target.vecType = finder.castView(view, R.id.vecType, "field 'vecType'");
    view = finder.findRequiredView(source, R.id.engine_no, "field 'engineNo'");
    target.engineNo = finder.castView(view, R.id.engine_no, "field 'engineNo'");
    view = finder.findRequiredView(source, R.id.engine_sta_name, "field 'engineStaName'");
    target.engineStaName = finder.castView(view, R.id.engine_sta_name, "field 'engineStaName'");
    view = finder.findRequiredView(source, R.id.product_date, "field 'productDate'");
    target.productDate = finder.castView(view, R.id.product_date, "field 'productDate'");
    view = finder.findRequiredView(source, R.id.reg_date, "field 'regDate'");
    target.regDate = finder.castView(view, R.id.reg_date, "field 'regDate'");
    view = finder.findRequiredView(source, R.id.vec_color_name, "field 'vecColorName'");
    target.vecColorName = finder.castView(view, R.id.vec_color_name, "field 'vecColorName'");
    view = finder.findRequiredView(source, R.id.vec_mile, "field 'vecMile'");
    target.vecMile = finder.castView(view, R.id.vec_mile, "field 'vecMile'");
    view = finder.findRequiredView(source, R.id.repair_big_num, "field 'repairBigNum'");
    target.repairBigNum = finder.castView(view, R.id.repair_big_num, "field 'repairBigNum'");
    view = finder.findRequiredView(source, R.id.repair_mid_num, "field 'repairMidNum'");
    target.repairMidNum = finder.castView(view, R.id.repair_mid_num, "field 'repairMidNum'");
    view = finder.findRequiredView(source, R.id.acd_record, "field 'acdRecord'");
    target.acdRecord = finder.castView(view, R.id.acd_record, "field 'acdRecord'");
    view = finder.findRequiredView(source, R.id.vec_config, "field 'vecConfig'");
    target.vecConfig = finder.castView(view, R.id.vec_config, "field 'vecConfig'");
    view = finder.findRequiredView(source, R.id.is_acd, "field 'isAcd'");
    target.isAcd = finder.castView(view, R.id.is_acd, "field 'isAcd'");
    view = finder.findRequiredView(source, R.id.is_tran, "field 'isTran'");
    target.isTran = finder.castView(view, R.id.is_tran, "field 'isTran'");
    view = finder.findRequiredView(source, R.id.stop_remark, "field 'stopRemark'");
    target.stopRemark = finder.castView(view, R.id.stop_remark, "field 'stopRemark'");
    // The next button is wired to the same onViewClicked as select; only the view id passed in
    // differs.
    view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = finder.castView(view, R.id.nextBtn, "field 'nextBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.brandId, "field 'brandId'");
    target.brandId = finder.castView(view, R.id.brandId, "field 'brandId'");
  }

  /**
   * Only the target's references are cleared; the click listeners set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.bar = null;
    target.code = null;
    target.select = null;
    target.vecModelNo = null;
    target.vecType = null;
    target.engineNo = null;
    target.engineStaName = null;
    target.productDate = null;
    target.regDate = null;
    target.vecColorName = null;
    target.vecMile = null;
    target.repairBigNum = null;
    target.repairMidNum = null;
    target.acdRecord = null;
    target.vecConfig = null;
    target.isAcd = null;
    target.isTran = null;
    target.stopRemark = null;
    target.nextBtn = null;
    target.brandId = null;
  }
}
