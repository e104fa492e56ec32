/*
 * Binds the four text labels and the pay button of a TrainingActivity, and sends pay button clicks
 * to pageOnClick. The labels get no listener. Each id must exist in source or findRequiredView
 * fails, and reset sets all five fields back to null.
 */
package com.valdafen.sanyi.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;

public class TrainingActivity$$ViewInjector<T extends TrainingActivity> implements ButterKnife.Injector<T>
{
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
		target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
		view = (View) finder.findRequiredView(source, R.id.name, "field 'name'");
		target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
		view = (View) finder.findRequiredView(source, R.id.phone, "field 'phone'");
		target.phone = (TextView) finder.castView(view, R.id.phone, "field 'phone'");
		view = (View) finder.findRequiredView(source, R.id.card, "field 'card'");
		target.card = (TextView) finder.castView(view, R.id.card, "field 'card'");
		view = (View) finder.findRequiredView(source, R.id.pay_button, "field 'payButton' and method 'pageOnClick'");
		target.payButton = (Button) finder.castView(view, R.id.pay_button, "field 'payButton'");
		// The debouncing listener ignores clicks that arrive before the previous one has been
		// handled, which limits repeated sign-up requests from a quick double tap.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.pageOnClick(v);
			}
		});
	}

	@Override
	public void reset(T target)
	{
		target.title = null;
		target.name = null;
		target.phone = null;
		target.card = null;
		target.payButton = null;
	}
}
