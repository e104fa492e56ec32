/*
 * Runs the entry screen. A splash view gives way to the login area after two seconds, or at once
 * when ifjiazai is already true. The login tab is hosted by FragmentLogin; the register tab and
 * the third-party buttons are handled here. Registration goes through MainLoginPresenter:
 * getCodeClick requests a code and starts a 60-second countdown, registerClick submits, and
 * loginSuccess hands the new account to FragmentLogin. Third-party sign-in first gets the platform
 * profile from UMShareHelper, then sends it to TpartLoginPresenter. onDestroy stops both the
 * pending splash swap and the countdown.
 */
package com.valdafen.sanyi.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sh.zsh.code.umeng_sdk.UMShareHelper;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.model.InvoiceModel;
import com.valdafen.sanyi.model.PersonInforModel;
import com.valdafen.sanyi.model.TPartyLoginModel;
import com.valdafen.sanyi.presenter.MainLoginPresenter;
import com.valdafen.sanyi.presenter.TpartLoginPresenter;
import com.valdafen.sanyi.presenter.view.LoginRegView;
import com.valdafen.sanyi.presenter.view.TpartLoginView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.ui.fragment.FragmentLogin;
import com.valdafen.sanyi.widget.MyProgressDialog;

import java.io.File;
import java.util.Map;

/**
 * 登录页（应用入口）。先显示启动页（shownot），其下的 FragmentLogin 同时做版本检查和自动登录；
 * 启动页过后显示登录区（showornot）：账号登录（FragmentLogin）、手机号注册、第三方登录。
 * FragmentLogin 在用户取消缴费或完善资料时自己收起启动页、显示登录区。
 */
public class MainLoginActivity extends BaseActivity implements View.OnClickListener, LoginRegView, TpartLoginView {
    /**
     * 启动页是否已显示过：为 true 时登录页直接显示登录区。退出登录等回到登录页之前置为 false，
     * 登录页就重新从启动页开始。
     */
    public static boolean ifjiazai = false;
    /** 启动页显示的时间（毫秒） */
    private static final int SPLASH_TIME = 2000;
    /** 验证码类型：注册（找回密码为 1） */
    private static final int CODE_TYPE_REGISTER = 0;

    View shownot;
    View showornot;
    TextView tabLogin;
    TextView tabRegister;
    View loginFragment;
    View registerPart;
    EditText regPhone;
    EditText regCode;
    EditText regPwd;
    Button regGetCode;

    FragmentLogin fragmentLogin;
    MainLoginPresenter mainLoginPresenter;
    TpartLoginPresenter tpartLoginPresenter;
    /**
     * Created while the activity is constructed on the main thread, so showLoginPart runs there
     * and may touch views.
     */
    Handler handler = new Handler();

    /**
     * 启动页结束：显示登录区。
     */
    Runnable showLoginPart = new Runnable() {
        @Override
        public void run() {
            // Set before the views are swapped, so any later instance in this process opens
            // straight on the login area.
            ifjiazai = true;
            shownot.setVisibility(View.GONE);
            showornot.setVisibility(View.VISIBLE);
        }
    };

