/*
 * Password change screen. submit checks the three fields locally, shows a progress dialog and
 * passes the logged-in user's phone, the new password and the old password to
 * AppHomePresenter.resetPwd. The presenter answers through the AppHomeView callbacks.
 * resetPwdSuccess and resetPwdFail both close the dialog through MyProgressDialog, and success
 * also returns RESULT_OK and closes the screen. The other AppHomeView callbacks have empty bodies
 * here.
 */
package com.valdafen.sanyi.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.valdafen.evalution.model.CertificateInspectionEntity;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.presenter.AppHomePresenter;
import com.valdafen.sanyi.presenter.view.AppHomeView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.widget.MyProgressDialog;

/**
 * 修改密码（设置页以请求码 200 打开）：原密码、新密码两次；成功后以 RESULT_OK 关闭。
 */
public class ResetPwdActivity extends BaseActivity implements AppHomeView {

    EditText oldPwd;
    EditText newPwd;
    EditText newPwdAgain;

    AppHomePresenter appHomePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        oldPwd = (EditText) findViewById(R.id.old_pwd);
        newPwd = (EditText) findViewById(R.id.new_pwd);
        newPwdAgain = (EditText) findViewById(R.id.new_pwd_again);
        findViewById(R.id.reset_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        appHomePresenter = new AppHomePresenter(this);
    }

    private void submit() {
        // The empty check runs first, so the mismatch message appears only when all three fields
        // hold text.
        if (TextUtils.isEmpty(oldPwd.getText()) || TextUtils.isEmpty(newPwd.getText())
                || TextUtils.isEmpty(newPwdAgain.getText())) {
            showMessage("输入不能为空");
            return;
        }
        if (!newPwd.getText().toString().equals(newPwdAgain.getText().toString())) {
            showMessage("两次输入的密码不一致");
            return;
        }
        showProgressDialog("提交中");
        // 账号为登录用户的手机号
        String mobile = String.valueOf(((MyApplication) getApplication()).getPersonInforModel().getUserPhone());
        // The presenter takes its arguments in this order: mobile, new password, old password.
        appHomePresenter.resetPwd(mobile, newPwd.getText().toString(), oldPwd.getText().toString());
    }

    @Override
    public void resetPwdSuccess() {
        MyProgressDialog.dismiss();
        // The application-context toast is used so the message stays visible after finish() on the
        // next lines.
        showMessage("密码修改成功", true);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void resetPwdFail(String msg) {
        MyProgressDialog.dismiss();
        showMessage(msg);
    }

    @Override
    public void CertificateSuccess(CertificateInspectionEntity data) {

    }

    @Override
    public void singUpSuccess() {

    }

    @Override
    public void editDataSuccess() {

    }

    @Override
    public void singUpFail(String msg) {

    }

    @Override
    public void editDataFail(String msg) {

    }
}
