/*
 * Lets the user request a verification code for a phone number, then submit the phone and code
 * through MainLoginPresenter. The presenter answers through the LoginRegView callbacks implemented
 * here. The get-code button runs a 60-second countdown and stays disabled until the timer finishes
 * or the code request fails. A successful reset opens ForgotResetActivity carrying the phone
 * number.
 */
package com.valdafen.sanyi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.InvoiceModel;
import com.valdafen.sanyi.presenter.MainLoginPresenter;
import com.valdafen.sanyi.presenter.view.LoginRegView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.widget.MyProgressDialog;
import com.valdafen.sanyi.widget.lineFromView.SpinnerDialog;
import com.valdafen.sanyi.widget.lineFromView.SpinnerModel;

import java.io.File;

public class ForgotPhoneActivity extends BaseActivity implements LoginRegView, SpinnerDialog.SelectedCall {
    @InjectView(R.id.back)
    ImageView reback;

    MainLoginPresenter mainLoginPresenter;

    @InjectView(R.id.btn_psd)
    Button btnPsd;
    @InjectView(R.id.reset_phone)
    Button button;
    @InjectView(R.id.phone_text)
    EditText phoneText;
    @InjectView(R.id.code_text)
    EditText codeText;

    /**
     * Runs 60 s in total and ticks every 1 s; getCodeClick starts it, while getCodeFail and
     * onDestroy cancel it.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 45,500 ms remaining shows 45 followed by the seconds
            // character.
            btnPsd.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            btnPsd.setEnabled(true);
            btnPsd.setText("获取验证码");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        // Stops pending ticks, which would otherwise write to btnPsd after ButterKnife.reset has
        // nulled it.
        timer.cancel();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotphone);
        // Must follow setContentView, because the views are looked up in the inflated layout.
        ButterKnife.inject(this);
        // The presenter receives this activity as its view and reports through resetSuccess,
        // resetFail, getCodeSuccess and getCodeFail.
        mainLoginPresenter = new MainLoginPresenter(this);
    }

    @OnClick(R.id.reset_phone)
    void pageOnClick(View v) {
        // TextUtils.isEmpty treats null and zero-length text as empty, but whitespace-only input
        // passes this check.
        if (TextUtils.isEmpty(phoneText.getText()) || TextUtils.isEmpty(codeText.getText())) {
            showMessage("输入不能为空");
            return;
        }
        // This dialog is dismissed in resetSuccess or resetFail.
        showProgressDialog("重置中");
        mainLoginPresenter.doResetPwd(phoneText.getText().toString(), codeText.getText().toString());

    }

    @OnClick(R.id.btn_psd)
    void getCodeClick(View v) {
        if (TextUtils.isEmpty(phoneText.getText())) {
            showMessage("请输入手机号");
            return;
        }
        // The countdown starts and the button locks before the request is sent, so repeat requests
        // are blocked at once; getCodeFail undoes both.
        timer.start();
        btnPsd.setEnabled(false);
        mainLoginPresenter.getCodeRegister(phoneText.getText().toString(), 1);
    }

    @OnClick(R.id.back)
    void backOnClick(View v) {
        onBackPressed();
    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void resetSuccess() {
        MyProgressDialog.dismiss();
        Intent intent = new Intent();
        intent.setClass(this, ForgotResetActivity.class);
        // The phone is read from the field at callback time, so the extra holds whatever the field
        // contains then.
        intent.putExtra("phone", phoneText.getText().toString());
        startActivity(intent, ActivtyAnimation.PUSH_UP);
    }

    @Override
    public void resetFail(String msg) {
        MyProgressDialog.dismiss();
        showMessage(msg);
    }

    @Override
    public void loginFail(String msg) {
    }

    @Override
    public void getCodeSuccess() {
        showMessage("验证码已发送");
    }

    @Override
    public void getCodeFail(String msg) {
        // Puts the button back into the state onFinish would leave it in, so the user can retry
        // immediately.
        timer.cancel();
        btnPsd.setEnabled(true);
        btnPsd.setText("获取验证码");
        MyProgressDialog.dismiss();
        showMessage(msg);
    }

    /**
     * The remaining LoginRegView and SpinnerDialog callbacks are empty, so this screen ignores
     * them.
     */
    @Override
    public void fillInAccount(String account) {

    }

    @Override
    public void needVersionUpdate(String versionCode, String countent, File f) {

    }


    @Override
    public void RememberPwd(String acc, String pwd) {

    }

    @Override
    public void isGo(String acc, String pwd) {

    }

    @Override
    public void notIsgo(String acc) {

    }

    @Override
    public void inviceSubmitShow(InvoiceModel model) {

    }

    @Override
    public void selectedCall(SpinnerModel selectModel) {

    }
}
