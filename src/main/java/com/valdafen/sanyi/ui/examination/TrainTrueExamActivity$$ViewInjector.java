/*
 * Binds each view of the exam screen by its id into the matching field of the exam activity, and
 * sends clicks on the start, previous and next buttons to its one pageOnClick handler. inject must
 * run after the layout is set, because every lookup is required. reset clears the same thirteen
 * fields so the activity no longer holds them after unbinding.
 */
package com.valdafen.sanyi.ui.examination;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;

public class TrainTrueExamActivity$$ViewInjector<T extends com.valdafen.sanyi.ui.examination.TrainTrueExamActivity>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
			// One local is reused for every lookup; each pair of lines finds the view, then casts
			// it to the type of the target field.
			View view;
		// findRequiredView fails with the quoted description when the id is absent from the
		// source, so a layout lacking any of these ids stops binding at that view.
		view = finder.findRequiredView(source, R.id.totalTime, "field 'totalTime'");
		target.totalTime = finder.castView(view, R.id.totalTime, "field 'totalTime'");
		view = finder.findRequiredView(source, R.id.totalScore, "field 'totalScore'");
		target.totalScore = finder.castView(view, R.id.totalScore, "field 'totalScore'");
		// The description names both the field and the handler because this view is also a click
		// source for pageOnClick.
		view = finder.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'pageOnClick'");
		target.leftButton = finder.castView(view, R.id.leftButton, "field 'leftButton'");
		// DebouncingOnClickListener drops clicks that arrive before the previous one has settled,
		// so a quick double tap cannot step two questions or open two dialogs; the clicked view is
		// passed on so pageOnClick can switch on its id.
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(
					View p0
				) {
					target.pageOnClick(p0);
				}
			});
		// Bound the same way as the left button; pageOnClick tells the two apart only by id.
		view = finder.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'pageOnClick'");
		target.rightButton = finder.castView(view, R.id.rightButton, "field 'rightButton'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(
					View p0
				) {
					target.pageOnClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.clocking, "field 'clocking'");
		target.clocking = finder.castView(view, R.id.clocking, "field 'clocking'");
		view = finder.findRequiredView(source, R.id.titleImg, "field 'titleImg'");
		target.titleImg = finder.castView(view, R.id.titleImg, "field 'titleImg'");
		view = finder.findRequiredView(source, R.id.titlell, "field 'titlell'");
		target.titlell = finder.castView(view, R.id.titlell, "field 'titlell'");
		view = finder.findRequiredView(source, R.id.tview, "field 'tview'");
		target.tview = finder.castView(view, R.id.tview, "field 'tview'");
		view = finder.findRequiredView(source, R.id.count_subject, "field 'countSubject'");
		target.countSubject = finder.castView(view, R.id.count_subject, "field 'countSubject'");
		// The start button has two roles in pageOnClick, starting the exam or submitting it,
		// chosen by whether the question area is shown.
		view = finder.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'pageOnClick'");
		target.startBtn = finder.castView(view, R.id.startBtn, "field 'startBtn'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(
					View p0
				) {
					target.pageOnClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
		target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
		view = finder.findRequiredView(source, R.id.contentBody, "field 'contentBody'");
		target.contentBody = finder.castView(view, R.id.contentBody, "field 'contentBody'");
		view = finder.findRequiredView(source, R.id.activity_main, "field 'activityMain'");
		target.activityMain = finder.castView(view, R.id.activity_main, "field 'activityMain'");
	}

	/**
	 * Nulls exactly the fields inject filled; the click listeners stay attached to the views.
	 */
	@Override
	public void reset(T target) {
		target.totalTime = null;
		target.totalScore = null;
		target.leftButton = null;
		target.rightButton = null;
		target.clocking = null;
		target.titleImg = null;
		target.titlell = null;
		target.tview = null;
		target.countSubject = null;
		target.startBtn = null;
		target.scroll = null;
		target.contentBody = null;
		target.activityMain = null;
	}
}
