/*
 * Binds NoteListFragment's views. inject finds each required view by id in source, casts it and
 * stores it in the target's list, save and note fields, and routes clicks on save to onViewClicked
 * through a debouncing listener. reset sets those three fields back to null.
 */
package com.valdafen.sanyi.ui.trainconter.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;

public class NoteListFragment$$ViewInjector<T extends NoteListFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    // The description names both the field and the method, so an error for a missing view reports
    // both bindings it breaks.
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onViewClicked();
          }
        });
    view = finder.findRequiredView(source, R.id.note, "field 'note'");
    target.note = finder.castView(view, R.id.note, "field 'note'");
  }

  @Override public void reset(T target) {
    target.list = null;
    target.save = null;
    target.note = null;
  }
}
