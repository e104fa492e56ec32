/*
 * Binds the title, list, refresh layout and search box of the exam list screen by id into the
 * activity's fields, stopping at the first id the layout lacks; reset clears the same four fields.
 * No click handlers are wired here.
 */
package com.valdafen.sanyi.ui.examination;

import android.view.View;

import butterknife.ButterKnife;

import com.valdafen.sanyi.R;

public class TrueExamsActivity$$ViewInjector<T extends com.valdafen.sanyi.ui.examination.TrueExamsActivity>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
			// Each lookup is required and the cast uses the field's declared type, so a view of
			// another class fails here rather than later.
			View view;
		view = finder.findRequiredView(source, R.id.templateTitle, "field 'templateTitle'");
		target.templateTitle = finder.castView(view, R.id.templateTitle, "field 'templateTitle'");
		view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
		target.listview = finder.castView(view, R.id.listview, "field 'listview'");
		view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
		target.swiperefreshlayout = finder.castView(view, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
		view = finder.findRequiredView(source, R.id.search_view, "field 'searchView'");
		target.searchView = finder.castView(view, R.id.search_view, "field 'searchView'");
	}

	@Override
	public void reset(T target) {
		target.templateTitle = null;
		target.listview = null;
		target.swiperefreshlayout = null;
		target.searchView = null;
	}
}
