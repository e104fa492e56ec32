/*
 * Binds CertificateInspectionActivity's title bar, six text views and pay button by view ID from
 * the given source. Pay button clicks go to the activity's onViewClicked, which takes no
 * arguments, and reset clears every bound reference.
 */
package com.valdafen.evalution.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;
import com.jruilibrary.widget.TemplateTitleBar;

public class CertificateInspectionActivity$$ViewInjector<T extends CertificateInspectionActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing ID makes findRequiredView fail with the field name in its message, so a layout
    // change shows up at injection rather than as a null field later.
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.card, "field 'card'");
    target.card = finder.castView(view, R.id.card, "field 'card'");
    view = finder.findRequiredView(source, R.id.day, "field 'day'");
    target.day = finder.castView(view, R.id.day, "field 'day'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.pay_button, "field 'payButton' and method 'onViewClicked'");
    target.payButton = finder.castView(view, R.id.pay_button, "field 'payButton'");
    // The debouncing listener ignores a second tap that comes before the main thread's next
    // message, so a fast double tap starts payment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override public void reset(T target) {
    target.bar = null;
    target.spinner = null;
    target.name = null;
    target.phone = null;
    target.card = null;
    target.day = null;
    target.money = null;
    target.payButton = null;
  }
}
