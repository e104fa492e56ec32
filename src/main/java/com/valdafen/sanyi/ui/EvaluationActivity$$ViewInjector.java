/*
 * Binds the list, the refresh layout and the back ImageView onto EvaluationActivity's fields. The
 * back view also gets a click listener that calls backOnClick. reset nulls all three fields.
 */
package com.valdafen.sanyi.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.widget.RefreshLayout;

public class EvaluationActivity$$ViewInjector<T extends EvaluationActivity> implements ButterKnife.Injector<T> {
  
  @Override 
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    // One lookup serves both the field and the backOnClick binding, so the error message names
    // both.
    view = finder.findRequiredView(source, R.id.back, "field 'reback' and method 'backOnClick'");
    target.reback = finder.castView(view, R.id.back, "field 'reback'");
    // DebouncingOnClickListener ignores further clicks until the main thread's next loop, so a
    // quick double tap calls backOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.backOnClick(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.listView = null;
    target.swipeRefreshLayout = null;
    target.reback = null;
  }
}
