/*
 * Binds the views of TrainDemoExamActivity for ButterKnife. inject looks up each required view by
 * id in source and casts it into the matching field of target. For startBtn, leftButton and
 * rightButton it also installs a DebouncingOnClickListener that forwards the click to
 * target.pageOnClick. reset nulls the same thirteen fields. inject has to run before the activity
 * touches any of these fields. A missing id, or a view of the wrong type, makes findRequiredView
 * or castView fail at that point, and the error names the field in the quoted description.
 */
package com.valdafen.sanyi.ui.examination;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.widget.ClockingView;
import com.jruilibrary.widget.TemplateTitleBar;

public class TrainDemoExamActivity$$ViewInjector<T extends TrainDemoExamActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object the finder searches. The local view is reused for every lookup, so each
   * listener must be attached right after its own findRequiredView, before view is reassigned.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleImg, "field 'titleImg'");
    target.titleImg = finder.castView(view, R.id.titleImg, "field 'titleImg'");
    view = finder.findRequiredView(source, R.id.titlell, "field 'titlell'");
    target.titlell = finder.castView(view, R.id.titlell, "field 'titlell'");
    view = finder.findRequiredView(source, R.id.tview, "field 'tview'");
    target.tview = finder.castView(view, R.id.tview, "field 'tview'");
    view = finder.findRequiredView(source, R.id.totalTime, "field 'totalTime'");
    target.totalTime = finder.castView(view, R.id.totalTime, "field 'totalTime'");
    view = finder.findRequiredView(source, R.id.count_subject, "field 'countSubject'");
    target.countSubject = finder.castView(view, R.id.count_subject, "field 'countSubject'");
    view = finder.findRequiredView(source, R.id.totalScore, "field 'totalScore'");
    target.totalScore = finder.castView(view, R.id.totalScore, "field 'totalScore'");
    view = finder.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'pageOnClick'");
    target.startBtn = finder.castView(view, R.id.startBtn, "field 'startBtn'");
    // startBtn, leftButton and rightButton all share pageOnClick, which tells them apart by view
    // id. The debouncing listener swallows rapid repeat clicks, so one tap cannot run pageOnClick
    // twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.pageOnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.clocking, "field 'clocking'");
    target.clocking = finder.castView(view, R.id.clocking, "field 'clocking'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    view = finder.findRequiredView(source, R.id.contentBody, "field 'contentBody'");
    target.contentBody = finder.castView(view, R.id.contentBody, "field 'contentBody'");
    view = finder.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'pageOnClick'");
    target.leftButton = finder.castView(view, R.id.leftButton, "field 'leftButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.pageOnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'pageOnClick'");
    target.rightButton = finder.castView(view, R.id.rightButton, "field 'rightButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.pageOnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_main, "field 'activityMain'");
    target.activityMain = finder.castView(view, R.id.activity_main, "field 'activityMain'");
  }

  /**
   * Only the fields are cleared. The click listeners set in inject stay attached to the views.
   */
  @Override public void reset(T target) {
    target.titleImg = null;
    target.titlell = null;
    target.tview = null;
    target.totalTime = null;
    target.countSubject = null;
    target.totalScore = null;
    target.startBtn = null;
    target.clocking = null;
    target.scroll = null;
    target.contentBody = null;
    target.leftButton = null;
    target.rightButton = null;
    target.activityMain = null;
  }
}
