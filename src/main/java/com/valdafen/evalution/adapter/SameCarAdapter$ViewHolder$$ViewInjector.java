/*
 * Binds the image, title, price and address views of a `SameCarAdapter.ViewHolder` from an
 * inflated row, looking each one up by id. `findRequiredView` throws if the row layout lacks any
 * of the four ids, so all four must exist in the layout.
 */
package com.valdafen.evalution.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdafen.cmp.R;

public class SameCarAdapter$ViewHolder$$ViewInjector<T extends SameCarAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.item2, "field 'item2'");
    target.item2 = finder.castView(view, R.id.item2, "field 'item2'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
  }

  /**
   * Nulls every bound view so the holder stops referencing the row's views after reset.
   */
  @Override public void reset(T target) {
    target.imageView = null;
    target.item2 = null;
    target.price = null;
    target.address = null;
  }
}
