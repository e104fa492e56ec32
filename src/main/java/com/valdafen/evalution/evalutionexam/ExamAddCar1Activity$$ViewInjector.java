/*
 * Binds the views in ExamAddCar1Activity's layout to its fields and wires its click handlers,
 * acting as the ButterKnife injector for that activity. inject looks up each view by resource id
 * in the given source, casts it to the field's type and stores it on the target. For the six
 * clickable views it also installs a listener that forwards to target.onViewClicked, which then
 * dispatches on the view id. reset clears the same seventeen fields, so the activity stops holding
 * references to the views.
 */
package com.valdafen.evalution.evalutionexam;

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
 * Generic over T, so it also serves subclasses of the activity; the activity triggers it through
 * ButterKnife.inject(this) after setContentView.
 */
public class ExamAddCar1Activity$$ViewInjector<T extends ExamAddCar1Activity> implements ButterKnife.Injector<T> {
  /**
   * Views are bound in layout-field order; each lookup reuses the single local view variable
   * before the next one overwrites it.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception that names the field when the id is missing from the
    // inflated layout, and castView does the same when the view has the wrong type. A layout
    // change that drops or retypes a view therefore fails here, during injection, rather than
    // later.
    view = (View) finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = (TemplateTitleBar) finder.castView(view, R.id.bar, "field 'bar'");
    view = (View) finder.findRequiredView(source, R.id.select1, "field 'select1' and method 'onViewClicked'");
    target.select1 = (TextView) finder.castView(view, R.id.select1, "field 'select1'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.select2, "field 'select2' and method 'onViewClicked'");
    target.select2 = (TextView) finder.castView(view, R.id.select2, "field 'select2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.carOwner, "field 'carOwner'");
    target.carOwner = (EditText) finder.castView(view, R.id.carOwner, "field 'carOwner'");
    view = (View) finder.findRequiredView(source, R.id.id_card_no, "field 'idCardNo'");
    target.idCardNo = (EditText) finder.castView(view, R.id.id_card_no, "field 'idCardNo'");
    view = (View) finder.findRequiredView(source, R.id.nodePathName, "field 'nodePathName'");
    target.nodePathName = (TextView) finder.castView(view, R.id.nodePathName, "field 'nodePathName'");
    view = (View) finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = (EditText) finder.castView(view, R.id.address, "field 'address'");
    view = (View) finder.findRequiredView(source, R.id.assessmentObjective, "field 'assessmentObjective'");
    target.assessmentObjective = (FormCommSpinner) finder.castView(view, R.id.assessmentObjective, "field 'assessmentObjective'");
    // All three photo views share the same handler as the tabs and the submit button; the activity
    // tells them apart only by view id.
    view = (View) finder.findRequiredView(source, R.id.licenseId, "field 'licenseId' and method 'onViewClicked'");
    target.licenseId = (ImageView) finder.castView(view, R.id.licenseId, "field 'licenseId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.contact, "field 'contact'");
    target.contact = (EditText) finder.castView(view, R.id.contact, "field 'contact'");
    view = (View) finder.findRequiredView(source, R.id.contact_tel, "field 'contactTel'");
    target.contactTel = (EditText) finder.castView(view, R.id.contact_tel, "field 'contactTel'");
    view = (View) finder.findRequiredView(source, R.id.agentName, "field 'agentName'");
    target.agentName = (EditText) finder.castView(view, R.id.agentName, "field 'agentName'");
    view = (View) finder.findRequiredView(source, R.id.idCardPhoto, "field 'idCardPhoto' and method 'onViewClicked'");
    target.idCardPhoto = (ImageView) finder.castView(view, R.id.idCardPhoto, "field 'idCardPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // agentphoto and weiphoto are bound without a listener; the activity only toggles their
    // visibility and reads it during submission.
    view = (View) finder.findRequiredView(source, R.id.agentphoto, "field 'agentphoto'");
    target.agentphoto = (LinearLayout) finder.castView(view, R.id.agentphoto, "field 'agentphoto'");
    view = (View) finder.findRequiredView(source, R.id.vitubook, "field 'vitubook' and method 'onViewClicked'");
    target.vitubook = (ImageView) finder.castView(view, R.id.vitubook, "field 'vitubook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.weiphoto, "field 'weiphoto'");
    target.weiphoto = (LinearLayout) finder.castView(view, R.id.weiphoto, "field 'weiphoto'");
    // A click on the submit button runs the validation and submission branch of onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.sub, "field 'sub' and method 'onViewClicked'");
    target.sub = (Button) finder.castView(view, R.id.sub, "field 'sub'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that inject set, but leaves the click listeners installed on the views
   * themselves.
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
