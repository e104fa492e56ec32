/*
 * Binds each view field of a DataDBListlAdapter.ViewHolder to its id in the given row and clears
 * the fields on reset. Every lookup is required, so a layout lacking any of the eight ids fails
 * when the holder is built, and castView demands the field's declared type.
 */
package com.valdafen.sanyi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.widget.DownloaderButton;

public class DataDBListlAdapter$ViewHolder$$ViewInjector<T extends DataDBListlAdapter.ViewHolder> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.direImage, "field 'direImage'");
    target.direImage = finder.castView(view, R.id.direImage, "field 'direImage'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    // Here the field name differs from the id: model_num is stored in name.
    view = finder.findRequiredView(source, R.id.model_num, "field 'name'");
    target.name = finder.castView(view, R.id.model_num, "field 'name'");
    view = finder.findRequiredView(source, R.id.mp4, "field 'mp4'");
    target.mp4 = finder.castView(view, R.id.mp4, "field 'mp4'");
    view = finder.findRequiredView(source, R.id.pdf, "field 'pdf'");
    target.pdf = finder.castView(view, R.id.pdf, "field 'pdf'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    // The view under down_but must be a DataDBListlAdapter-compatible DownloaderButton, or the
    // cast fails.
    view = finder.findRequiredView(source, R.id.down_but, "field 'downBut'");
    target.downBut = finder.castView(view, R.id.down_but, "field 'downBut'");
    view = finder.findRequiredView(source, R.id.layout_type, "field 'layoutType'");
    target.layoutType = finder.castView(view, R.id.layout_type, "field 'layoutType'");
  }

  /**
   * Clears all eight references so a discarded holder keeps no row views.
   */
  @Override public void reset(T target) {
    target.direImage = null;
    target.image = null;
    target.name = null;
    target.mp4 = null;
    target.pdf = null;
    target.time = null;
    target.downBut = null;
    target.layoutType = null;
  }
}
