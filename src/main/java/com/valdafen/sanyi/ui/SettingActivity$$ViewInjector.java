/*
 * Binds the settings screen's four views to fields of a SettingActivity and sends their clicks to
 * its handler methods. inject finds each view by id in source through the Finder, casts it to the
 * field's type, and attaches a DebouncingOnClickListener. reset sets the same four fields back to
 * null so the activity no longer holds the views. The layout must contain every id listed, since
 * findRequiredView fails when a view is absent.
 */
package com.valdafen.sanyi.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;

public class SettingActivity$$ViewInjector<T extends SettingActivity> implements ButterKnife.Injector<T>
{
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		// The description string is used in the Finder's error message when the view is missing or
		// has the wrong type.
		view = (View) finder.findRequiredView(source, R.id.setting_pwd, "field 'settingPwd' and method 'setButton'");
		target.settingPwd = (RelativeLayout) finder.castView(view, R.id.setting_pwd, "field 'settingPwd'");
		// The debouncing listener ignores clicks that arrive before the previous one has been
		// handled, so a quick double tap calls setButton once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.setButton(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.out_button, "field 'outButton' and method 'outButton'");
		target.outButton = (Button) finder.castView(view, R.id.out_button, "field 'outButton'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.outButton(v);
			}
		});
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
		view = (View) finder.findRequiredView(source, R.id.banben, "field 'banben' and method 'onViewClicked'");
		target.banben = (RelativeLayout) finder.castView(view, R.id.banben, "field 'banben'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				// The banben handler takes no View argument, so the clicked view is not passed on.
				target.onViewClicked();
			}
		});
	}

	@Override
	public void reset(T target)
	{
		target.settingPwd = null;
		target.outButton = null;
		target.reback = null;
		target.banben = null;
	}
}
