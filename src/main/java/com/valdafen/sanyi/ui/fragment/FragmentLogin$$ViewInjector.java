/*
 * Fills the login fragment's account and password fields for ButterKnife: inject finds each view
 * by id with findRequiredView, which reports the quoted field name when the view is missing, then
 * casts it into the field, and reset sets both fields back to null.
 */
package com.valdafen.sanyi.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.valdafen.sanyi.R;

public class FragmentLogin$$ViewInjector<T extends com.valdafen.sanyi.ui.fragment.FragmentLogin> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.account_text, "field 'accountText'");
    target.accountText = finder.castView(view, R.id.account_text, "field 'accountText'");
    view = finder.findRequiredView(source, R.id.pwd_text, "field 'pwdText'");
    target.pwdText = finder.castView(view, R.id.pwd_text, "field 'pwdText'");
  }

  @Override public void reset(T target) {
    target.accountText = null;
    target.pwdText = null;
  }
}
