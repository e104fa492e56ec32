/*
 * A smaller login-only set: the login result, account prefill, and a version-update prompt with
 * remark, file path and save file.
 */
package com.valdafen.sanyi.presenter.view;

import java.io.File;

/**
 * description 注册登录
 */

public interface LoginView extends BaseView {
    void loginSuccess();

    void loginFail(String code);

    void fillInAccount(String account);

    void needVersionUpdate(String versionRemark, String filePath, File saveFile);
}
