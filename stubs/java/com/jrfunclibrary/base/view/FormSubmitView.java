/* Replacement for the maker's library com.jrfunclibrary: a screen whose form a presenter submits
 * (BaseFormActivity implements it). */
package com.jrfunclibrary.base.view;

public interface FormSubmitView extends BaseView {

    /** The form was saved. */
    void submitSuccess();

    /** Saving the form failed with msg. */
    void submitfailed(String msg);
}
