/*
 * Binds the activity's layout views to its fields and sends their clicks to one handler. inject
 * looks up each id in source through the ButterKnife.Finder, casts the view to the field's
 * declared type and stores it on the target. For the twelve ids that the activity lists in
 * @OnClick, it then attaches a debouncing listener that calls target.onViewClicked with the
 * clicked view. reset nulls the same fields in the same order. inject has to run after the layout
 * is set, because every lookup is required.
 */
package com.valdafen.evalution.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;

/**
 * The type parameter is bounded by VehiclePerfectActivity, so every field name assigned below must
 * exist on that activity and stay visible to this class, which sits in the same package.
 */
public class VehiclePerfectActivity$$ViewInjector<T extends com.valdafen.evalution.ui.VehiclePerfectActivity> implements ButterKnife.Injector<T> {
  /**
   * target is final because the anonymous click listeners capture it. When
   * ButterKnife.inject(this) is called from an activity, source is that activity and the finder
   * searches its content view.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each setOnClickListener call acts on the view fetched
    // just before it, so moving a lookup between a fetch and its listener would attach that
    // listener to the wrong view.
    View view;
    // The string is only the description used when the lookup fails. A required view missing from
    // the layout makes findRequiredView throw here instead of leaving bar null.
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    // castView converts the view to the field's type, here TemplateTitleBar. A layout view of
    // another class fails at this point with the same description, not later when the field is
    // used.
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
    // The description names both the field and onViewClicked because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.searchId, "field 'searchId' and method 'onViewClicked'");
    target.searchId = finder.castView(view, R.id.searchId, "field 'searchId'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending. A quick double tap on searchId therefore calls onViewClicked once, not twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Every wrapper forwards the raw view. The activity tells the buttons apart by
          // view.getId() in a single switch, so an id bound here without a matching case there
          // does nothing when clicked.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.vecModelNo, "field 'vecModelNo'");
    target.vecModelNo = finder.castView(view, R.id.vecModelNo, "field 'vecModelNo'");
    view = finder.findRequiredView(source, R.id.vecType, "field 'vecType'");
    target.vecType = finder.castView(view, R.id.vecType, "field 'vecType'");
    view = finder.findRequiredView(source, R.id.vecLicNum, "field 'vecLicNum'");
    target.vecLicNum = finder.castView(view, R.id.vecLicNum, "field 'vecLicNum'");
    // Layout ids use snake_case while the fields use camelCase. The mapping is written out
    // explicitly, so renaming either the id or the field means editing this pair of lines.
    view = finder.findRequiredView(source, R.id.product_date, "field 'productDate'");
    target.productDate = finder.castView(view, R.id.product_date, "field 'productDate'");
    view = finder.findRequiredView(source, R.id.reg_date, "field 'regDate'");
    target.regDate = finder.castView(view, R.id.reg_date, "field 'regDate'");
    view = finder.findRequiredView(source, R.id.vec_color_name, "field 'vecColorName'");
    target.vecColorName = finder.castView(view, R.id.vec_color_name, "field 'vecColorName'");
    view = finder.findRequiredView(source, R.id.odoMile, "field 'odoMile'");
    target.odoMile = finder.castView(view, R.id.odoMile, "field 'odoMile'");
    view = finder.findRequiredView(source, R.id.preMile, "field 'preMile'");
    target.preMile = finder.castView(view, R.id.preMile, "field 'preMile'");
    view = finder.findRequiredView(source, R.id.quality, "field 'quality'");
    target.quality = finder.castView(view, R.id.quality, "field 'quality'");
    // clyou and its partner clwu both reach onViewClicked, which shows or hides dlValidity and its
    // required marker depending on which one was clicked.
    view = finder.findRequiredView(source, R.id.clyou, "field 'clyou' and method 'onViewClicked'");
    target.clyou = finder.castView(view, R.id.clyou, "field 'clyou'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dl_validity, "field 'dlValidity'");
    target.dlValidity = finder.castView(view, R.id.dl_validity, "field 'dlValidity'");
    view = finder.findRequiredView(source, R.id.clwu, "field 'clwu' and method 'onViewClicked'");
    target.clwu = finder.castView(view, R.id.clwu, "field 'clwu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.gzyou, "field 'gzyou'");
    target.gzyou = finder.castView(view, R.id.gzyou, "field 'gzyou'");
    view = finder.findRequiredView(source, R.id.gzwu, "field 'gzwu'");
    target.gzwu = finder.castView(view, R.id.gzwu, "field 'gzwu'");
    // jqyou and jqwu drive the visibility of ciValidity in the handler in the same way.
    view = finder.findRequiredView(source, R.id.jqyou, "field 'jqyou' and method 'onViewClicked'");
    target.jqyou = finder.castView(view, R.id.jqyou, "field 'jqyou'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ci_validity, "field 'ciValidity'");
    target.ciValidity = finder.castView(view, R.id.ci_validity, "field 'ciValidity'");
    view = finder.findRequiredView(source, R.id.jqwu, "field 'jqwu' and method 'onViewClicked'");
    target.jqwu = finder.castView(view, R.id.jqwu, "field 'jqwu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // dsyou and dswu drive the visibility of tpValidity in the handler.
    view = finder.findRequiredView(source, R.id.dsyou, "field 'dsyou' and method 'onViewClicked'");
    target.dsyou = finder.castView(view, R.id.dsyou, "field 'dsyou'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tp_validity, "field 'tpValidity'");
    target.tpValidity = finder.castView(view, R.id.tp_validity, "field 'tpValidity'");
    view = finder.findRequiredView(source, R.id.dswu, "field 'dswu' and method 'onViewClicked'");
    target.dswu = finder.castView(view, R.id.dswu, "field 'dswu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.licCheck1, "field 'licCheck1'");
    target.licCheck1 = finder.castView(view, R.id.licCheck1, "field 'licCheck1'");
    view = finder.findRequiredView(source, R.id.licCheck2, "field 'licCheck2'");
    target.licCheck2 = finder.castView(view, R.id.licCheck2, "field 'licCheck2'");
    view = finder.findRequiredView(source, R.id.licCheck3, "field 'licCheck3'");
    target.licCheck3 = finder.castView(view, R.id.licCheck3, "field 'licCheck3'");
    view = finder.findRequiredView(source, R.id.licCheck4, "field 'licCheck4'");
    target.licCheck4 = finder.castView(view, R.id.licCheck4, "field 'licCheck4'");
    view = finder.findRequiredView(source, R.id.licCheck6, "field 'licCheck6'");
    target.licCheck6 = finder.castView(view, R.id.licCheck6, "field 'licCheck6'");
    view = finder.findRequiredView(source, R.id.licCheck7, "field 'licCheck7'");
    target.licCheck7 = finder.castView(view, R.id.licCheck7, "field 'licCheck7'");
    // A CheckBox toggles its own state before its click listener runs. The handler therefore sees
    // the new isChecked value when it decides whether to show licCheckItem.
    view = finder.findRequiredView(source, R.id.licCheck8, "field 'licCheck8' and method 'onViewClicked'");
    target.licCheck8 = finder.castView(view, R.id.licCheck8, "field 'licCheck8'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lic_check_item, "field 'licCheckItem'");
    target.licCheckItem = finder.castView(view, R.id.lic_check_item, "field 'licCheckItem'");
    view = finder.findRequiredView(source, R.id.engineBrand, "field 'engineBrand'");
    target.engineBrand = finder.castView(view, R.id.engineBrand, "field 'engineBrand'");
    view = finder.findRequiredView(source, R.id.engine_no, "field 'engineNo'");
    target.engineNo = finder.castView(view, R.id.engine_no, "field 'engineNo'");
    view = finder.findRequiredView(source, R.id.engineDis, "field 'engineDis'");
    target.engineDis = finder.castView(view, R.id.engineDis, "field 'engineDis'");
    view = finder.findRequiredView(source, R.id.engine_power, "field 'enginePower'");
    target.enginePower = finder.castView(view, R.id.engine_power, "field 'enginePower'");
    view = finder.findRequiredView(source, R.id.engine_sta_name, "field 'engineStaName'");
    target.engineStaName = finder.castView(view, R.id.engine_sta_name, "field 'engineStaName'");
    view = finder.findRequiredView(source, R.id.vecDrive, "field 'vecDrive'");
    target.vecDrive = finder.castView(view, R.id.vecDrive, "field 'vecDrive'");
    view = finder.findRequiredView(source, R.id.trans_brand, "field 'transBrand'");
    target.transBrand = finder.castView(view, R.id.trans_brand, "field 'transBrand'");
    view = finder.findRequiredView(source, R.id.trans_model, "field 'transModel'");
    target.transModel = finder.castView(view, R.id.trans_model, "field 'transModel'");
    view = finder.findRequiredView(source, R.id.shoudong, "field 'shoudong'");
    target.shoudong = finder.castView(view, R.id.shoudong, "field 'shoudong'");
    view = finder.findRequiredView(source, R.id.zidong, "field 'zidong'");
    target.zidong = finder.castView(view, R.id.zidong, "field 'zidong'");
    view = finder.findRequiredView(source, R.id.bridge_brand, "field 'bridgeBrand'");
    target.bridgeBrand = finder.castView(view, R.id.bridge_brand, "field 'bridgeBrand'");
    view = finder.findRequiredView(source, R.id.bridge_model, "field 'bridgeModel'");
    target.bridgeModel = finder.castView(view, R.id.bridge_model, "field 'bridgeModel'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    // backBtn ends the form and moves to the photo screen inside onViewClicked.
    view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // nextBtn starts the whole conversion, validation and submit path in onViewClicked.
    view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = finder.castView(view, R.id.nextBtn, "field 'nextBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // shformlayout and the fields after it, apart from ccsyou and ccswu, are bound without
    // listeners. They are only read or written by the activity's code.
    view = finder.findRequiredView(source, R.id.shformlayout, "field 'shformlayout'");
    target.shformlayout = finder.castView(view, R.id.shformlayout, "field 'shformlayout'");
    view = finder.findRequiredView(source, R.id.fuelType, "field 'fuelType'");
    target.fuelType = finder.castView(view, R.id.fuelType, "field 'fuelType'");
    // ccsyou and ccswu show or hide dlCcs and the dl_ccs_must marker in the handler.
    view = finder.findRequiredView(source, R.id.ccsyou, "field 'ccsyou' and method 'onViewClicked'");
    target.ccsyou = finder.castView(view, R.id.ccsyou, "field 'ccsyou'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dl_ccs_must, "field 'dlCcsMust'");
    target.dlCcsMust = finder.castView(view, R.id.dl_ccs_must, "field 'dlCcsMust'");
    view = finder.findRequiredView(source, R.id.dl_ccs, "field 'dlCcs'");
    target.dlCcs = finder.castView(view, R.id.dl_ccs, "field 'dlCcs'");
    view = finder.findRequiredView(source, R.id.ccswu, "field 'ccswu' and method 'onViewClicked'");
    target.ccswu = finder.castView(view, R.id.ccswu, "field 'ccswu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears every field that inject assigned, in the same order, so the activity no longer holds
   * these views. The click listeners set in inject stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.bar = null;
    target.code = null;
    target.searchId = null;
    target.vecModelNo = null;
    target.vecType = null;
    target.vecLicNum = null;
    target.productDate = null;
    target.regDate = null;
    target.vecColorName = null;
    target.odoMile = null;
    target.preMile = null;
    target.quality = null;
    target.clyou = null;
    target.dlValidity = null;
    target.clwu = null;
    target.gzyou = null;
    target.gzwu = null;
    target.jqyou = null;
    target.ciValidity = null;
    target.jqwu = null;
    target.dsyou = null;
    target.tpValidity = null;
    target.dswu = null;
    target.licCheck1 = null;
    target.licCheck2 = null;
    target.licCheck3 = null;
    target.licCheck4 = null;
    target.licCheck6 = null;
    target.licCheck7 = null;
    target.licCheck8 = null;
    target.licCheckItem = null;
    target.engineBrand = null;
    target.engineNo = null;
    target.engineDis = null;
    target.enginePower = null;
    target.engineStaName = null;
    target.vecDrive = null;
    target.transBrand = null;
    target.transModel = null;
    target.shoudong = null;
    target.zidong = null;
    target.bridgeBrand = null;
    target.bridgeModel = null;
    target.remark = null;
    target.backBtn = null;
    target.nextBtn = null;
    target.shformlayout = null;
    target.fuelType = null;
    target.ccsyou = null;
    target.dlCcsMust = null;
    target.dlCcs = null;
    target.ccswu = null;
  }
}
