/*
 * Binds the template title bar of EvalutionListActicity on inject and nulls it on reset;
 * findRequiredView fails if the layout lacks that id.
 */
package com.valdafen.evalution.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.valdafen.cmp.R;

public class EvalutionListActicity$$ViewInjector<T extends EvalutionListActicity> implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.template, "field 'template'");
		target.template = finder.castView(view, R.id.template, "field 'template'");
	}

	@Override
	public void reset(T target) {
		target.template = null;
	}
}
