/*
 * Binds the advice detail screen's title bar, title, time, content, author and reply text views,
 * the reply list and the root layout into the activity. Clicks on the reply text view go to
 * ReplyOnClick. reset nulls all eight fields and leaves the click listener in place.
 */
package com.valdafen.sanyi.ui.trainconter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.widget.NoScrollListview;
import com.valdafen.sanyi.widget.TemplateTitle;

public class AdviceInfoActivity$$ViewInjector<T extends com.valdafen.sanyi.ui.trainconter.AdviceInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.templateTitle, "field 'templateTitle'");
    target.templateTitle = (TemplateTitle) finder.castView(view, R.id.templateTitle, "field 'templateTitle'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = (TextView) finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (TextView) finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.create_person, "field 'createPerson'");
    target.createPerson = (TextView) finder.castView(view, R.id.create_person, "field 'createPerson'");
    // The reply view is both a field, whose text the activity sets to the reply count, and the
    // click target that opens the comment dialog.
    view = finder.findRequiredView(source, R.id.reply, "field 'reply' and method 'ReplyOnClick'");
    target.reply = (TextView) finder.castView(view, R.id.reply, "field 'reply'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread message, so a quick double tap opens a single dialog.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.ReplyOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.reply_list, "field 'replyList'");
    target.replyList = (NoScrollListview) finder.castView(view, R.id.reply_list, "field 'replyList'");
    // The root layout is bound by id like the other views; findRequiredView fails if the layout
    // lacks any one of these ids.
    view = finder.findRequiredView(source, R.id.activity_advice_info, "field 'activityAdviceInfo'");
    target.activityAdviceInfo = (LinearLayout) finder.castView(view, R.id.activity_advice_info, "field 'activityAdviceInfo'");
  }

  @Override public void reset(T target) {
    target.templateTitle = null;
    target.titleText = null;
    target.time = null;
    target.content = null;
    target.createPerson = null;
    target.reply = null;
    target.replyList = null;
    target.activityAdviceInfo = null;
  }
}
