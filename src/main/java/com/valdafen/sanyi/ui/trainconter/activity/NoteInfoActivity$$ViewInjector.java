/*
 * Binds a NoteInfoActivity's title bar, title text and content text to the views with matching ids
 * when ButterKnife.inject(this) runs in its onCreate. Each lookup is required and type-checked, so
 * a missing id or a wrong widget type fails at injection instead of later. reset clears all three
 * fields.
 */
package com.valdafen.sanyi.ui.trainconter.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdafen.sanyi.R;
import com.jruilibrary.widget.TemplateTitleBar;

public class NoteInfoActivity$$ViewInjector<T extends NoteInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.titleImg, "field 'titleImg'");
    target.titleImg = (TemplateTitleBar) finder.castView(view, R.id.titleImg, "field 'titleImg'");
    view = (View) finder.findRequiredView(source, R.id.titles, "field 'titles'");
    target.titles = (TextView) finder.castView(view, R.id.titles, "field 'titles'");
    view = (View) finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (TextView) finder.castView(view, R.id.content, "field 'content'");
  }

  @Override public void reset(T target) {
    target.titleImg = null;
    target.titles = null;
    target.content = null;
  }
}
