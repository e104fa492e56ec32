/*
 * Binds the product type grid and the next-step button of a TypeSelectActivity; button clicks call
 * pageOnClick, which takes no view. Both ids must exist in source, and reset clears the two
 * fields.
 */
package com.valdafen.sanyi.ui;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.widget.MyGridView;

public class TypeSelectActivity$$ViewInjector<T extends TypeSelectActivity> implements ButterKnife.Injector<T>
{
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		view = (View) finder.findRequiredView(source, R.id.gridview_image, "field 'gridviewImage'");
		// The field's type is the custom MyGridView, so the view under this id must be that class
		// or castView fails.
		target.gridviewImage = (MyGridView) finder.castView(view, R.id.gridview_image, "field 'gridviewImage'");
		view = (View) finder.findRequiredView(source, R.id.one_step, "field 'oneStep' and method 'pageOnClick'");
		target.oneStep = (Button) finder.castView(view, R.id.one_step, "field 'oneStep'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.pageOnClick();
			}
		});
	}

	@Override
	public void reset(T target)
	{
		target.gridviewImage = null;
		target.oneStep = null;
	}
}
