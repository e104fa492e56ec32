/*
 * Binds the two training option panels of a TrainSelectActivity and sends clicks on either to the
 * same pageOnClick, which tells them apart by view id. Both ids must be present in source, since
 * findRequiredView fails otherwise. reset sets the two fields back to null.
 */
package com.valdafen.sanyi.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;

public class TrainSelectActivity$$ViewInjector<T extends TrainSelectActivity> implements ButterKnife.Injector<T>
{
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		view = (View) finder.findRequiredView(source, R.id.marketing_train, "field 'marketingTrain' and method 'pageOnClick'");
		target.marketingTrain = (LinearLayout) finder.castView(view, R.id.marketing_train, "field 'marketingTrain'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.pageOnClick(v);
			}
		});
		// This second panel shares pageOnClick with the first one, so the handler's switch must
		// have a case for its id.
		view = (View) finder.findRequiredView(source, R.id.service_train, "field 'serviceTrain' and method 'pageOnClick'");
		target.serviceTrain = (LinearLayout) finder.castView(view, R.id.service_train, "field 'serviceTrain'");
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
		target.marketingTrain = null;
		target.serviceTrain = null;
	}
}
