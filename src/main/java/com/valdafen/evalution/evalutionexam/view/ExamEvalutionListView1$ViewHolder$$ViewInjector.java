/*
 * Binds the nine child views of a list row holder. For each id, inject looks the view up in the
 * row source, casts it to the field's type and assigns it, and reset nulls the same fields.
 */
package com.valdafen.evalution.evalutionexam.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdafen.cmp.R;

public class ExamEvalutionListView1$ViewHolder$$ViewInjector<T extends ExamEvalutionListView1.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a row layout missing any of these ids fails while binding
    // instead of leaving a null field. The string names the field in that failure message.
    view = finder.findRequiredView(source, R.id.item1, "field 'item1'");
    // If the layout holds a view of a class that does not match the declared field type, the cast
    // fails here.
    target.item1 = finder.castView(view, R.id.item1, "field 'item1'");
    view = finder.findRequiredView(source, R.id.item2, "field 'item2'");
    target.item2 = finder.castView(view, R.id.item2, "field 'item2'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tel, "field 'tel'");
    target.tel = finder.castView(view, R.id.tel, "field 'tel'");
    view = finder.findRequiredView(source, R.id.aa, "field 'aa'");
    target.aa = finder.castView(view, R.id.aa, "field 'aa'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    view = finder.findRequiredView(source, R.id.edit, "field 'edit'");
    target.edit = finder.castView(view, R.id.edit, "field 'edit'");
  }

  /**
   * This clears the same nine fields that inject sets, so a binding added to or removed from
   * inject must also be added to or removed from this method.
   */
  @Override public void reset(T target) {
    target.item1 = null;
    target.item2 = null;
    target.time = null;
    target.name = null;
    target.tel = null;
    target.aa = null;
    target.btn2 = null;
    target.btn1 = null;
    target.edit = null;
  }
}
