/*
 * Binds the title bar, grid and OK button of ReturnFileActivity by id, and routes OK clicks to the
 * activity's onViewClicked through a debouncing listener. reset nulls the same three fields so the
 * activity no longer holds the views.
 */
package com.valdafen.evalution.ui;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;
import com.jruilibrary.widget.NoScrollGridView;
import com.jruilibrary.widget.TemplateTitleBar;

public class ReturnFileActivity$$ViewInjector<T extends ReturnFileActivity>
    implements ButterKnife.Injector<T>
{

  @Override
  public void inject (final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    // The description names both the field and the click method, because findRequiredView throws
    // with this text when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.okBtn, "field 'okBtn' and method 'onViewClicked'");
    target.okBtn = finder.castView(view, R.id.okBtn, "field 'okBtn'");
    // The listener goes on the view found above, which is the same object just cast into okBtn.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void reset (T target)
  {
    target.bar = null;
    target.gridview = null;
    target.okBtn = null;
  }
}
