/* Replacement for the maker's library com.jrfunclibrary: base of the presenters of form screens. */
package com.jrfunclibrary.base.presenter;

import com.jrfunclibrary.base.view.FormSubmitView;

public class BaseFormPresenter {

    /** The screen whose form this presenter loads and submits. */
    protected FormSubmitView formSubmitView;

    public BaseFormPresenter(FormSubmitView formSubmitView) {
        this.formSubmitView = formSubmitView;
    }
}
