/*
 * Binds the views of EvaluationSuccessActivity's layout to its fields, sends taps on its three
 * buttons to onViewClicked, and clears those fields again in reset. inject looks up each id with
 * findRequiredView, which fails if the layout lacks that id. It then casts the found view to the
 * field's type.
 */
package com.valdafen.evalution.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;

public class EvaluationSuccessActivity$$ViewInjector<T extends EvaluationSuccessActivity> implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		// Reused for every lookup; the uncast View is kept so listeners can be attached to it
		// directly.
		View view;
		view = (View) finder.findRequiredView(source, R.id.bar, "field 'bar'");
		target.bar = finder.castView(view, R.id.bar, "field 'bar'");
		view = (View) finder.findRequiredView(source, R.id.price, "field 'price'");
		target.price = finder.castView(view, R.id.price, "field 'price'");
		view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
		target.img = finder.castView(view, R.id.img, "field 'img'");
		// The description names both the field and the method, so an error for a missing view says
		// what needed it.
		view = (View) finder.findRequiredView(source, R.id.returnResetBtn, "field 'returnResetBtn' and method 'onViewClicked'");
		target.returnResetBtn = finder.castView(view, R.id.returnResetBtn, "field 'returnResetBtn'");
		// The three buttons share one handler, onViewClicked, which tells them apart by view id;
		// the debouncing listener drops rapid repeat taps.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
		target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onViewClicked'");
		target.subBtn = finder.castView(view, R.id.subBtn, "field 'subBtn'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
		target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
		view = (View) finder.findRequiredView(source, R.id.no_data, "field 'noData'");
		target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
	}

	@Override
	public void reset(T target) {
		// Nulls every field that inject set, so the target keeps no view references after reset.
		target.bar = null;
		target.price = null;
		target.img = null;
		target.returnResetBtn = null;
		target.backBtn = null;
		target.subBtn = null;
		target.gridview = null;
		target.noData = null;
	}
}
