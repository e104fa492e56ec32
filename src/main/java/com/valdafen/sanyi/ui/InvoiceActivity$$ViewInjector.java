/*
 * Binds each view of the invoice layout to the matching InvoiceActivity field and wires clicks for
 * the back image, the submit button and both invoice-type radio buttons. inject looks up each id
 * as a required view through the Finder and casts it to the field's type. For click targets it
 * attaches a DebouncingOnClickListener that forwards to the activity's handler. reset nulls
 * exactly the seventeen fields that inject assigns, so the activity keeps no view references after
 * unbinding.
 */
package com.valdafen.sanyi.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;

public class InvoiceActivity$$ViewInjector<T extends InvoiceActivity> implements ButterKnife.Injector<T> {
  /**
   * Views are bound in layout-id order. Each findRequiredView call throws with its description
   * text if the id is absent, so a layout missing any of these ids stops binding at that view and
   * leaves the later fields unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'backOnClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The listener goes on the found view rather than the cast field. It captures the final
    // target, so every click reaches the same activity instance. The debouncing base class
    // swallows a rapid repeat click until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.distinGuish, "field 'distinGuish'");
    target.distinGuish = finder.castView(view, R.id.distinGuish, "field 'distinGuish'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.bankName, "field 'bankName'");
    target.bankName = finder.castView(view, R.id.bankName, "field 'bankName'");
    view = finder.findRequiredView(source, R.id.bankNum, "field 'bankNum'");
    target.bankNum = finder.castView(view, R.id.bankNum, "field 'bankNum'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.adress, "field 'adress'");
    target.adress = finder.castView(view, R.id.adress, "field 'adress'");
    view = finder.findRequiredView(source, R.id.telPhone, "field 'telPhone'");
    target.telPhone = finder.castView(view, R.id.telPhone, "field 'telPhone'");
    // The description names both the field and the handler because this one view feeds the
    // invoiceButton field and the pageOnClick click route.
    view = finder.findRequiredView(source, R.id.invoice_button, "field 'invoiceButton' and method 'pageOnClick'");
    target.invoiceButton = finder.castView(view, R.id.invoice_button, "field 'invoiceButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pageOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.remard, "field 'remard'");
    target.remard = finder.castView(view, R.id.remard, "field 'remard'");
    // ch1 and ch2 share the onViewClicked handler, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.ch1, "field 'ch1' and method 'onViewClicked'");
    target.ch1 = finder.castView(view, R.id.ch1, "field 'ch1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ch2, "field 'ch2' and method 'onViewClicked'");
    target.ch2 = finder.castView(view, R.id.ch2, "field 'ch2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delname, "field 'delname'");
    target.delname = finder.castView(view, R.id.delname, "field 'delname'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.persion, "field 'persion'");
    target.persion = finder.castView(view, R.id.persion, "field 'persion'");
    view = finder.findRequiredView(source, R.id.complant, "field 'complant'");
    target.complant = finder.castView(view, R.id.complant, "field 'complant'");
  }

  /**
   * Called when the activity is unbound. It clears the references only and does not remove the
   * click listeners set in inject.
   */
  @Override public void reset(T target) {
    target.back = null;
    target.name = null;
    target.distinGuish = null;
    target.textView2 = null;
    target.bankName = null;
    target.bankNum = null;
    target.textView3 = null;
    target.adress = null;
    target.telPhone = null;
    target.invoiceButton = null;
    target.remard = null;
    target.ch1 = null;
    target.ch2 = null;
    target.delname = null;
    target.phone = null;
    target.persion = null;
    target.complant = null;
  }
}
