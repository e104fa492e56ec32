/*
 * Binds each widget field of the list row's view holder to its view in an inflated row layout, and
 * clears those fields again. inject looks up each id through the finder, then casts the view to
 * the field's type. reset nulls every field that inject set.
 */
package com.valdafen.evalution.view.listview;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdafen.cmp.R;

/**
 * Applies to any subclass of the holder, so the same field bindings serve all of them.
 */
public class EvalutionListView2$ViewHolder$$ViewInjector<T extends EvalutionListView2.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
    	
        // view is reused as scratch for every lookup. findRequiredView fails when the id is
        // absent, and the quoted field name is used in the error text. castView then fails if the
        // view is not the field's type.
        View view;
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
        view = finder.findRequiredView(source, R.id.aa, "field 'aa'");
        target.aa = (LinearLayout) finder.castView(view, R.id.aa, "field 'aa'");
        view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
        target.line2 = (LinearLayout) finder.castView(view, R.id.line2, "field 'line2'");
        view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
        target.btn1 = (Button) finder.castView(view, R.id.btn1, "field 'btn1'");

        // The edit button is bound last. It is kept apart from btn1 because the list wires the two
        // buttons to different screens.
        view = finder.findRequiredView(source, R.id.edit, "field 'edit'");
        target.edit = (Button) finder.castView(view, R.id.edit, "field 'edit'");
    }

    /**
     * Sets all nine fields bound by inject to null, so the holder stops referencing the row's
     * views.
     */
    @Override
    public void reset(T target) {
    	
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
