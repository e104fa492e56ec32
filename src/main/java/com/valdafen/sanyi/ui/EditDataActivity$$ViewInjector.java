/*
 * Connects EditDataActivity's view fields to the views of its inflated layout and routes their
 * clicks to the activity's handler methods. inject looks up each view by resource id in the source
 * and casts it to the field's declared type. It stores the view on the target, and for clickable
 * views it installs a DebouncingOnClickListener that calls the matching handler on the target. The
 * activity runs it through ButterKnife.inject right after setContentView, so every id must already
 * exist in the layout by then. reset undoes only the field half of inject by nulling all 21
 * fields.
 */
package com.valdafen.sanyi.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;

/**
 * Typed on T extends EditDataActivity and placed in the same package, so it can assign the
 * activity's package-private fields and call its handlers with plain field access and method
 * calls.
 */
public class EditDataActivity$$ViewInjector<T extends EditDataActivity>
    implements ButterKnife.Injector<T> {
  /**
   * source is the object passed to ButterKnife.inject, and finder knows how to search it.
   * findRequiredView throws when an id is missing, with the quoted description in the error. A
   * layout change that drops one of these ids therefore fails at inject time instead of leaving a
   * null field to fail later.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener gets its own clicked view through
    // doClick, so the reuse does not mix them up.
    View view;
    view = finder.findRequiredView(source, R.id.login_button, "field 'button' and method 'pageOnClick'");
    target.button = finder.castView(view, R.id.login_button, "field 'button'");
    // DebouncingOnClickListener lets one click through and then ignores further clicks on any
    // debounced view until a task it posts to the main thread re-enables them, so a double tap
    // reaches the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.pageOnClick(view);
        }
      });
    // These five image views and certPhoto below all go to imaOnClick, which uses the view id to
    // choose the photo slot.
    view = finder.findRequiredView(source, R.id.img_xueli, "field 'imgXueli' and method 'imaOnClick'");
    target.imgXueli = finder.castView(view, R.id.img_xueli, "field 'imgXueli'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.imaOnClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.img_card_front, "field 'imgCardFront' and method 'imaOnClick'");
    target.imgCardFront = finder.castView(view, R.id.img_card_front, "field 'imgCardFront'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.imaOnClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.img_card_back, "field 'imgCardBack' and method 'imaOnClick'");
    target.imgCardBack = finder.castView(view, R.id.img_card_back, "field 'imgCardBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.imaOnClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.img_hand, "field 'imgHand' and method 'imaOnClick'");
    target.imgHand = finder.castView(view, R.id.img_hand, "field 'imgHand'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.imaOnClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.img_appraiser, "field 'imgAppraiser' and method 'imaOnClick'");
    target.imgAppraiser = finder.castView(view, R.id.img_appraiser, "field 'imgAppraiser'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.imaOnClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.userName, "field 'name'");
    target.name = finder.castView(view, R.id.userName, "field 'name'");
    view = finder.findRequiredView(source, R.id.userPhone, "field 'phone'");
    target.phone = finder.castView(view, R.id.userPhone, "field 'phone'");
    // sex is a TextView, but a tap opens a chooser dialog through upimageOnClick instead of taking
    // typed input.
    view = finder.findRequiredView(source, R.id.sex, "field 'sex' and method 'upimageOnClick'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.upimageOnClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.certPhoto, "field 'certPhoto' and method 'imaOnClick'");
    target.certPhoto = finder.castView(view, R.id.certPhoto, "field 'certPhoto'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.imaOnClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.birthdate, "field 'tvTime' and method 'getDataClick'");
    target.tvTime = finder.castView(view, R.id.birthdate, "field 'tvTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.getDataClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.cardId, "field 'cardId'");
    target.cardId = finder.castView(view, R.id.cardId, "field 'cardId'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.postAddress, "field 'postAddress'");
    target.postAddress = finder.castView(view, R.id.postAddress, "field 'postAddress'");
    view = finder.findRequiredView(source, R.id.unitName, "field 'unitName'");
    target.unitName = finder.castView(view, R.id.unitName, "field 'unitName'");
    view = finder.findRequiredView(source, R.id.back, "field 'reback' and method 'backOnClick'");
    target.reback = finder.castView(view, R.id.back, "field 'reback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.backOnClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.lin_submit, "field 'linSubmit'");
    target.linSubmit = finder.castView(view, R.id.lin_submit, "field 'linSubmit'");
    view = finder.findRequiredView(source, R.id.img_edit, "field 'imgEdit'");
    target.imgEdit = finder.castView(view, R.id.img_edit, "field 'imgEdit'");
    // address gets no handler here because the activity attaches its own click listener to it in
    // onCreate.
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    // onViewClicked and onViewTeachUser take no arguments, so these two listeners drop the clicked
    // view.
    view = finder.findRequiredView(source, R.id.idcardshow, "field 'idcardshow' and method 'onViewClicked'");
    target.idcardshow = finder.castView(view, R.id.idcardshow, "field 'idcardshow'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.teachUser, "field 'teachUser' and method 'onViewTeachUser'");
    target.teachUser = finder.castView(view, R.id.teachUser, "field 'teachUser'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onViewTeachUser();
        }
      });
  }

  /**
   * Clears the same set of fields that inject filled. The click listeners stay attached to the
   * views, so a view that outlives reset can still call into the activity.
   */
  @Override public void reset(T target) {
    target.button = null;
    target.imgXueli = null;
    target.imgCardFront = null;
    target.imgCardBack = null;
    target.imgHand = null;
    target.imgAppraiser = null;
    target.name = null;
    target.phone = null;
    target.sex = null;
    target.certPhoto = null;
    target.tvTime = null;
    target.cardId = null;
    target.email = null;
    target.postAddress = null;
    target.unitName = null;
    target.reback = null;
    target.linSubmit = null;
    target.imgEdit = null;
    target.address = null;
    target.idcardshow = null;
    target.teachUser = null;
  }
}
