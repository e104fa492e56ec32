/* Replacement for the maker's library com.jrfunclibrary: what a presenter may ask of any screen
 * (BaseFormActivity implements it). */
package com.jrfunclibrary.base.view;

public interface BaseView {

    /** Shows a modal progress dialog with msg. */
    void showProgress(String msg);

    /** Closes the progress dialog. */
    void closeProgress();

    /** Shows a short message to the user. */
    void showMessage(String msg);

    /** Receives the object a presenter loaded. */
    void getDetails(Object obj);
}
