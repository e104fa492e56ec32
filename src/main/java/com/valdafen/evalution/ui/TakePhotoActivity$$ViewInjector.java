/*
 * Binds the five views of TakePhotoActivity's layout to that activity's fields by id and sends
 * clicks on the back and next buttons to its onViewClicked method. reset later drops those field
 * references.
 */
package com.valdafen.evalution.ui;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;
import com.valdafen.evalution.fileupload.uploadimage.UploadImageView;
import com.jruilibrary.widget.NoScrollGridView;
import com.jruilibrary.widget.TemplateTitleBar;

public class TakePhotoActivity$$ViewInjector<T extends TakePhotoActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is found in source by id, then cast to the field's type. The text argument names the
   * field, and the method when there is one, that the view serves.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.photo, "field 'photo'");
    target.photo = finder.castView(view, R.id.photo, "field 'photo'");
    view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
    // Both buttons get a debouncing listener, which filters out rapid repeat taps. They share
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = finder.castView(view, R.id.nextBtn, "field 'nextBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the field references are cleared here; the click listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.bar = null;
    target.gridview = null;
    target.photo = null;
    target.backBtn = null;
    target.nextBtn = null;
  }
}
