/*
 * Binds each annotated view field of a SingupActivity to the view with the matching layout id,
 * attaches the activity's click handlers, and clears those fields again on reset. inject looks up
 * every view through the Finder and casts it into the field's type. Where the activity declares a
 * click method for that id, inject also sets a DebouncingOnClickListener that forwards to it. The
 * description strings name the field and the method, so a missing view or a wrong type reports
 * which binding failed. inject needs the layout to be set already, and reset undoes only the field
 * assignments.
 */
package com.valdafen.sanyi.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.valdafen.sanyi.R;

/**
 * T is bounded by SingupActivity so that the package-private fields and click methods can be
 * reached directly, which only compiles while this class sits in the activity's package.
 */
public class SingupActivity$$ViewInjector<T extends com.valdafen.sanyi.ui.SingupActivity> implements ButterKnife.Injector<T> {
    /**
     * source is where views are looked up; here it is the activity passed by
     * ButterKnife.inject(this). findRequiredView fails with the description text when an id is
     * absent, so every id below must exist in the layout the activity set before injecting.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local serves every lookup; each listener is attached to the view just found, before
        // the variable moves on to the next id.
        View view;
        // The submit button is both the field button and the trigger for pageOnClick, so one
        // lookup feeds both the field and the listener.
        view = finder.findRequiredView(source, R.id.login_button, "field 'button' and method 'pageOnClick'");
        target.button = finder.castView(view, R.id.login_button, "field 'button'");
        // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, so a
        // quick double tap reaches pageOnClick once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.pageOnClick(p0);
                    }
                });
        // The five image slots here and certPhoto further down all forward to the same imaOnClick,
        // which tells them apart by the clicked view's id, so p0 must be passed on as the clicked
        // view itself.
        view = finder.findRequiredView(source, R.id.img_xueli, "field 'imgXueli' and method 'imaOnClick'");
        target.imgXueli = finder.castView(view, R.id.img_xueli, "field 'imgXueli'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.imaOnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.img_card_front, "field 'imgCardFront' and method 'imaOnClick'");
        // castView casts to the declared type of each field, so a layout view of another type
        // fails at the matching line with that field's description.
        target.imgCardFront = finder.castView(view, R.id.img_card_front, "field 'imgCardFront'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.imaOnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.img_card_back, "field 'imgCardBack' and method 'imaOnClick'");
        target.imgCardBack = finder.castView(view, R.id.img_card_back, "field 'imgCardBack'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.imaOnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.img_hand, "field 'imgHand' and method 'imaOnClick'");
        target.imgHand = finder.castView(view, R.id.img_hand, "field 'imgHand'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.imaOnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.img_appraiser, "field 'imgAppraiser' and method 'imaOnClick'");
        target.imgAppraiser = finder.castView(view, R.id.img_appraiser, "field 'imgAppraiser'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.imaOnClick(p0);
                    }
                });
        // Views bound without a method only get their field set; no listener is attached, so taps
        // on them do not call back into the activity.
        view = finder.findRequiredView(source, R.id.userName, "field 'name'");
        target.name = finder.castView(view, R.id.userName, "field 'name'");
        view = finder.findRequiredView(source, R.id.userPhone, "field 'phone'");
        target.phone = finder.castView(view, R.id.userPhone, "field 'phone'");
        // The sex text view opens the sex option list through upimageOnClick; selectsex, further
        // down, is bound as a field only.
        view = finder.findRequiredView(source, R.id.sex, "field 'sex' and method 'upimageOnClick'");
        target.sex = finder.castView(view, R.id.sex, "field 'sex'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.upimageOnClick(p0);
                    }
                });
        // The birthdate view lands in the field tvTime and opens the date picker through
        // getDataClick.
        view = finder.findRequiredView(source, R.id.birthdate, "field 'tvTime' and method 'getDataClick'");
        target.tvTime = finder.castView(view, R.id.birthdate, "field 'tvTime'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.getDataClick(p0);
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
        // R.id.back is stored in the field reback, so here the field name and the id differ.
        view = finder.findRequiredView(source, R.id.back, "field 'reback' and method 'backOnClick'");
        target.reback = finder.castView(view, R.id.back, "field 'reback'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.backOnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.selectsex, "field 'selectsex'");
        target.selectsex = finder.castView(view, R.id.selectsex, "field 'selectsex'");
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view, R.id.address, "field 'address'");
        view = finder.findRequiredView(source, R.id.start1, "field 'start1'");
        target.start1 = finder.castView(view, R.id.start1, "field 'start1'");
        view = finder.findRequiredView(source, R.id.rel_xueli, "field 'relXueli'");
        target.relXueli = finder.castView(view, R.id.rel_xueli, "field 'relXueli'");
        view = finder.findRequiredView(source, R.id.start2, "field 'start2'");
        target.start2 = finder.castView(view, R.id.start2, "field 'start2'");
        view = finder.findRequiredView(source, R.id.rel_card, "field 'relCard'");
        target.relCard = finder.castView(view, R.id.rel_card, "field 'relCard'");
        view = finder.findRequiredView(source, R.id.start3, "field 'start3'");
        target.start3 = finder.castView(view, R.id.start3, "field 'start3'");
        view = finder.findRequiredView(source, R.id.rel_hand, "field 'relHand'");
        target.relHand = finder.castView(view, R.id.rel_hand, "field 'relHand'");
        view = finder.findRequiredView(source, R.id.rel_cer, "field 'relCer'");
        target.relCer = finder.castView(view, R.id.rel_cer, "field 'relCer'");
        // certPhoto is the sixth photo slot and shares imaOnClick with the five image views above.
        view = finder.findRequiredView(source, R.id.certPhoto, "field 'certPhoto' and method 'imaOnClick'");
        target.certPhoto = finder.castView(view, R.id.certPhoto, "field 'certPhoto'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.imaOnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.img_edit, "field 'imgEdit'");
        target.imgEdit = finder.castView(view, R.id.img_edit, "field 'imgEdit'");
        // idcard and teachUser call handlers that take no View, so p0 is not passed on.
        view = finder.findRequiredView(source, R.id.idcard, "field 'idcard' and method 'onViewClicked'");
        target.idcard = finder.castView(view, R.id.idcard, "field 'idcard'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.teachUser, "field 'teachUser' and method 'onViewTeacher'");
        target.teachUser = finder.castView(view, R.id.teachUser, "field 'teachUser'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onViewTeacher();
                    }
                });
    }

    /**
     * reset sets all 28 fields that inject assigned back to null, so later reads of them in the
     * activity see null. The click listeners attached in inject are not removed and stay on the
     * views.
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
        target.tvTime = null;
        target.cardId = null;
        target.email = null;
        target.postAddress = null;
        target.unitName = null;
        target.reback = null;
        target.selectsex = null;
        target.address = null;
        target.start1 = null;
        target.relXueli = null;
        target.start2 = null;
        target.relCard = null;
        target.start3 = null;
        target.relHand = null;
        target.relCer = null;
        target.certPhoto = null;
        target.imgEdit = null;
        target.idcard = null;
        target.teachUser = null;
    }
}
