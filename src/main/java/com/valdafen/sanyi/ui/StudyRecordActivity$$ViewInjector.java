/*
 * Binds the study record screen's grid, refresh layout and back button to a StudyRecordActivity.
 * Only the back button gets a click handler, backOnClick. Each view must exist in source under its
 * id or findRequiredView fails, and reset clears the three fields.
 */
package com.valdafen.sanyi.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.widget.RefreshLayout;

public class StudyRecordActivity$$ViewInjector<T extends StudyRecordActivity> implements ButterKnife.Injector<T>
{
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		view = (View) finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
		target.gridView = (GridView) finder.castView(view, R.id.grid_view, "field 'gridView'");
		view = (View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
		// The field's type is the custom RefreshLayout, so the view under this id must be that
		// class or castView fails.
		target.swipeRefreshLayout = (RefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
		view = (View) finder.findRequiredView(source, R.id.back, "field 'reback' and method 'backOnClick'");
		target.reback = (ImageView) finder.castView(view, R.id.back, "field 'reback'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.backOnClick(v);
			}
		});
	}

	@Override
	public void reset(T target)
	{
		target.gridView = null;
		target.swipeRefreshLayout = null;
		target.reback = null;
	}
}
