/*
 * Callbacks a home screen receives for certificate data and for the singUp, editData and resetPwd
 * results. Each of those three has a success form and a failure form with a message.
 */
package com.valdafen.sanyi.presenter.view;

import com.valdafen.evalution.model.CertificateInspectionEntity;

public interface AppHomeView extends BaseView {
    void CertificateSuccess(CertificateInspectionEntity data);

    void singUpSuccess();

    void editDataSuccess();

    void resetPwdSuccess();

    void singUpFail(String msg);

    void editDataFail(String msg);

    void resetPwdFail(String msg);
}
