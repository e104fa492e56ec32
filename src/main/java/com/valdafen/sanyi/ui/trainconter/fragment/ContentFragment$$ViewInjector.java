/*
 * Binds a ContentFragment's content text view within its inflated view. The view is required and
 * must be a TextView; reset clears the field when the fragment's view is destroyed.
 */
package com.valdafen.sanyi.ui.trainconter.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdafen.sanyi.R;

public class ContentFragment$$ViewInjector<T extends ContentFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (TextView) finder.castView(view, R.id.content, "field 'content'");
  }

  @Override public void reset(T target) {
    target.content = null;
  }
}
