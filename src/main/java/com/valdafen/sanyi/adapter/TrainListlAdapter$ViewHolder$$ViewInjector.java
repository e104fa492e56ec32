/*
 * Fills the five view fields of TrainListlAdapter.ViewHolder from a row and clears them again in
 * reset. Each field is first looked up with findRequiredView, which fails with the quoted field
 * name when the id is absent, and then cast to the field's type by castView.
 */
package com.valdafen.sanyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.widget.DownloaderButton;

public class TrainListlAdapter$ViewHolder$$ViewInjector<T extends TrainListlAdapter.ViewHolder>
        implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.file_name, "field 'fileName'");
        target.fileName = finder.castView(view, R.id.file_name, "field 'fileName'");
        view = finder.findRequiredView(source, R.id.mp4, "field 'mp4'");
        target.mp4 = finder.castView(view, R.id.mp4, "field 'mp4'");
        view = finder.findRequiredView(source, R.id.pdf, "field 'pdf'");
        target.pdf = finder.castView(view, R.id.pdf, "field 'pdf'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        // The down_but view must be a DownloaderButton, because castView converts it to the type
        // of downBut.
        view = finder.findRequiredView(source, R.id.down_but, "field 'downBut'");
        target.downBut = finder.castView(view, R.id.down_but, "field 'downBut'");
    }

    @Override public void reset(T target) {
        target.fileName = null;
        target.mp4 = null;
        target.pdf = null;
        target.time = null;
        target.downBut = null;
    }
}
