/*
 * Binds the four views TrainActivity reads from its layout: inject finds each required view by id
 * in the source and casts it into the matching field, and reset sets the same four fields back to
 * null.
 */
package com.valdafen.sanyi.ui.trainconter;

import android.view.View;

import butterknife.ButterKnife;

import com.valdafen.sanyi.R;

public class TrainActivity$$ViewInjector<T extends com.valdafen.sanyi.ui.trainconter.TrainActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws, naming the quoted field, when the id is missing from
    // the source, so a layout without any one of these ids stops the activity from starting.
    view = finder.findRequiredView(source, R.id.templateTitle, "field 'templateTitle'");
    target.templateTitle = finder.castView(view, R.id.templateTitle, "field 'templateTitle'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.marketing_train, "field 'marketingTrain'");
    target.marketingTrain = finder.castView(view, R.id.marketing_train, "field 'marketingTrain'");
    view = finder.findRequiredView(source, R.id.id_floatingactionbutton, "field 'idFloatingactionbutton'");
    target.idFloatingactionbutton = finder.castView(view, R.id.id_floatingactionbutton, "field 'idFloatingactionbutton'");
  }

  @Override public void reset(T target) {
    target.templateTitle = null;
    target.listview = null;
    target.marketingTrain = null;
    target.idFloatingactionbutton = null;
  }
}
