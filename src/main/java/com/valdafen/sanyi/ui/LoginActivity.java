/*
 * Login screen that gathers an account and password, hands them to LoginPresenter and reacts to
 * its callbacks: success opens train selection, failure shows a message, and a missing network
 * offers network settings or an offline login. onCreate must bind views before creating the
 * presenter and dialog. It then asks the presenter to check for an app update, which may call
 * needVersionUpdate to install a downloaded package. A language spinner applies the chosen locale,
 * stores it through OwnCache and restarts this activity so the new strings load.
 */
package com.valdafen.sanyi.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.common.cache.OwnCache;
import com.valdafen.sanyi.presenter.LoginPresenter;
import com.valdafen.sanyi.presenter.view.LoginView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.widget.lineFromView.SpinnerDialog;
import com.valdafen.sanyi.widget.lineFromView.SpinnerModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LoginActivity extends BaseActivity implements LoginView, SpinnerDialog.SelectedCall {
    @InjectView(R.id.login_button)
    Button loginButton;
    LoginPresenter loginPresenter;
    @InjectView(R.id.account_text)
    EditText accountText;
    @InjectView(R.id.password_text)
    EditText passwordText;
    @InjectView(R.id.language_version)
    TextView languageVersion;
    @InjectView(R.id.language_version_layout)
    LinearLayout languageVersionLayout;
    /**
     * Holds the spinner's language choices; their values 1 and 2 are the cases handled in
     * selectedCall.
     */
    List<SpinnerModel> list = new ArrayList<SpinnerModel>();

    SpinnerDialog spinnerDialog;
    private DisplayMetrics dm;
    private Configuration config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.inject(this);
        loginPresenter = new LoginPresenter(this);
        spinnerDialog = new SpinnerDialog(this);
        list.add(new SpinnerModel("简体中文", 1));
        list.add(new SpinnerModel("English", 2));
        spinnerDialog.createLoadingDialog(this, list, null);
        loginPresenter.checkVesionUpdate();

    }

    @OnClick(R.id.login_button)
    void pageOnClick(View v) {
        // Appending an empty string turns each Editable into a String, so an empty field is passed
        // as "" and not as null.
        loginPresenter.login(accountText.getText() + "", passwordText.getText() + "");
    }

    @OnClick(R.id.language_version_layout)
    void languageButton(View v) {
        spinnerDialog.show();
    }

    @Override
    public void loginSuccess() {
        finish();
        startActivity(new Intent(this, TrainSelectActivity.class), ActivtyAnimation.PUSH_UP);

    }

    @Override
    public void loginFail(String message) {
        showMessage(message);
    }


    @Override
    public void fillInAccount(String account) {
        accountText.setText(account);
    }

    @Override
    public void needVersionUpdate(String versionCode, String countent, final File file) {
        showAlertDialog(versionCode, countent, getString(R.string.general_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = FileProvider.getUriForFile(LoginActivity.this, "android.support.v4.fileProvider", file);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // The read grant lets the package installer open the content URI, and NEW_TASK
                // starts it in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            }
        }, getString(R.string.general_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    @Override
    public void noNetwork() {
        showAlertDialog(getString(R.string.tip_setting_net), getString(R.string.go_to_set_network), getString(R.string.general_confirm),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = null;
                        //判断手机系统的版本  即API大于10 就是3.0或以上版本
                        if (Build.VERSION.SDK_INT > 10) {
                            intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        } else {
                            intent = new Intent();
                            // Older systems get an explicit component for the wireless settings
                            // screen instead of the settings action.
                            intent.setClassName("com.android.settings", "com.android.settings.WirelessSettings");
                        }
                        startActivity(intent);

                    }
                }, getString(R.string.off_line_login), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the fields when the button is clicked, not when the dialog was
                        // shown.
                        loginPresenter.offLinelogin(accountText.getText() + "", passwordText.getText() + "");
                    }
                });
    }

    @Override
    public void selectedCall(SpinnerModel spinnerModel) {
        // The model value is cast to int; with the two entries from onCreate, choosing English
        // gives 2, which sets Locale.US and stores the English setting.
        int value = (int) spinnerModel.getValue();
        config = getResources().getConfiguration(); //获取设置对象
        dm = getResources().getDisplayMetrics();
        switch (value) {
            case 1:
                config.locale = Locale.SIMPLIFIED_CHINESE; //简体中文
                OwnCache.getInstance().setLanguageZh_CN();
                break;
            case 2:
                OwnCache.getInstance().setLanguageEn_rUS();
                config.locale = Locale.US;
                break;

            // Any other value leaves the locale as it was, yet the configuration is still applied
            // and the activity restarted.
            default:
                break;
        }
        getResources().updateConfiguration(config, dm); //更新

        // Starting a fresh instance of this same class and finishing the current one rebuilds the
        // screen with strings for the new locale.
        Intent intent = new Intent();
        intent.setClass(this, this.getClass());
        startActivity(intent);
        finish(1);
    }


}
