/*
 * Binds views of a PaymentActivity layout to the activity's package-visible fields and connects
 * click listeners to its handler methods. inject looks up each id through the Finder on the given
 * source, casts the view to the field's type and stores it on the target. Where a handler is
 * named, an anonymous DebouncingOnClickListener forwards the click to that method on the target.
 * reset later nulls the same fields, so the activity must not touch them after reset.
 */
package com.valdafen.sanyi.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;

public class PaymentActivity$$ViewInjector<T extends PaymentActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails here instead of leaving a
   * null field. The description strings only label the field or method in that failure. The local
   * view is reused for each lookup in turn.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = (Spinner) finder.castView(view, R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.pay_button, "field 'paymomey' and method 'pageOnClick'");
    target.paymomey = (Button) finder.castView(view, R.id.pay_button, "field 'paymomey'");
    // target is final so this anonymous listener can capture it. Debouncing means a rapid second
    // tap is dropped until the first click has been handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.pageOnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (TextView) finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.card, "field 'card'");
    target.card = (TextView) finder.castView(view, R.id.card, "field 'card'");
    view = finder.findRequiredView(source, R.id.edit_button, "field 'editButton' and method 'pageRebackClick'");
    target.editButton = (Button) finder.castView(view, R.id.edit_button, "field 'editButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.pageRebackClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rmb1, "field 'rmb1'");
    target.rmb1 = (TextView) finder.castView(view, R.id.rmb1, "field 'rmb1'");
    // ch1 and ch3 both forward to onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.ch1, "field 'ch1' and method 'onViewClicked'");
    target.ch1 = (CheckBox) finder.castView(view, R.id.ch1, "field 'ch1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rmb3, "field 'rmb3'");
    target.rmb3 = (TextView) finder.castView(view, R.id.rmb3, "field 'rmb3'");
    view = finder.findRequiredView(source, R.id.ch3, "field 'ch3' and method 'onViewClicked'");
    target.ch3 = (CheckBox) finder.castView(view, R.id.ch3, "field 'ch3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.teamname, "field 'teamname'");
    target.teamname = (EditText) finder.castView(view, R.id.teamname, "field 'teamname'");
    view = finder.findRequiredView(source, R.id.teamshow, "field 'teamshow'");
    target.teamshow = (LinearLayout) finder.castView(view, R.id.teamshow, "field 'teamshow'");
    view = finder.findRequiredView(source, R.id.back, "field 'reback' and method 'backOnClick'");
    target.reback = (ImageView) finder.castView(view, R.id.back, "field 'reback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.backOnClick(p0);
        }
      });
    // The banner gets a click handler but no field, which is why reset has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.banner, "method 'bannerOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.bannerOnClick(p0);
        }
      });
  }

  /**
   * Clears each field that inject assigned. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.spinner = null;
    target.paymomey = null;
    target.name = null;
    target.phone = null;
    target.card = null;
    target.editButton = null;
    target.rmb1 = null;
    target.ch1 = null;
    target.rmb3 = null;
    target.ch3 = null;
    target.teamname = null;
    target.teamshow = null;
    target.reback = null;
  }
}