    /**
     * 注册验证码倒计时 60 秒，结束后按钮恢复。
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds, truncated by integer division: 59,400 ms left shows "59秒". Ticks
            // arrive about once every 1000 ms.
            regGetCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Runs only when the full 60 s have passed; cancel() in getCodeFail or onDestroy skips
            // it.
            regGetCode.setEnabled(true);
            regGetCode.setText("获取验证码");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_login);
        shownot = findViewById(R.id.shownot);
        showornot = findViewById(R.id.showornot);
        tabLogin = (TextView) findViewById(R.id.tab_login);
        tabRegister = (TextView) findViewById(R.id.tab_register);
        loginFragment = findViewById(R.id.login_fragment);
        registerPart = findViewById(R.id.register_part);
        regPhone = (EditText) findViewById(R.id.reg_phone);
        regCode = (EditText) findViewById(R.id.reg_code);
        regPwd = (EditText) findViewById(R.id.reg_pwd);
        regGetCode = (Button) findViewById(R.id.reg_get_code);
        tabLogin.setOnClickListener(this);
        tabRegister.setOnClickListener(this);
        regGetCode.setOnClickListener(this);
        findViewById(R.id.reg_button).setOnClickListener(this);
        findViewById(R.id.tpart_wechat).setOnClickListener(this);
        findViewById(R.id.tpart_qq).setOnClickListener(this);
        findViewById(R.id.tpart_sina).setOnClickListener(this);

        mainLoginPresenter = new MainLoginPresenter(this);
        tpartLoginPresenter = new TpartLoginPresenter(this);

        // Only a fresh start adds FragmentLogin. After recreation the FragmentManager has already
        // restored it, so adding it again would stack a second one; it is found by its container
        // id instead.
        if (savedInstanceState == null) {
            fragmentLogin = new FragmentLogin();
            getSupportFragmentManager().beginTransaction().add(R.id.login_fragment, fragmentLogin).commit();
        } else {
            fragmentLogin = (FragmentLogin) getSupportFragmentManager().findFragmentById(R.id.login_fragment);
        }
        selectTab(false);

        // With ifjiazai true the login area shows at once; otherwise the swap waits SPLASH_TIME,
        // 2000 ms.
        if (ifjiazai) {
            showLoginPart.run();
        } else {
            handler.postDelayed(showLoginPart, SPLASH_TIME);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending swap and cancelling the countdown keep either of them from touching
        // the views of a destroyed page, for example when the page is closed within the first two
        // seconds.
        handler.removeCallbacks(showLoginPart);
        timer.cancel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_login:
                selectTab(false);
                break;
            case R.id.tab_register:
                selectTab(true);
                break;
            case R.id.reg_get_code:
                getCodeClick();
                break;
            case R.id.reg_button:
                registerClick();
                break;
            case R.id.tpart_wechat:
                // Each button passes its platform name to tpartLogin; an id not listed does
                // nothing.
                tpartLogin("WEIXIN");
                break;
            case R.id.tpart_qq:
                tpartLogin("QQ");
                break;
            case R.id.tpart_sina:
                tpartLogin("SINA");
                break;
        }
    }

    /**
     * 切换“登录”/“注册”
     */
    private void selectTab(boolean register) {
        // Exactly one of the two parts is visible at a time; the chosen tab's text takes
        // colorPrimary and the other turns gray.
        loginFragment.setVisibility(register ? View.GONE : View.VISIBLE);
        registerPart.setVisibility(register ? View.VISIBLE : View.GONE);
        tabLogin.setTextColor(register ? Color.GRAY : getResources().getColor(R.color.colorPrimary));
        tabRegister.setTextColor(register ? getResources().getColor(R.color.colorPrimary) : Color.GRAY);
    }

    private void getCodeClick() {
        // Only emptiness is checked; the number's format is not checked here.
        if (TextUtils.isEmpty(regPhone.getText())) {
            showMessage("请输入手机号");
            return;
        }
        // The countdown starts and the button is disabled before the request, so a second tap
        // cannot send a second request. getCodeFail undoes both.
        timer.start();
        regGetCode.setEnabled(false);
        mainLoginPresenter.getCodeRegister(regPhone.getText().toString(), CODE_TYPE_REGISTER);
    }

    private void registerClick() {
        // All three fields are required; no second password entry is asked for here.
        if (TextUtils.isEmpty(regPhone.getText()) || TextUtils.isEmpty(regCode.getText())
                || TextUtils.isEmpty(regPwd.getText())) {
            showMessage("输入不能为空");
            return;
        }
        // loginSuccess and getCodeFail both close this dialog.
        showProgressDialog("注册中");
        mainLoginPresenter.doRegister(regPhone.getText().toString(), regCode.getText().toString(),
                regPwd.getText().toString());
    }

