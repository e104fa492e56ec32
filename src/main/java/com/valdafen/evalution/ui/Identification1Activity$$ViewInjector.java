/*
 * Binds the views of Identification1Activity's layout to that activity's fields and connects three
 * of its buttons to its click handler. inject looks up each view id in source through the finder,
 * casts the view to the field's declared type and stores it on target. For sub1, backBtn and
 * nextBtn it also installs a debouncing listener that forwards every click to
 * target.onViewClicked, which tells the buttons apart by view id. ButterKnife.inject(this) in the
 * activity's onCreate is what runs inject, and reset undoes it by nulling each field inject
 * assigned.
 */
package com.valdafen.evalution.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;

/**
 * Lives in the activity's package because the fields it writes are package-private there; the
 * bound T lets it accept Identification1Activity or a subclass.
 */
public class Identification1Activity$$ViewInjector<T extends Identification1Activity> implements ButterKnife.Injector<T> {
    /**
     * source is the object the views are searched in, and finder decides how that search works. If
     * an id is missing from the layout, findRequiredView throws with the quoted description, so
     * binding stops at that id and the fields after it stay unset.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // A scratch slot reused by each lookup. Each setOnClickListener call below must come right
        // after the lookup of its own view, or the listener would land on the wrong view.
        View view;
        view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
        // castView casts to the declared type of target.bar. A layout view of another class fails
        // here, with the id and description in the error, rather than later in the activity.
        target.bar = finder.castView(view, R.id.bar, "field 'bar'");
        view = finder.findRequiredView(source, R.id.title1, "field 'title1'");
        target.title1 = finder.castView(view, R.id.title1, "field 'title1'");
        view = finder.findRequiredView(source, R.id.score, "field 'score'");
        target.score = finder.castView(view, R.id.score, "field 'score'");
        // checkItem1 to checkItem16 are bound in number order. Each is paired by number with the
        // itemDesc view bound near the end, and the activity's watchers depend on that pairing.
        view = finder.findRequiredView(source, R.id.checkItem1, "field 'checkItem1'");
        target.checkItem1 = finder.castView(view, R.id.checkItem1, "field 'checkItem1'");
        view = finder.findRequiredView(source, R.id.checkItem2, "field 'checkItem2'");
        target.checkItem2 = finder.castView(view, R.id.checkItem2, "field 'checkItem2'");
        view = finder.findRequiredView(source, R.id.checkItem3, "field 'checkItem3'");
        target.checkItem3 = finder.castView(view, R.id.checkItem3, "field 'checkItem3'");
        view = finder.findRequiredView(source, R.id.checkItem4, "field 'checkItem4'");
        target.checkItem4 = finder.castView(view, R.id.checkItem4, "field 'checkItem4'");
        view = finder.findRequiredView(source, R.id.checkItem5, "field 'checkItem5'");
        target.checkItem5 = finder.castView(view, R.id.checkItem5, "field 'checkItem5'");
        view = finder.findRequiredView(source, R.id.checkItem6, "field 'checkItem6'");
        target.checkItem6 = finder.castView(view, R.id.checkItem6, "field 'checkItem6'");
        view = finder.findRequiredView(source, R.id.checkItem7, "field 'checkItem7'");
        target.checkItem7 = finder.castView(view, R.id.checkItem7, "field 'checkItem7'");
        view = finder.findRequiredView(source, R.id.checkItem8, "field 'checkItem8'");
        target.checkItem8 = finder.castView(view, R.id.checkItem8, "field 'checkItem8'");
        view = finder.findRequiredView(source, R.id.checkItem9, "field 'checkItem9'");
        target.checkItem9 = finder.castView(view, R.id.checkItem9, "field 'checkItem9'");
        view = finder.findRequiredView(source, R.id.checkItem10, "field 'checkItem10'");
        target.checkItem10 = finder.castView(view, R.id.checkItem10, "field 'checkItem10'");
        view = finder.findRequiredView(source, R.id.checkItem11, "field 'checkItem11'");
        target.checkItem11 = finder.castView(view, R.id.checkItem11, "field 'checkItem11'");
        view = finder.findRequiredView(source, R.id.checkItem12, "field 'checkItem12'");
        target.checkItem12 = finder.castView(view, R.id.checkItem12, "field 'checkItem12'");
        view = finder.findRequiredView(source, R.id.checkItem13, "field 'checkItem13'");
        target.checkItem13 = finder.castView(view, R.id.checkItem13, "field 'checkItem13'");
        view = finder.findRequiredView(source, R.id.checkItem14, "field 'checkItem14'");
        target.checkItem14 = finder.castView(view, R.id.checkItem14, "field 'checkItem14'");
        view = finder.findRequiredView(source, R.id.checkItem15, "field 'checkItem15'");
        target.checkItem15 = finder.castView(view, R.id.checkItem15, "field 'checkItem15'");
        view = finder.findRequiredView(source, R.id.checkItem16, "field 'checkItem16'");
        target.checkItem16 = finder.castView(view, R.id.checkItem16, "field 'checkItem16'");
        // These four views are plain fields with no listener. The activity fills the three labels
        // after a submit and reads and writes defectDes directly.
        view = finder.findRequiredView(source, R.id.defectDes, "field 'defectDes'");
        target.defectDes = finder.castView(view, R.id.defectDes, "field 'defectDes'");
        view = finder.findRequiredView(source, R.id.totalDec, "field 'totalDec'");
        target.totalDec = finder.castView(view, R.id.totalDec, "field 'totalDec'");
        view = finder.findRequiredView(source, R.id.cfLevel, "field 'cfLevel'");
        target.cfLevel = finder.castView(view, R.id.cfLevel, "field 'cfLevel'");
        view = finder.findRequiredView(source, R.id.frameCoe, "field 'frameCoe'");
        target.frameCoe = finder.castView(view, R.id.frameCoe, "field 'frameCoe'");
        // The description names onViewClicked as well, because this id is also a click target; the
        // text is used only in the error raised when the view is missing.
        view = finder.findRequiredView(source, R.id.sub1, "field 'sub1' and method 'onViewClicked'");
        target.sub1 = finder.castView(view, R.id.sub1, "field 'sub1'");
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so a quick double tap on submit does not reach the handler twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view
            ) {
                // Passes the clicked view itself, so onViewClicked can switch on its id. sub1,
                // backBtn and nextBtn all share that one handler.
                target.onViewClicked(view);
            }
        });
        // lin1 is bound only as a field; nothing here attaches behaviour to it.
        view = finder.findRequiredView(source, R.id.lin1, "field 'lin1'");
        target.lin1 = finder.castView(view, R.id.lin1, "field 'lin1'");
        // Same pattern as sub1: bind the field, then attach a listener to the view that was just
        // found.
        view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view
            ) {
                target.onViewClicked(view);
            }
        });
        // nextBtn clicks also go to onViewClicked, where moving forward depends on the activity's
        // stored entity.
        view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
        target.nextBtn = finder.castView(view, R.id.nextBtn, "field 'nextBtn'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view
            ) {
                target.onViewClicked(view);
            }
        });
        // The itemDesc fields are bound last. The activity hides every one of them in inDate right
        // after inject returns, so all must be non-null by then.
        view = finder.findRequiredView(source, R.id.itemDesc1, "field 'itemDesc1'");
        target.itemDesc1 = finder.castView(view, R.id.itemDesc1, "field 'itemDesc1'");
        view = finder.findRequiredView(source, R.id.itemDesc2, "field 'itemDesc2'");
        target.itemDesc2 = finder.castView(view, R.id.itemDesc2, "field 'itemDesc2'");
        view = finder.findRequiredView(source, R.id.itemDesc3, "field 'itemDesc3'");
        target.itemDesc3 = finder.castView(view, R.id.itemDesc3, "field 'itemDesc3'");
        view = finder.findRequiredView(source, R.id.itemDesc4, "field 'itemDesc4'");
        target.itemDesc4 = finder.castView(view, R.id.itemDesc4, "field 'itemDesc4'");
        view = finder.findRequiredView(source, R.id.itemDesc5, "field 'itemDesc5'");
        target.itemDesc5 = finder.castView(view, R.id.itemDesc5, "field 'itemDesc5'");
        view = finder.findRequiredView(source, R.id.itemDesc6, "field 'itemDesc6'");
        target.itemDesc6 = finder.castView(view, R.id.itemDesc6, "field 'itemDesc6'");
        view = finder.findRequiredView(source, R.id.itemDesc7, "field 'itemDesc7'");
        target.itemDesc7 = finder.castView(view, R.id.itemDesc7, "field 'itemDesc7'");
        view = finder.findRequiredView(source, R.id.itemDesc8, "field 'itemDesc8'");
        target.itemDesc8 = finder.castView(view, R.id.itemDesc8, "field 'itemDesc8'");
        view = finder.findRequiredView(source, R.id.itemDesc9, "field 'itemDesc9'");
        target.itemDesc9 = finder.castView(view, R.id.itemDesc9, "field 'itemDesc9'");
        view = finder.findRequiredView(source, R.id.itemDesc10, "field 'itemDesc10'");
        target.itemDesc10 = finder.castView(view, R.id.itemDesc10, "field 'itemDesc10'");
        view = finder.findRequiredView(source, R.id.itemDesc11, "field 'itemDesc11'");
        target.itemDesc11 = finder.castView(view, R.id.itemDesc11, "field 'itemDesc11'");
        view = finder.findRequiredView(source, R.id.itemDesc12, "field 'itemDesc12'");
        target.itemDesc12 = finder.castView(view, R.id.itemDesc12, "field 'itemDesc12'");
        view = finder.findRequiredView(source, R.id.itemDesc13, "field 'itemDesc13'");
        target.itemDesc13 = finder.castView(view, R.id.itemDesc13, "field 'itemDesc13'");
        view = finder.findRequiredView(source, R.id.itemDesc14, "field 'itemDesc14'");
        target.itemDesc14 = finder.castView(view, R.id.itemDesc14, "field 'itemDesc14'");
        view = finder.findRequiredView(source, R.id.itemDesc15, "field 'itemDesc15'");
        target.itemDesc15 = finder.castView(view, R.id.itemDesc15, "field 'itemDesc15'");
        view = finder.findRequiredView(source, R.id.itemDesc16, "field 'itemDesc16'");
        target.itemDesc16 = finder.castView(view, R.id.itemDesc16, "field 'itemDesc16'");
    }

    /**
     * Nulls the same fields inject set, in the same order, so the target keeps no reference to the
     * old views. The click listeners stay on the views themselves, because reset does not touch
     * them.
     */
    @Override public void reset(T target) {
        target.bar = null;
        target.title1 = null;
        target.score = null;
        target.checkItem1 = null;
        target.checkItem2 = null;
        target.checkItem3 = null;
        target.checkItem4 = null;
        target.checkItem5 = null;
        target.checkItem6 = null;
        target.checkItem7 = null;
        target.checkItem8 = null;
        target.checkItem9 = null;
        target.checkItem10 = null;
        target.checkItem11 = null;
        target.checkItem12 = null;
        target.checkItem13 = null;
        target.checkItem14 = null;
        target.checkItem15 = null;
        target.checkItem16 = null;
        target.defectDes = null;
        target.totalDec = null;
        target.cfLevel = null;
        target.frameCoe = null;
        // After reset, only the views still hold listeners that call back into target.
        target.sub1 = null;
        target.lin1 = null;
        target.backBtn = null;
        target.nextBtn = null;
        // The description fields are cleared last, which mirrors the order in which inject binds
        // them.
        target.itemDesc1 = null;
        target.itemDesc2 = null;
        target.itemDesc3 = null;
        target.itemDesc4 = null;
        target.itemDesc5 = null;
        target.itemDesc6 = null;
        target.itemDesc7 = null;
        target.itemDesc8 = null;
        target.itemDesc9 = null;
        target.itemDesc10 = null;
        target.itemDesc11 = null;
        target.itemDesc12 = null;
        target.itemDesc13 = null;
        target.itemDesc14 = null;
        target.itemDesc15 = null;
        target.itemDesc16 = null;
    }
}
