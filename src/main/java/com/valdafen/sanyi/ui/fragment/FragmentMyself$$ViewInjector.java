/*
 * Binds the views of a FragmentMyself layout to its fields and wires its click handler. inject
 * looks up each id in source through the Finder and stores the cast view on the target. For eleven
 * of the ids it also installs a listener that forwards clicks to target.pageOnClick; the other
 * fourteen fields are only bound. reset sets all twenty-five fields back to null. inject must
 * therefore run before any of those fields is read, and reset releases the views when the layout
 * goes away.
 */
package com.valdafen.sanyi.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valdafen.sanyi.R;

/**
 * The type bound lets one injector serve FragmentMyself and its subclasses, since it touches only
 * the package-private fields and the pageOnClick method declared in FragmentMyself.
 */
public class FragmentMyself$$ViewInjector<T extends FragmentMyself> implements ButterKnife.Injector<T> {
    /**
     * source is the hierarchy the Finder searches, and FragmentMyself passes its freshly inflated
     * root view; target is final because every anonymous listener below captures it.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // view is reassigned for each lookup, and each listener is attached to whatever view holds
        // at that moment, so every lookup's setOnClickListener has to come before the next
        // reassignment.
        View view;
        // findRequiredView stops the injection when the id is absent from source and puts the
        // description string, naming field and method, into that error. None of the lookups is
        // optional, so one id missing from the layout halts every binding after it.
        view = finder.findRequiredView(source, R.id.edit_msg, "field 'editMsg' and method 'pageOnClick'");
        // castView casts to the field's declared type, ImageView here, and reports the same
        // description if the view found is of another type.
        target.editMsg = finder.castView(view, R.id.edit_msg, "field 'editMsg'");
        // DebouncingOnClickListener collapses rapid repeated clicks, so a double tap opens one
        // screen rather than two. doClick forwards the clicked view so pageOnClick can switch on
        // its id.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.pageOnClick(p0);
                    }
                });
        // The same find, cast and listen steps repeat for every clickable view. They all share the
        // one handler, which tells them apart only by v.getId().
        view = finder.findRequiredView(source, R.id.examination_results, "field 'examinationResults' and method 'pageOnClick'");
        target.examinationResults = finder.castView(view, R.id.examination_results, "field 'examinationResults'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.pageOnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.learning_record, "field 'learningRecord' and method 'pageOnClick'");
        target.learningRecord = finder.castView(view, R.id.learning_record, "field 'learningRecord'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.pageOnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.certificate_query, "field 'certificateQuery' and method 'pageOnClick'");
        target.certificateQuery = finder.castView(view, R.id.certificate_query, "field 'certificateQuery'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.pageOnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.evaluation_vehicle, "field 'evaluationVehicle' and method 'pageOnClick'");
        target.evaluationVehicle = finder.castView(view, R.id.evaluation_vehicle, "field 'evaluationVehicle'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.pageOnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.my_msg, "field 'myMsg' and method 'pageOnClick'");
        target.myMsg = finder.castView(view, R.id.my_msg, "field 'myMsg'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.pageOnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.system_set, "field 'systemSet' and method 'pageOnClick'");
        target.systemSet = finder.castView(view, R.id.system_set, "field 'systemSet'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.pageOnClick(p0);
                    }
                });
        // The field name payMent differs from its id system_payment. Routing in pageOnClick
        // matches the id, so renaming the field does not change which case runs.
        view = finder.findRequiredView(source, R.id.system_payment, "field 'payMent' and method 'pageOnClick'");
        target.payMent = finder.castView(view, R.id.system_payment, "field 'payMent'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.pageOnClick(p0);
                    }
                });
        // From here on, views without a click binding get only find and cast. FragmentMyself fills
        // certImg, poslevel, name and phone in code, while image1 to image10 are only bound.
        view = finder.findRequiredView(source, R.id.mypic, "field 'certImg'");
        target.certImg = finder.castView(view, R.id.mypic, "field 'certImg'");
        view = finder.findRequiredView(source, R.id.poslevel, "field 'poslevel'");
        target.poslevel = finder.castView(view, R.id.poslevel, "field 'poslevel'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.image2, "field 'image2'");
        target.image2 = finder.castView(view, R.id.image2, "field 'image2'");
        view = finder.findRequiredView(source, R.id.image3, "field 'image3'");
        target.image3 = finder.castView(view, R.id.image3, "field 'image3'");
        view = finder.findRequiredView(source, R.id.image4, "field 'image4'");
        target.image4 = finder.castView(view, R.id.image4, "field 'image4'");
        view = finder.findRequiredView(source, R.id.image5, "field 'image5'");
        target.image5 = finder.castView(view, R.id.image5, "field 'image5'");
        view = finder.findRequiredView(source, R.id.image6, "field 'image6'");
        target.image6 = finder.castView(view, R.id.image6, "field 'image6'");
        // mycommunity sits among the plain bindings but still gets a listener. Lookup order does
        // not matter as long as every id exists in the layout.
        view = finder.findRequiredView(source, R.id.mycommunity, "field 'mycommunity' and method 'pageOnClick'");
        target.mycommunity = finder.castView(view, R.id.mycommunity, "field 'mycommunity'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.pageOnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.image1, "field 'image1'");
        target.image1 = finder.castView(view, R.id.image1, "field 'image1'");
        view = finder.findRequiredView(source, R.id.image8, "field 'image8'");
        target.image8 = finder.castView(view, R.id.image8, "field 'image8'");
        view = finder.findRequiredView(source, R.id.image7, "field 'image7'");
        target.image7 = finder.castView(view, R.id.image7, "field 'image7'");
        view = finder.findRequiredView(source, R.id.image9, "field 'image9'");
        target.image9 = finder.castView(view, R.id.image9, "field 'image9'");
        view = finder.findRequiredView(source, R.id.invoice, "field 'invoice' and method 'pageOnClick'");
        target.invoice = finder.castView(view, R.id.invoice, "field 'invoice'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.pageOnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.image10, "field 'image10'");
        target.image10 = finder.castView(view, R.id.image10, "field 'image10'");
        view = finder.findRequiredView(source, R.id.zhengjia, "field 'zhengjia' and method 'pageOnClick'");
        target.zhengjia = finder.castView(view, R.id.zhengjia, "field 'zhengjia'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.pageOnClick(p0);
                    }
                });
    }

    /**
     * Clears exactly the fields inject set but leaves the listeners on the views themselves. After
     * this the fragment must not touch any bound field until inject runs again.
     */
    @Override public void reset(T target) {
        target.editMsg = null;
        target.examinationResults = null;
        target.learningRecord = null;
        target.certificateQuery = null;
        target.evaluationVehicle = null;
        target.myMsg = null;
        target.systemSet = null;
        target.payMent = null;
        target.certImg = null;
        target.poslevel = null;
        target.name = null;
        target.phone = null;
        target.image2 = null;
        target.image3 = null;
        target.image4 = null;
        target.image5 = null;
        target.image6 = null;
        target.mycommunity = null;
        target.image1 = null;
        target.image8 = null;
        target.image7 = null;
        target.image9 = null;
        target.invoice = null;
        target.image10 = null;
        target.zhengjia = null;
    }
}