    /**
     * 第三方登录：先向平台取用户信息，再用它登录服务器。
     */
    private void tpartLogin(final String platform) {
        // Closed by TpartLoginSuccess or by TpartLoginFail, which onError also reaches.
        showProgressDialog("登录中");
        UMShareHelper.getPlatformInfo(this, platform, new UMShareHelper.AuthListener() {
            @Override
            public void onComplete(String platform, Map<String, String> data) {
                TPartyLoginModel tPartyLoginModel = new TPartyLoginModel();
                tPartyLoginModel.setSnsType(platform);
                // Map.get gives null for any key the platform did not send, and that null goes
                // into the model as it is.
                tPartyLoginModel.setOpenId(data.get("uid"));
                tPartyLoginModel.setNickName(data.get("name"));
                tPartyLoginModel.setIconUrl(data.get("iconurl"));
                tpartLoginPresenter.tPartLogin(tPartyLoginModel);
            }

            @Override
            public void onError(String platform, String message) {
                TpartLoginFail(message);
            }
        });
    }

    /**
     * 注册成功即视为登录：新账号交给 FragmentLogin，由它登录并按报名资料和缴费情况去往下一页。
     */
    @Override
    public void loginSuccess() {
        MyProgressDialog.dismiss();
        // Reads the presenter's stored profile; its user id goes to setRegisterMessage as text, so
        // 1052 becomes "1052".
        PersonInforModel personInforModel = mainLoginPresenter.getPersonInforModel();
        mainLoginPresenter.setRegisterMessage(String.valueOf(personInforModel.getUserId()));
        selectTab(false);
        // Phone and password are read again from the register fields, so those fields must still
        // hold what was submitted.
        String phone = regPhone.getText().toString();
        String pwd = regPwd.getText().toString();
        // Calls RememberPwd, then isGo, both with the registered phone and password, so
        // FragmentLogin takes over from here.
        fragmentLogin.RememberPwd(phone, pwd);
        fragmentLogin.isGo(phone, pwd);
    }

    @Override
    public void getCodeSuccess() {
        showMessage("验证码已发送");
    }

    /**
     * 验证码请求和注册失败都走这里：倒计时作废，按钮恢复。
     */
    @Override
    public void getCodeFail(String msg) {
        // cancel() skips onFinish, so the button is restored here directly.
        timer.cancel();
        regGetCode.setEnabled(true);
        regGetCode.setText("获取验证码");
        MyProgressDialog.dismiss();
        showMessage(msg);
    }

    /**
     * 第三方账号登录成功：与账号登录相同，先看报名资料是否完善，再看是否缴费。
     */
    @Override
    public void TpartLoginSuccess(PersonInforModel data) {
        MyProgressDialog.dismiss();
        MyApplication myApplication = (MyApplication) getApplication();
        // The same profile object is stored both as the user model and as the person info.
        myApplication.setUserModel(data);
        myApplication.setPersonInforModel(data);
        // String.valueOf makes the test work whatever the getter's type: 1 or "1" passes, while 0,
        // 2 or a null object (which becomes "null") falls to the else branch.
        if ("1".equals(String.valueOf(data.getIdentifier()))) {
            if ("1".equals(String.valueOf(data.getPayStatus()))) {
                showMessage("登录成功");
                // The login page is not finished, so it stays beneath the home page.
                startActivity(new Intent(this, AppHomeActivity.class), ActivtyAnimation.PUSH_UP);
            } else {
                // The cancel button gets a null listener, so declining takes no further step and
                // the login page stays open.
                showAlertDialog("费用未支付", "是否去缴费报名", getString(R.string.general_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MainLoginActivity.this, PaymentActivity.class);
                        intent.putExtra("TAG", "2");
                        startActivity(intent, ActivtyAnimation.PUSH_UP);
                    }
                }, getString(R.string.general_cancel), null);
            }
        } else {
            showAlertDialog("资料未完善", "是否去完善报名资料", getString(R.string.general_confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainLoginActivity.this, SingupActivity.class), ActivtyAnimation.PUSH_UP);
                }
            }, getString(R.string.general_cancel), null);
        }
    }

    @Override
    public void TpartLoginFail(String msg) {
        MyProgressDialog.dismiss();
        showMessage(msg);
    }

    /**
     * This and the following LoginRegView callbacks do nothing on this page.
     */
    @Override
    public void loginFail(String msg) {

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
    public void resetSuccess() {

    }

    @Override
    public void resetFail(String message) {

    }

    @Override
    public void needVersionUpdate(String versionRemark, String filePath, File saveFile) {

    }

    @Override
    public void inviceSubmitShow(InvoiceModel data) {

    }
}
