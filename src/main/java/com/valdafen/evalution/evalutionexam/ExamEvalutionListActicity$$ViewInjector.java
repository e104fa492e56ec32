/*
 * Binds the activity's title bar by looking up the view with id template in the source, casting it
 * and storing it on the target; reset clears that field again.
 */
package com.valdafen.evalution.evalutionexam;

import android.view.View;

import butterknife.ButterKnife;

import com.valdafen.cmp.R;
import com.jruilibrary.widget.TemplateTitleBar;

public class ExamEvalutionListActicity$$ViewInjector<T extends ExamEvalutionListActicity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails when the id is absent instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.template, "field 'template'");
    target.template = finder.castView(view, R.id.template, "field 'template'");
  }

  @Override public void reset(T target) {
    target.template = null;
  }
}
