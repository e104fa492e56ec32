/*
 * Binds 21 views from the screen's layout into the fields of an Identification3Activity and routes
 * clicks on three of its buttons (sub3, backBtn and nextBtn) to the activity's onViewClicked.
 * ButterKnife.inject calls inject once the layout is set, and reset clears the same fields
 * afterwards. The field list, the ids and the listeners here must stay in step with the
 * @InjectView and @OnClick annotations in the activity. If a field is added there without a
 * matching binding here, that field stays null.
 */
package com.valdafen.evalution.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;

public class Identification3Activity$$ViewInjector<T extends Identification3Activity> implements ButterKnife.Injector<T> {

  /**
   * source is the object the finder searches, here the activity itself. Each findRequiredView
   * fails at once, naming the quoted description, when the layout lacks that id. castView then
   * casts the view to the field's declared type, such as FormValueSpinner3 or EditText, and fails
   * if the layout holds a different widget.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.title3, "field 'title3'");
    target.title3 = finder.castView(view, R.id.title3, "field 'title3'");
    view = finder.findRequiredView(source, R.id.score3, "field 'score3'");
    target.score3 = finder.castView(view, R.id.score3, "field 'score3'");
    view = finder.findRequiredView(source, R.id.checkItem40, "field 'checkItem40'");
    target.checkItem40 = finder.castView(view, R.id.checkItem40, "field 'checkItem40'");
    view = finder.findRequiredView(source, R.id.checkItem41, "field 'checkItem41'");
    target.checkItem41 = finder.castView(view, R.id.checkItem41, "field 'checkItem41'");
    view = finder.findRequiredView(source, R.id.checkItem42, "field 'checkItem42'");
    target.checkItem42 = finder.castView(view, R.id.checkItem42, "field 'checkItem42'");
    view = finder.findRequiredView(source, R.id.checkItem43, "field 'checkItem43'");
    target.checkItem43 = finder.castView(view, R.id.checkItem43, "field 'checkItem43'");
    view = finder.findRequiredView(source, R.id.checkItem44, "field 'checkItem44'");
    target.checkItem44 = finder.castView(view, R.id.checkItem44, "field 'checkItem44'");
    view = finder.findRequiredView(source, R.id.checkItem45, "field 'checkItem45'");
    target.checkItem45 = finder.castView(view, R.id.checkItem45, "field 'checkItem45'");
    view = finder.findRequiredView(source, R.id.checkItem46, "field 'checkItem46'");
    target.checkItem46 = finder.castView(view, R.id.checkItem46, "field 'checkItem46'");
    view = finder.findRequiredView(source, R.id.checkItem47, "field 'checkItem47'");
    target.checkItem47 = finder.castView(view, R.id.checkItem47, "field 'checkItem47'");
    view = finder.findRequiredView(source, R.id.checkItem48, "field 'checkItem48'");
    target.checkItem48 = finder.castView(view, R.id.checkItem48, "field 'checkItem48'");
    view = finder.findRequiredView(source, R.id.checkItem49, "field 'checkItem49'");
    target.checkItem49 = finder.castView(view, R.id.checkItem49, "field 'checkItem49'");
    view = finder.findRequiredView(source, R.id.defectDes3, "field 'defectDes3'");
    target.defectDes3 = finder.castView(view, R.id.defectDes3, "field 'defectDes3'");
    view = finder.findRequiredView(source, R.id.totalDec3, "field 'totalDec3'");
    target.totalDec3 = finder.castView(view, R.id.totalDec3, "field 'totalDec3'");
    view = finder.findRequiredView(source, R.id.engineLevel, "field 'engineLevel'");
    target.engineLevel = finder.castView(view, R.id.engineLevel, "field 'engineLevel'");
    view = finder.findRequiredView(source, R.id.frameCoe3, "field 'frameCoe3'");
    target.frameCoe3 = finder.castView(view, R.id.frameCoe3, "field 'frameCoe3'");
    // sub3 is both stored and wired to a listener, so its description names the field and the
    // method. A missing id is then reported against both.
    view = finder.findRequiredView(source, R.id.sub3, "field 'sub3' and method 'onViewClicked'");
    target.sub3 = finder.castView(view, R.id.sub3, "field 'sub3'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still waiting to be re-enabled. A quick double tap on submit therefore reaches onViewClicked
    // once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // All three buttons call the same method, and it tells them apart by view id. Any new
        // button bound here needs a matching case there.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin3, "field 'lin3'");
    target.lin3 = finder.castView(view, R.id.lin3, "field 'lin3'");
    view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = finder.castView(view, R.id.nextBtn, "field 'nextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that inject set, in the same set of 21. The click listeners stay attached to
   * the views themselves.
   */
  @Override public void reset(T target) {
    target.bar = null;
    target.title3 = null;
    target.score3 = null;
    target.checkItem40 = null;
    target.checkItem41 = null;
    target.checkItem42 = null;
    target.checkItem43 = null;
    target.checkItem44 = null;
    target.checkItem45 = null;
    target.checkItem46 = null;
    target.checkItem47 = null;
    target.checkItem48 = null;
    target.checkItem49 = null;
    target.defectDes3 = null;
    target.totalDec3 = null;
    target.engineLevel = null;
    target.frameCoe3 = null;
    target.sub3 = null;
    target.lin3 = null;
    target.backBtn = null;
    target.nextBtn = null;
  }
}
