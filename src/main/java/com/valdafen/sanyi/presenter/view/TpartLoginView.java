/*
 * Outcome of a Tpart login: a PersonInforModel on success or a message on failure.
 */
package com.valdafen.sanyi.presenter.view;

import com.valdafen.sanyi.model.PersonInforModel;

public interface TpartLoginView extends BaseView {
    void TpartLoginSuccess(PersonInforModel data);

    void TpartLoginFail(String msg);
}
