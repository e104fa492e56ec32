/*
 * Binds the directory screen's title bar, path text view and list view into the activity's fields,
 * and reset nulls all three. No click listener is attached here; the activity sets its item
 * listener itself.
 */
package com.valdafen.sanyi.ui.trainconter;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.widget.TemplateTitle;

public class AdviceDireActivity$$ViewInjector<T extends com.valdafen.sanyi.ui.trainconter.AdviceDireActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.templateTitle, "field 'templateTitle'");
    target.templateTitle = (TemplateTitle) finder.castView(view, R.id.templateTitle, "field 'templateTitle'");
    // marketingTrain is the view whose text the activity uses as the current directory path.
    view = finder.findRequiredView(source, R.id.marketing_train, "field 'marketingTrain'");
    target.marketingTrain = (TextView) finder.castView(view, R.id.marketing_train, "field 'marketingTrain'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void reset(T target) {
    target.templateTitle = null;
    target.marketingTrain = null;
    target.listview = null;
  }
}
