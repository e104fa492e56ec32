/*
 * Binds the ten widget fields of an EvalutionListView3.ViewHolder and clears them again. inject
 * looks up each id under the source view, casts the view to the field's declared type and stores
 * it on the target. ButterKnife.inject, which the holder's constructor calls, is what reaches this
 * class. reset undoes every assignment.
 */
package com.valdafen.evalution.view.listview;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdafen.cmp.R;

public class EvalutionListView3$ViewHolder$$ViewInjector<T extends EvalutionListView3.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required, so an id missing from the row layout, or a view of another widget
    // type, stops binding with an error that names the field. Fields are assigned in order, so a
    // failure partway leaves the earlier fields already set.
    view = finder.findRequiredView(source, R.id.item1, "field 'item1'");
    target.item1 = (ImageView) finder.castView(view, R.id.item1, "field 'item1'");
    view = finder.findRequiredView(source, R.id.item2, "field 'item2'");
    target.item2 = (TextView) finder.castView(view, R.id.item2, "field 'item2'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tel, "field 'tel'");
    target.tel = (TextView) finder.castView(view, R.id.tel, "field 'tel'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = (TextView) finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.aa, "field 'aa'");
    target.aa = (LinearLayout) finder.castView(view, R.id.aa, "field 'aa'");
    view = finder.findRequiredView(source, R.id.lin3, "field 'lin3'");
    target.lin3 = (LinearLayout) finder.castView(view, R.id.lin3, "field 'lin3'");
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
    target.btn1 = (Button) finder.castView(view, R.id.btn1, "field 'btn1'");
    view = finder.findRequiredView(source, R.id.share, "field 'share'");
    target.share = (Button) finder.castView(view, R.id.share, "field 'share'");
  }

  /**
   * Nulling every field drops the holder's references to the row's views, leaving it as it was
   * before inject.
   */
  @Override public void reset(T target) {
    target.item1 = null;
    target.item2 = null;
    target.time = null;
    target.name = null;
    target.tel = null;
    target.total = null;
    target.aa = null;
    target.lin3 = null;
    target.btn1 = null;
    target.share = null;
  }
}
