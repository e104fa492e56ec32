/*
 * Binds a MessageActivity's views for ButterKnife. inject finds the list, the refresh layout and
 * the back button by id in source, casts each into the matching target field, and sends
 * back-button clicks to backOnClick. reset clears those three fields but leaves the click listener
 * on the view.
 */
package com.valdafen.sanyi.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.widget.RefreshLayout;

public class MessageActivity$$ViewInjector<T extends MessageActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when source has no view with this id; the quoted text only names the
    // field in that error message.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.back, "field 'reback' and method 'backOnClick'");
    target.reback = finder.castView(view, R.id.back, "field 'reback'");
    // The listener is attached to the view found for R.id.back. DebouncingOnClickListener ignores
    // clicks that arrive before the main thread has handled the previous one.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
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
