/*
 * Binds each view of one list-row layout to the matching field of an
 * ExamEvalutionListView2.ViewHolder, and later clears those fields again. inject looks up each id
 * in source through the ButterKnife finder, casts the view to the field's declared type and stores
 * it in target. reset sets the same nine fields back to null.
 */
package com.valdafen.evalution.evalutionexam.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdafen.cmp.R;

public class ExamEvalutionListView2$ViewHolder$$ViewInjector<T extends ExamEvalutionListView2.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. findRequiredView is given the quoted
        // field description so its error can name the field if an id is absent from source, which
        // means a layout must contain all nine ids to be bound.
        View view;
        view = finder.findRequiredView(source, R.id.item1, "field 'item1'");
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
        view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
        target.line2 = finder.castView(view, R.id.line2, "field 'line2'");
        view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
        target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
        view = finder.findRequiredView(source, R.id.edit, "field 'edit'");
        target.edit = finder.castView(view, R.id.edit, "field 'edit'");
    }

    @Override
    public void reset(T target) {
        // Drops every reference that inject stored, so the holder no longer keeps the row's views
        // reachable.
        target.item1 = null;
        target.item2 = null;
        target.time = null;
        target.name = null;
        target.tel = null;
        target.aa = null;
        target.line2 = null;
        target.btn1 = null;
        target.edit = null;
    }
}
