/*
 * Binds the home fragment's views. inject looks up each id in the source and assigns 22 fields on
 * the target. It also attaches debouncing click listeners that forward to the target's handlers:
 * seven of the bound views get one, and two more views get only a listener and no field. reset
 * nulls the same 22 fields, so the target must not touch them between reset and the next inject.
 */
package com.valdafen.sanyi.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;

public class FragmentHome$$ViewInjector<T extends com.valdafen.sanyi.ui.fragment.FragmentHome> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id here is required; findRequiredView throws if the layout lacks one, and the quoted
    // text names the field or method that needed it.
    view = finder.findRequiredView(source, R.id.myself, "field 'myself'");
    target.myself = finder.castView(view, R.id.myself, "field 'myself'");
    // setting is stored and made clickable; the listener is attached to the same view that
    // castView assigned.
    view = finder.findRequiredView(source, R.id.setting, "field 'setting' and method 'setOnClick'");
    target.setting = finder.castView(view, R.id.setting, "field 'setting'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls setOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_msg, "field 'editMsg' and method 'editOnClick'");
    target.editMsg = finder.castView(view, R.id.edit_msg, "field 'editMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editOnClick(p0);
      }
    });
    // The field name differs from the id: mypic is stored in image.
    view = finder.findRequiredView(source, R.id.mypic, "field 'image'");
    target.image = finder.castView(view, R.id.mypic, "field 'image'");
    view = finder.findRequiredView(source, R.id.posLevel, "field 'posLevel'");
    target.posLevel = finder.castView(view, R.id.posLevel, "field 'posLevel'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    // note is stored in msg, a MarqueeTextView, and its clicks go to messageOnClick.
    view = finder.findRequiredView(source, R.id.note, "field 'msg' and method 'messageOnClick'");
    target.msg = finder.castView(view, R.id.note, "field 'msg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.messageOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image1, "field 'image1'");
    target.image1 = finder.castView(view, R.id.image1, "field 'image1'");
    view = finder.findRequiredView(source, R.id.studyhome, "field 'studyhome'");
    target.studyhome = finder.castView(view, R.id.studyhome, "field 'studyhome'");
    view = finder.findRequiredView(source, R.id.home_examination, "field 'homeExamination'");
    target.homeExamination = finder.castView(view, R.id.home_examination, "field 'homeExamination'");
    view = finder.findRequiredView(source, R.id.traindemo, "field 'traindemo'");
    target.traindemo = finder.castView(view, R.id.traindemo, "field 'traindemo'");
    view = finder.findRequiredView(source, R.id.presentation, "field 'presentation'");
    target.presentation = finder.castView(view, R.id.presentation, "field 'presentation'");
    view = finder.findRequiredView(source, R.id.lin_studyhome, "field 'linStudyhome' and method 'pageStudyHomeClick'");
    target.linStudyhome = finder.castView(view, R.id.lin_studyhome, "field 'linStudyhome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pageStudyHomeClick(p0);
      }
    });
    // lin_myself clicks go to pageOnClick, which opens EvalutionListActicity.
    view = finder.findRequiredView(source, R.id.lin_myself, "field 'linMyself' and method 'pageOnClick'");
    target.linMyself = finder.castView(view, R.id.lin_myself, "field 'linMyself'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pageOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_traindemo, "field 'linTraindemo' and method 'pageTrainDemoExamClick'");
    target.linTraindemo = finder.castView(view, R.id.lin_traindemo, "field 'linTraindemo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pageTrainDemoExamClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_presentation, "field 'linPresentation' and method 'pagePresentationClick'");
    target.linPresentation = finder.castView(view, R.id.lin_presentation, "field 'linPresentation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pagePresentationClick(p0);
      }
    });
    // These four text views hold the counters that showTotalSuccess fills in.
    view = finder.findRequiredView(source, R.id.zhuce, "field 'zhuce'");
    target.zhuce = finder.castView(view, R.id.zhuce, "field 'zhuce'");
    view = finder.findRequiredView(source, R.id.zaixian, "field 'zaixian'");
    target.zaixian = finder.castView(view, R.id.zaixian, "field 'zaixian'");
    view = finder.findRequiredView(source, R.id.yiping, "field 'yiping'");
    target.yiping = finder.castView(view, R.id.yiping, "field 'yiping'");
    view = finder.findRequiredView(source, R.id.daiping, "field 'daiping'");
    target.daiping = finder.castView(view, R.id.daiping, "field 'daiping'");
    // lin_examination and lin_shic get only a listener; no field holds them, so reset has nothing
    // to clear for these two.
    view = finder.findRequiredView(source, R.id.lin_examination, "method 'pageTrainTrueClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pageTrainTrueClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_shic, "method 'shicExamClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shicExamClick(p0);
      }
    });
  }

  /**
   * Clears exactly the 22 fields set by inject; the listeners stay on the old views.
   */
  @Override public void reset(T target) {
    target.myself = null;
    target.setting = null;
    target.editMsg = null;
    target.image = null;
    target.posLevel = null;
    target.name = null;
    target.phone = null;
    target.text1 = null;
    target.msg = null;
    target.image1 = null;
    target.studyhome = null;
    target.homeExamination = null;
    target.traindemo = null;
    target.presentation = null;
    target.linStudyhome = null;
    target.linMyself = null;
    target.linTraindemo = null;
    target.linPresentation = null;
    target.zhuce = null;
    target.zaixian = null;
    target.yiping = null;
    target.daiping = null;
  }
}
