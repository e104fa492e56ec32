/*
 * Settings screen for password change, logout, a version check and going back. onCreate must run
 * first: it inflates the layout, binds the views, and creates the application handle and
 * MainLoginPresenter that the click handlers use. Password change opens ResetPwdActivity for a
 * result, and a successful return closes this screen as well. Logout clears the presenter, closes
 * settings and opens the login screen.
 */
package com.valdafen.sanyi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jereibaselibrary.application.JrApp;
import com.jereibaselibrary.tools.JRAppUtils;
import com.valdafen.mycom.activity.UpdateManager;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.model.InvoiceModel;
import com.valdafen.sanyi.presenter.MainLoginPresenter;
import com.valdafen.sanyi.presenter.view.LoginRegView;
import com.valdafen.sanyi.ui.base.BaseActivity;

import java.io.File;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity implements LoginRegView {

    @InjectView(R.id.banben)
    RelativeLayout banben;
    @InjectView(R.id.setting_pwd)
    RelativeLayout settingPwd;//密码修改
    @InjectView(R.id.out_button)
    Button outButton;//退出登录按钮
    @InjectView(R.id.back)
    ImageView reback;//返回

    MyApplication myApplication;
    MainLoginPresenter presenter;

    String url;
    String ver;
    String description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mysetting);
        // inject must come after setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.inject(this);
        myApplication = (MyApplication) getApplication();
        presenter = new MainLoginPresenter(this);
    }

    @OnClick(R.id.setting_pwd)
    void setButton(View view) {
        // A landing value of 1 is treated as a third-party account, and for it the password screen
        // is never opened.
        if (1 == ((MyApplication) this.getApplication()).getPersonInforModel().getLanding()) {
            showMessage("第三方账号不能修改密码");
        } else {
            Intent intent = new Intent(SettingActivity.this, ResetPwdActivity.class);
            // Request code 200 is the one matched in onActivityResult below.
            startActivityForResult(intent, 200);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 200 closes settings; a cancelled or other result leaves this
        // screen open.
        if (200 == requestCode && resultCode == RESULT_OK) {
            finish();
        }

    }

    @OnClick(R.id.back)
    void backOnClick(View v) {
        onBackPressed();
    }

    @OnClick(R.id.out_button)
    void outButton(View view) {
        showProgress("退出中");

        presenter.clear();

        // finish() only schedules closing, so the lines below still run; the login screen is
        // started from here and settings is no longer on the back stack.
        finish();
        // This static flag on MainLoginActivity is set to false before the new login activity is
        // launched.
        MainLoginActivity.ifjiazai=false;
        startActivity(new Intent(this, MainLoginActivity.class), ActivtyAnimation.PUSH_UP);
    }

    @OnClick(R.id.banben)
    public void onViewClicked() {
        // Compares the installed version name with the one stored in the application. Any
        // difference, not only a newer version, starts UpdateManager's check, and a null stored
        // version also counts as different. For example, "1.2" against "1.3" runs the check, while
        // equal strings only show the up-to-date message.
        String newVersion = JRAppUtils.getAppVersionName(JrApp.getContext(), JrApp.getContext().getPackageName());
        String oldVersion = ((MyApplication)MyApplication.getContext()).getUpdateManagerVersion();
        if (!newVersion.equals(oldVersion)) {
            UpdateManager manager = new UpdateManager(this);
            manager.checkUpdateInfo();
        } else {
            showMessage("当前已是最新版本");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }


    @Override
    public void needVersionUpdate(String code, String url, File file) {

    }

    @Override
    public void resetSuccess() {

    }

    @Override
    public void resetFail(String msg) {

    }

    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void getCodeFail(String msg) {

    }

    @Override
    public void inviceSubmitShow(InvoiceModel invoiceModel) {

    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void loginFail(String msg) {

    }

    @Override
    public void RememberPwd(String acc, String psw) {

    }

    @Override
    public void isGo(String orderNo, String orderType) {

    }

    @Override
    public void notIsgo(String msg) {

    }

    @Override
    public void fillInAccount(String account) {

    }
}
