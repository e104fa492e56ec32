/*
 * Binds the twelve view fields of EvaluationListAdapter.ViewHolder to the views with matching ids
 * inside a row, and reset sets every one of them back to null. ButterKnife.inject in the holder's
 * constructor reaches this class by its name and calls inject with the row as source.
 */
package com.valdafen.sanyi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdafen.sanyi.R;

public class EvaluationListAdapter$ViewHolder$$ViewInjector<T extends EvaluationListAdapter.ViewHolder>
        implements ButterKnife.Injector<T> {
    /**
     * For each field the Finder first finds the view by id and then casts it to the field's
     * declared type. The quoted text names the field in the error raised when the view is missing
     * or has the wrong type.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each value is stored in its field before the
        // next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.vecPhoto, "field 'vecPhoto'");
        // vecPhoto is cast to ImageView and every other field to TextView, matching the ViewHolder
        // declarations.
        target.vecPhoto = finder.castView(view, R.id.vecPhoto, "field 'vecPhoto'");
        view = finder.findRequiredView(source, R.id.vecName, "field 'vecName'");
        target.vecName = finder.castView(view, R.id.vecName, "field 'vecName'");
        view = finder.findRequiredView(source, R.id.evaPrice, "field 'evaPrice'");
        target.evaPrice = finder.castView(view, R.id.evaPrice, "field 'evaPrice'");
        view = finder.findRequiredView(source, R.id.vecOldPrice, "field 'vecOldPrice'");
        target.vecOldPrice = finder.castView(view, R.id.vecOldPrice, "field 'vecOldPrice'");
        view = finder.findRequiredView(source, R.id.evaDate, "field 'evaDate'");
        target.evaDate = finder.castView(view, R.id.evaDate, "field 'evaDate'");
        view = finder.findRequiredView(source, R.id.regDate, "field 'regDate'");
        target.regDate = finder.castView(view, R.id.regDate, "field 'regDate'");
        view = finder.findRequiredView(source, R.id.runMile, "field 'runMile'");
        target.runMile = finder.castView(view, R.id.runMile, "field 'runMile'");
        view = finder.findRequiredView(source, R.id.vecColor, "field 'vecColor'");
        target.vecColor = finder.castView(view, R.id.vecColor, "field 'vecColor'");
        view = finder.findRequiredView(source, R.id.vecHp, "field 'vecHp'");
        target.vecHp = finder.castView(view, R.id.vecHp, "field 'vecHp'");
        view = finder.findRequiredView(source, R.id.vecDrive, "field 'vecDrive'");
        target.vecDrive = finder.castView(view, R.id.vecDrive, "field 'vecDrive'");
        view = finder.findRequiredView(source, R.id.vecPower, "field 'vecPower'");
        target.vecPower = finder.castView(view, R.id.vecPower, "field 'vecPower'");
        view = finder.findRequiredView(source, R.id.vecEs, "field 'vecEs'");
        target.vecEs = finder.castView(view, R.id.vecEs, "field 'vecEs'");
    }

    /**
     * Clears the references so the holder no longer keeps the row's views. inject must run again
     * before the fields are used.
     */
    @Override public void reset(T target) {
        target.vecPhoto = null;
        target.vecName = null;
        target.evaPrice = null;
        target.vecOldPrice = null;
        target.evaDate = null;
        target.regDate = null;
        target.runMile = null;
        target.vecColor = null;
        target.vecHp = null;
        target.vecDrive = null;
        target.vecPower = null;
        target.vecEs = null;
    }
}
