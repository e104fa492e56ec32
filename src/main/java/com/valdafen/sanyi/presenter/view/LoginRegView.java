/*
 * Callbacks for a combined login and registration flow. They cover login and getCode results,
 * account prefill, the isGo or notIsgo decision, remembered credentials and password reset
 * results. A version-update prompt brings a file path and a save file, and inviceSubmitShow shows
 * an InvoiceModel.
 */
package com.valdafen.sanyi.presenter.view;

import com.valdafen.sanyi.model.InvoiceModel;

import java.io.File;

/**
 * description 注册登录
 */

public interface LoginRegView extends BaseView {
    void loginSuccess();

    void loginFail(String code);

    void getCodeSuccess();

    void getCodeFail(String code);

    void fillInAccount(String account);

    void isGo(String account, String codeNum);

    void notIsgo(String errorMessage);

    void RememberPwd(String account, String pwd);

    void resetSuccess();

    void resetFail(String message);

    void needVersionUpdate(String versionRemark, String filePath, File saveFile);

    void inviceSubmitShow(InvoiceModel data);
}
