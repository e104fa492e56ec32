/*
 * Binds the add-car form's widgets to an AddCar1Activity and wires its tap handling. inject looks
 * up seventeen views by id in source, casts each to its field's type and stores it on target. Six
 * of them (select1, select2, licenseId, idCardPhoto, vitubook and sub) also get a click listener
 * that forwards to target.onViewClicked, so that one method handles every tap. reset clears the
 * same seventeen fields.
 */
package com.valdafen.evalution.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;
import com.valdafen.sanyi.widget.FormCommSpinner;
import com.jruilibrary.widget.TemplateTitleBar;

/**
 * The type parameter lets the same injector serve AddCar1Activity or any subclass of it, since
 * inject only touches fields and a method declared there.
 */
public class AddCar1Activity$$ViewInjector<T extends AddCar1Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming this description if the id is missing from
    // source, so a layout without any of these ids cannot be injected at all. The single view
    // variable is reused for each lookup, which is why each listener is attached before the next
    // lookup overwrites it.
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.select1, "field 'select1' and method 'onViewClicked'");
    target.select1 = finder.castView(view, R.id.select1, "field 'select1'");
    // DebouncingOnClickListener drops taps that arrive before the current one has been handled, so
    // a quick double tap on a button such as sub starts one submission, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Passing the tapped view lets onViewClicked tell the six sources apart by id; target is
          // final so the anonymous listener can capture it.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.select2, "field 'select2' and method 'onViewClicked'");
    target.select2 = finder.castView(view, R.id.select2, "field 'select2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Views without a handler are only looked up and cast; no listener is set on them.
    view = finder.findRequiredView(source, R.id.carOwner, "field 'carOwner'");
    target.carOwner = finder.castView(view, R.id.carOwner, "field 'carOwner'");
    view = finder.findRequiredView(source, R.id.id_card_no, "field 'idCardNo'");
    target.idCardNo = finder.castView(view, R.id.id_card_no, "field 'idCardNo'");
    view = finder.findRequiredView(source, R.id.nodePathName, "field 'nodePathName'");
    target.nodePathName = finder.castView(view, R.id.nodePathName, "field 'nodePathName'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.assessmentObjective, "field 'assessmentObjective'");
    target.assessmentObjective = finder.castView(view, R.id.assessmentObjective, "field 'assessmentObjective'");
    view = finder.findRequiredView(source, R.id.licenseId, "field 'licenseId' and method 'onViewClicked'");
    target.licenseId = finder.castView(view, R.id.licenseId, "field 'licenseId'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.contact, "field 'contact'");
    target.contact = finder.castView(view, R.id.contact, "field 'contact'");
    view = finder.findRequiredView(source, R.id.contact_tel, "field 'contactTel'");
    target.contactTel = finder.castView(view, R.id.contact_tel, "field 'contactTel'");
    view = finder.findRequiredView(source, R.id.agentName, "field 'agentName'");
    target.agentName = finder.castView(view, R.id.agentName, "field 'agentName'");
    view = finder.findRequiredView(source, R.id.idCardPhoto, "field 'idCardPhoto' and method 'onViewClicked'");
    target.idCardPhoto = finder.castView(view, R.id.idCardPhoto, "field 'idCardPhoto'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.agentphoto, "field 'agentphoto'");
    target.agentphoto = finder.castView(view, R.id.agentphoto, "field 'agentphoto'");
    view = finder.findRequiredView(source, R.id.vitubook, "field 'vitubook' and method 'onViewClicked'");
    target.vitubook = finder.castView(view, R.id.vitubook, "field 'vitubook'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.weiphoto, "field 'weiphoto'");
    target.weiphoto = finder.castView(view, R.id.weiphoto, "field 'weiphoto'");
    view = finder.findRequiredView(source, R.id.sub, "field 'sub' and method 'onViewClicked'");
    target.sub = finder.castView(view, R.id.sub, "field 'sub'");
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
   * Only the field references are nulled so the activity stops holding its views; listeners
   * already set on those views are not removed here.
   */
  @Override public void reset(T target) {
    target.bar = null;
    target.select1 = null;
    target.select2 = null;
    target.carOwner = null;
    target.idCardNo = null;
    target.nodePathName = null;
    target.address = null;
    target.assessmentObjective = null;
    target.licenseId = null;
    target.contact = null;
    target.contactTel = null;
    target.agentName = null;
    target.idCardPhoto = null;
    target.agentphoto = null;
    target.vitubook = null;
    target.weiphoto = null;
    target.sub = null;
  }
}
