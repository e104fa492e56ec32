/*
 * Binds the advice form's title bar, title and content inputs and submit layout into the
 * activity's fields, and sends clicks on the submit layout to the activity's issuedAdvice method.
 * reset nulls the four fields but leaves the click listener on the view.
 */
package com.valdafen.sanyi.ui.trainconter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.widget.TemplateTitle;

public class AddAdviceActivity$$ViewInjector<T extends com.valdafen.sanyi.ui.trainconter.AddAdviceActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.templateTitle, "field 'templateTitle'");
    target.templateTitle = (TemplateTitle) finder.castView(view, R.id.templateTitle, "field 'templateTitle'");
    view = finder.findRequiredView(source, R.id.message_title, "field 'messageTitle'");
    target.messageTitle = (EditText) finder.castView(view, R.id.message_title, "field 'messageTitle'");
    view = finder.findRequiredView(source, R.id.message_content, "field 'messageContent'");
    target.messageContent = (EditText) finder.castView(view, R.id.message_content, "field 'messageContent'");
    // This view is both a bound field and a click target, so its description names both.
    view = finder.findRequiredView(source, R.id.issued_advice, "field 'issuedAdvice' and method 'issuedAdvice'");
    target.issuedAdvice = (LinearLayout) finder.castView(view, R.id.issued_advice, "field 'issuedAdvice'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread message, so a quick double tap calls issuedAdvice once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // target is final so this anonymous listener can call back into the activity.
          target.issuedAdvice();
        }
      });
  }

  @Override public void reset(T target) {
    target.templateTitle = null;
    target.messageTitle = null;
    target.messageContent = null;
    target.issuedAdvice = null;
  }
}
