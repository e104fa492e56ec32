/*
 * Binds LoginActivity's annotated fields to views found by id and wires two click handlers,
 * following ButterKnife's injector contract. inject must run after the layout is set, since every
 * lookup is required and a missing id makes the finder fail with the quoted field description.
 * reset clears the same five fields, so the activity no longer holds the views.
 */
package com.valdafen.sanyi.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;

public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T> {
  /**
   * target is final because the two anonymous listeners below capture it.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.account_text, "field 'accountText'");
    target.accountText = finder.castView(view, R.id.account_text, "field 'accountText'");
    view = finder.findRequiredView(source, R.id.password_text, "field 'passwordText'");
    target.passwordText = finder.castView(view, R.id.password_text, "field 'passwordText'");
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'pageOnClick'");
    target.loginButton = finder.castView(view, R.id.login_button, "field 'loginButton'");
    // The listener is set on the same view that was just cast to loginButton, and the debouncing
    // base class drops rapid repeat clicks before calling pageOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.pageOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.language_version, "field 'languageVersion'");
    target.languageVersion = finder.castView(view, R.id.language_version, "field 'languageVersion'");
    view = finder.findRequiredView(source, R.id.language_version_layout, "field 'languageVersionLayout' and method 'languageButton'");
    target.languageVersionLayout = finder.castView(view, R.id.language_version_layout, "field 'languageVersionLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.languageButton(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.accountText = null;
    target.passwordText = null;
    target.loginButton = null;
    target.languageVersion = null;
    target.languageVersionLayout = null;
  }
}
