/*
 * Payment confirmation screen whose behaviour depends on the application's PAY_TAG, read once in
 * initData. When it is "1", the home button is hidden, an "action.payment" broadcast is sent,
 * opening the invoice finishes this screen, and back just goes back. For any other value, both the
 * back image and the hardware back key clear MainLoginActivity.ifjiazai and open
 * MainLoginActivity.
 */
package com.valdafen.sanyi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.presenter.view.LoginView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.widget.lineFromView.SpinnerDialog;
import com.valdafen.sanyi.widget.lineFromView.SpinnerModel;

import java.io.File;

public class PaymentSuccessActivity extends BaseActivity implements LoginView, SpinnerDialog.SelectedCall {

    @InjectView(R.id.invoicing)
    TextView invoicing;
    @InjectView(R.id.back)
    ImageView reback;
    @InjectView(R.id.logion_button)
    Button logion_button;
    private MyApplication myApplication;

    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paymentsuccess);
        ButterKnife.inject(this);
        myApplication = ((MyApplication) getApplication());
        initData();
    }

    private void initData() {
        // Read once here. Later clicks use this copy even if PAY_TAG changes meanwhile.
        tag = myApplication.getPAY_TAG();
        if ("1".equals(tag)){
            // INVISIBLE keeps the button's layout space while hiding it.
            logion_button.setVisibility(View.INVISIBLE);
            Intent intent=new Intent();
            intent.setAction("action.payment");
            sendBroadcast(intent);
        }

    }

    @OnClick(R.id.invoicing)
    void openInvClick(View v) {
        startActivity(new Intent(this, InvoiceActivity.class),
                ActivtyAnimation.PUSH_UP);
        // For other tags this screen stays beneath the invoice screen.
        if ("1".equals(tag)){
            finish();
        }
    }

    @OnClick(R.id.logion_button)
    void pageOnClick(View v) {
        // finish only marks the activity to close, so the startActivity after it still runs from
        // this instance.
        finish();
        startActivity(new Intent(this, AppHomeActivity.class),
                ActivtyAnimation.PUSH_UP);
    }

    @OnClick(R.id.back)
    void backOnClick(View v) {
        if ("1".equals(tag)){
            onBackPressed();
        }else {
            // The static flag is set before the launch so MainLoginActivity can read the new
            // value.
            MainLoginActivity.ifjiazai=false;
            startActivity(new Intent(this, MainLoginActivity.class), ActivtyAnimation.PUSH_UP);

        }
    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void loginFail(String message) {

    }

    @Override
    public void fillInAccount(String account) {

    }

    @Override
    public void needVersionUpdate(String versionCode, String countent, File f) {

    }

    @Override
    public void selectedCall(SpinnerModel spinnerModel) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same path as backOnClick. The method returns false for
        // every key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if ("1".equals(tag)){
                onBackPressed();
            }else {
                MainLoginActivity.ifjiazai=false;
                startActivity(new Intent(this, MainLoginActivity.class), ActivtyAnimation.PUSH_UP);

            }
        }
        return false;
    }
}
