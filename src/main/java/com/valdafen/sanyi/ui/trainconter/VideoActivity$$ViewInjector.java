/*
 * Binds VideoActivity's timer field to the required view with id timer on inject, throwing with
 * the field's description if the layout lacks it, and clears the field on reset.
 */
package com.valdafen.sanyi.ui.trainconter;

import android.view.View;

import butterknife.ButterKnife;

import com.valdafen.sanyi.R;

public class VideoActivity$$ViewInjector<T extends com.valdafen.sanyi.ui.trainconter.VideoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.timer, "field 'timer'");
    target.timer = finder.castView(view, R.id.timer, "field 'timer'");
  }

  @Override public void reset(T target) {
    target.timer = null;
  }
}
