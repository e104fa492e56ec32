/*
 * Shows how long a certificate stays valid after payment and offers two ways on. onCreate asks a
 * LoginPresenter for certificate data using the user's info id. When the presenter calls
 * fillInAccount, the validity text is written and an "action.payment" broadcast goes out. Clicking
 * invoicing or logion_button opens the next screen and finishes this one.
 */
package com.valdafen.sanyi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.evalution.ui.CertificateInspectionActivity;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.presenter.LoginPresenter;
import com.valdafen.sanyi.presenter.view.LoginView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.jruilibrary.widget.TemplateTitleBar;

import java.io.File;

public class PaymentConSeccessActivity extends BaseActivity implements LoginView {

    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.invoicing)
    TextView invoicing;
    @InjectView(R.id.successText)
    TextView successText;
    @InjectView(R.id.successTime)
    TextView successTime;
    @InjectView(R.id.logion_button)
    Button logionButton;

    private MyApplication myApplication;
    private LoginPresenter loginPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_con_seccess);
        ButterKnife.inject(this);
        myApplication = (MyApplication) getApplication();
        loginPresenter = new LoginPresenter(this);
        loginPresenter.getDataCertificate(myApplication.getPersonInforModel().getUserInfoId());
    }

    /**
     * Sends a plain broadcast with no extras. It is called only from fillInAccount, so it fires
     * only once certificate data has arrived.
     */
    private void initData()
    {
        Intent intent=new Intent();
        intent.setAction("action.payment");
        sendBroadcast(intent);
    }
    @Override
    public void loginSuccess() {

    }

    @Override
    public void loginFail(String message) {

    }

    @Override
    public void fillInAccount(String account) {
        // The account argument is shown after a fixed prefix as the validity date text.
        successTime.setText("有效期至"+account);
        initData();
    }

    @Override
    public void needVersionUpdate(String versionCode, String countent, File f) {

    }

    @OnClick({R.id.invoicing, R.id.logion_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invoicing:
                Intent intent = new Intent(PaymentConSeccessActivity.this, InvoiceActivity.class);
                intent.putExtra("nosign",10);
                startActivity(intent, ActivtyAnimation.PUSH_UP);
                // Finishing here means back from the invoice screen does not return to this
                // confirmation.
                finish();
                break;
            case R.id.logion_button:
                startActivity(new Intent(this, CertificateInspectionActivity.class), ActivtyAnimation.PUSH_UP);
                finish();
                break;
        }
    }
}
