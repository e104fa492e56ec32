/*
 * Binds the add-vehicle screen's views to AddCarActivity. inject finds each required view by id in
 * source, casts it to the type of the matching target field and assigns it; reset sets the same
 * twenty fields back to null. The select, sub and img views also get a DebouncingOnClickListener
 * that passes the clicked View to target.onViewClicked, which tells them apart by view id. inject
 * needs the layout to be in place already, because every lookup is required.
 */
package com.valdafen.evalution.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;

public class AddCarActivity$$ViewInjector<T extends AddCarActivity> implements ButterKnife.Injector<T> {
  /**
   * target is final because the anonymous click listeners capture it and call it long after inject
   * has returned.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only the label used in the error raised when the id is missing
    // from the layout, so it must be kept in step if a field is renamed.
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.title1, "field 'title1'");
    target.title1 = finder.castView(view, R.id.title1, "field 'title1'");
    view = finder.findRequiredView(source, R.id.apply_name, "field 'applyName'");
    target.applyName = finder.castView(view, R.id.apply_name, "field 'applyName'");
    view = finder.findRequiredView(source, R.id.id_card_no, "field 'idCardNo'");
    target.idCardNo = finder.castView(view, R.id.id_card_no, "field 'idCardNo'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.contact, "field 'contact'");
    target.contact = finder.castView(view, R.id.contact, "field 'contact'");
    view = finder.findRequiredView(source, R.id.contact_tel, "field 'contactTel'");
    target.contactTel = finder.castView(view, R.id.contact_tel, "field 'contactTel'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
    // One lookup serves both the field and the click binding, which is why the description names
    // the method as well.
    view = finder.findRequiredView(source, R.id.select, "field 'select' and method 'onViewClicked'");
    target.select = finder.castView(view, R.id.select, "field 'select'");
    // The debouncing listener drops a repeat click that arrives within its debounce window, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.vecModelNo, "field 'vecModelNo'");
    target.vecModelNo = finder.castView(view, R.id.vecModelNo, "field 'vecModelNo'");
    view = finder.findRequiredView(source, R.id.vecTypeName, "field 'vecTypeName'");
    target.vecTypeName = finder.castView(view, R.id.vecTypeName, "field 'vecTypeName'");
    view = finder.findRequiredView(source, R.id.engine_no, "field 'engineNo'");
    target.engineNo = finder.castView(view, R.id.engine_no, "field 'engineNo'");
    view = finder.findRequiredView(source, R.id.engine_sta_name, "field 'engineStaName'");
    target.engineStaName = finder.castView(view, R.id.engine_sta_name, "field 'engineStaName'");
    view = finder.findRequiredView(source, R.id.reg_date, "field 'regDate'");
    target.regDate = finder.castView(view, R.id.reg_date, "field 'regDate'");
    view = finder.findRequiredView(source, R.id.vec_color_name, "field 'vecColorName'");
    target.vecColorName = finder.castView(view, R.id.vec_color_name, "field 'vecColorName'");
    view = finder.findRequiredView(source, R.id.vec_mile, "field 'vecMile'");
    target.vecMile = finder.castView(view, R.id.vec_mile, "field 'vecMile'");
    // This is the same wiring as for select. Because every listener calls the one handler, only
    // the view id tells submit apart from the model lookup and the photo pick.
    view = finder.findRequiredView(source, R.id.sub, "field 'sub' and method 'onViewClicked'");
    target.sub = finder.castView(view, R.id.sub, "field 'sub'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.vecTitle, "field 'vecTitle'");
    target.vecTitle = finder.castView(view, R.id.vecTitle, "field 'vecTitle'");
    // Tapping the image view is how the user starts picking and uploading the vehicle photo.
    view = finder.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.nodePathName, "field 'nodePathName'");
    target.nodePathName = finder.castView(view, R.id.nodePathName, "field 'nodePathName'");
  }

  /**
   * Only the field references are cleared. The click listeners stay attached to their views and
   * keep a reference to target for as long as those views live.
   */
  @Override public void reset(T target) {
    target.bar = null;
    target.title1 = null;
    target.applyName = null;
    target.idCardNo = null;
    target.address = null;
    target.contact = null;
    target.contactTel = null;
    target.code = null;
    target.select = null;
    target.vecModelNo = null;
    target.vecTypeName = null;
    target.engineNo = null;
    target.engineStaName = null;
    target.regDate = null;
    target.vecColorName = null;
    target.vecMile = null;
    target.sub = null;
    target.vecTitle = null;
    target.img = null;
    target.nodePathName = null;
  }
}
