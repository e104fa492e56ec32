/*
 * Shows the current user's certificate inspection details and leads on to payment. onCreate binds
 * the views and asks CerificatePresenter for the data, keyed by the user info id in the shared
 * MyApplication model. The presenter answers through the AppHomeView callbacks, and only
 * CertificateSuccess and singUpFail act here. The pay button then copies the fetched sign id into
 * the shared model before opening PaySelectActivity.
 */
package com.valdafen.evalution.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.cmp.R;
import com.valdafen.evalution.model.CertificateInspectionEntity;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.presenter.CerificatePresenter;
import com.valdafen.sanyi.presenter.view.AppHomeView;
import com.valdafen.sanyi.ui.PaySelectActivity;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.jruilibrary.widget.TemplateTitleBar;

public class CertificateInspectionActivity extends BaseActivity implements AppHomeView {

    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.spinner)
    TextView spinner;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.phone)
    TextView phone;
    @InjectView(R.id.card)
    TextView card;
    @InjectView(R.id.day)
    TextView day;
    @InjectView(R.id.money)
    TextView money;
    @InjectView(R.id.pay_button)
    Button payButton;
    MyApplication myApplication;
    CerificatePresenter cerficaPres;
    /**
     * Starts as an empty entity so the pay button has an object to read even before
     * CertificateSuccess replaces it.
     */
    CertificateInspectionEntity inspectionEntity =new CertificateInspectionEntity();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_inspection);
        ButterKnife.inject(this);
        myApplication = (MyApplication) getApplication();
        cerficaPres = new CerificatePresenter(this);
        initData();
    }

    private void initData() {
        // The application's person model must already be set when this screen opens, because its
        // user info id keys the request.
        cerficaPres.getDataCertificate(myApplication.getPersonInforModel().getUserInfoId());
    }

    @Override
    public void resetPwdSuccess() {

    }

    @Override
    public void resetPwdFail(String msg) {

    }

    @Override
    public void editDataSuccess() {

    }

    @Override
    public void editDataFail(String msg) {

    }

    @Override
    public void singUpSuccess() {

    }

    @Override
    public void singUpFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void CertificateSuccess(CertificateInspectionEntity certificateInspectionEntity) {
        if (certificateInspectionEntity != null) {
            inspectionEntity=certificateInspectionEntity;
            // The level and position names share one line, separated by a tab.
            spinner.setText(certificateInspectionEntity.getLevelName()+"\t"+certificateInspectionEntity.getPosName());
            name.setText(certificateInspectionEntity.getUserName());
            phone.setText(certificateInspectionEntity.getPhone());
            card.setText(certificateInspectionEntity.getCardId());
            day.setText(certificateInspectionEntity.getTimeDiff());
        }
    }

    @OnClick(R.id.pay_button)
    public void onViewClicked() {
        // The sign id goes into the application-wide person model, not the intent; only the amount
        // and the category code travel as extras.
        myApplication.getPersonInforModel().setSignId(inspectionEntity.getSignId());
        Intent intent = new Intent(CertificateInspectionActivity.this, PaySelectActivity.class);
        intent.putExtra("rmb", "1000");
        intent.putExtra("paymentCategory", 40000501);
        startActivity(intent, ActivtyAnimation.PUSH_UP);
        // This screen closes after starting payment, so backing out of payment does not return
        // here.
        finish();
    }
}
