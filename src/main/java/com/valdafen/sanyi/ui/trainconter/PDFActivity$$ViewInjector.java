/*
 * Binds the PDF view, page label and study timer of PDFActivity to its fields, failing with the
 * quoted field name if an id is missing from the layout. reset clears those same three fields.
 */
package com.valdafen.sanyi.ui.trainconter;

import android.view.View;

import butterknife.ButterKnife;

import com.valdafen.sanyi.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class PDFActivity$$ViewInjector<T extends com.valdafen.sanyi.ui.trainconter.PDFActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
    target.pdfView = finder.castView(view, R.id.pdfView, "field 'pdfView'");
    view = finder.findRequiredView(source, R.id.page, "field 'page'");
    target.page = finder.castView(view, R.id.page, "field 'page'");
    view = finder.findRequiredView(source, R.id.timer, "field 'timer'");
    target.timer = finder.castView(view, R.id.timer, "field 'timer'");
  }

  @Override public void reset(T target) {
    target.pdfView = null;
    target.page = null;
    target.timer = null;
  }
}
