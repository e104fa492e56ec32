/*
 * Binds the FrameLayout with id framget to the activity's idFragmentTitle field when
 * ButterKnife.inject runs, and clears that field again on reset.
 */
package com.valdafen.sanyi.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.valdafen.sanyi.R;

public class AppHomeActivity$$ViewInjector<T extends AppHomeActivity> implements ButterKnife.Injector<T> {
  
  @Override 
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field if the source view has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.framget, "field 'idFragmentTitle'");
    target.idFragmentTitle = finder.castView(view, R.id.framget, "field 'idFragmentTitle'");
  }

  @Override public void reset(T target) {
    target.idFragmentTitle = null;
  }
}
