/*
 * Sets a new password for the phone number passed in the "phone" extra. The user types the
 * password twice; submit checks both fields, then passes the phone and password to
 * MainLoginPresenter.resetSubmit behind a progress dialog. The presenter answers through the
 * LoginRegView callbacks. resetSuccess returns to the login page and closes this one; resetFail
 * shows the message and keeps the user here. The other callbacks of that interface are empty.
 */
package com.valdafen.sanyi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.InvoiceModel;
import com.valdafen.sanyi.presenter.MainLoginPresenter;
import com.valdafen.sanyi.presenter.view.LoginRegView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.widget.MyProgressDialog;

import java.io.File;

/**
 * 找回密码第二步：为 ForgotPhoneActivity 验证过的手机号（extra "phone"）设置新密码，
 * 新密码输入两次；成功后回到登录页。
 */
public class ForgotResetActivity extends BaseActivity implements LoginRegView {

    EditText newPwd;
    EditText newPwdAgain;

    MainLoginPresenter mainLoginPresenter;
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_reset);
        phone = getIntent().getStringExtra("phone");
        ((TextView) findViewById(R.id.reset_phone_text)).setText("手机号：" + phone);
        newPwd = (EditText) findViewById(R.id.new_pwd);
        newPwdAgain = (EditText) findViewById(R.id.new_pwd_again);
        findViewById(R.id.reset_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        mainLoginPresenter = new MainLoginPresenter(this);
    }

    private void submit() {
        // Both fields must be non-empty; an empty one stops here, before any comparison or
        // request.
        if (TextUtils.isEmpty(newPwd.getText()) || TextUtils.isEmpty(newPwdAgain.getText())) {
            showMessage("输入不能为空");
            return;
        }
        // The comparison is exact, with case and spaces included, so "Abc1" against "abc1" is
        // refused.
        if (!newPwd.getText().toString().equals(newPwdAgain.getText().toString())) {
            showMessage("两次输入的密码不一致");
            return;
        }
        // The dialog stays up until resetSuccess or resetFail dismisses it.
        showProgressDialog("提交中");
        mainLoginPresenter.resetSubmit(phone, newPwd.getText().toString());
    }

    /**
     * 回到已打开的登录页，其上的找回密码界面一并关闭。
     */
    @Override
    public void resetSuccess() {
        MyProgressDialog.dismiss();
        showMessage("密码重置成功，请重新登录", true);
        Intent intent = new Intent(this, MainLoginActivity.class);
        // With SINGLE_TOP, an existing login page receives this intent instead of being created
        // again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent, ActivtyAnimation.PUSH_UP);
        finish();
    }

    @Override
    public void resetFail(String message) {
        // Only the dialog is closed; both typed passwords remain for another try.
        MyProgressDialog.dismiss();
        showMessage(message);
    }

    /**
     * This and the remaining LoginRegView callbacks do nothing on this page.
     */
    @Override
    public void loginSuccess() {

    }

    @Override
    public void loginFail(String code) {

    }

    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void getCodeFail(String code) {

    }

    @Override
    public void fillInAccount(String account) {

    }

    @Override
    public void isGo(String account, String codeNum) {

    }

    @Override
    public void notIsgo(String errorMessage) {

    }

    @Override
    public void RememberPwd(String account, String pwd) {

    }

    @Override
    public void needVersionUpdate(String versionRemark, String filePath, File saveFile) {

    }

    @Override
    public void inviceSubmitShow(InvoiceModel data) {

    }
}
