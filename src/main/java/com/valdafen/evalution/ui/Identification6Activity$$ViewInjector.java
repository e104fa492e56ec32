/*
 * Binds the views of the Identification6Activity screen into that activity's fields and connects
 * its back and next buttons to onViewClicked. Each view goes through the same find, cast and store
 * steps, and reset nulls the same ten fields.
 */
package com.valdafen.evalution.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;
import com.valdafen.sanyi.widget.FormCommSpinner;
import com.jruilibrary.form.layout.ShFormLayout;
import com.jruilibrary.widget.TemplateTitleBar;

public class Identification6Activity$$ViewInjector<T extends Identification6Activity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    // castView checks each view against the field type declared in Identification6Activity. The
    // layout must therefore supply EditText views for totalDec6, defectDes6 and deviceCount and a
    // FormCommSpinner for deviceLevel, or injection throws.
    view = finder.findRequiredView(source, R.id.title6, "field 'title6'");
    target.title6 = finder.castView(view, R.id.title6, "field 'title6'");
    view = finder.findRequiredView(source, R.id.score6, "field 'score6'");
    target.score6 = finder.castView(view, R.id.score6, "field 'score6'");
    view = finder.findRequiredView(source, R.id.defectDes6, "field 'defectDes6'");
    target.defectDes6 = finder.castView(view, R.id.defectDes6, "field 'defectDes6'");
    view = finder.findRequiredView(source, R.id.totalDec6, "field 'totalDec6'");
    target.totalDec6 = finder.castView(view, R.id.totalDec6, "field 'totalDec6'");
    view = finder.findRequiredView(source, R.id.deviceLevel, "field 'deviceLevel'");
    target.deviceLevel = finder.castView(view, R.id.deviceLevel, "field 'deviceLevel'");
    view = finder.findRequiredView(source, R.id.deviceCount, "field 'deviceCount'");
    target.deviceCount = finder.castView(view, R.id.deviceCount, "field 'deviceCount'");
    view = finder.findRequiredView(source, R.id.lin6, "field 'lin6'");
    target.lin6 = finder.castView(view, R.id.lin6, "field 'lin6'");
    // Only backBtn and nextBtn get click listeners. Every other view is bound as a field only.
    view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
    // Quick repeated taps are debounced before they reach onViewClicked, so one tap on next leads
    // to at most one submit attempt.
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override
              public void doClick(
                      View p0
              ) {
                target.onViewClicked(p0);
              }
            }
    );
    view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = finder.castView(view, R.id.nextBtn, "field 'nextBtn'");
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override
              public void doClick(
                      View p0
              ) {
                target.onViewClicked(p0);
              }
            }
    );
  }

  @Override
  public void reset(T target) {
    target.bar = null;
    target.title6 = null;
    target.score6 = null;
    target.defectDes6 = null;
    target.totalDec6 = null;
    target.deviceLevel = null;
    target.deviceCount = null;
    target.lin6 = null;
    target.backBtn = null;
    target.nextBtn = null;
  }
}
