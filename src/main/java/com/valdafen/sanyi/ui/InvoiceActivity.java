/*
 * Collects billing details for one of two invoice types, chosen with the ch1 and ch2 radio
 * buttons, checks the required fields and submits an InvoiceModel through SingUpPresenter.
 * onCreate reads the "nosign" extra and, unless it is 10, asks the presenter for the user's saved
 * invoice. inviceSubmitShow stores that invoice in invoiceModel1, fills the matching form and
 * copies its signId into the application's person model. pageOnClick validates the form, setData
 * builds the model, and the presenter answers through loginSuccess or loginFail, both of which
 * close the progress indicator.
 */
package com.valdafen.sanyi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.utils.MsgVectionUtils;
import com.valdafen.sanyi.model.InvoiceModel;
import com.valdafen.sanyi.presenter.SingUpPresenter;
import com.valdafen.sanyi.presenter.view.LoginRegView;
import com.valdafen.sanyi.ui.base.BaseActivity;

import java.io.File;

public class InvoiceActivity extends BaseActivity implements LoginRegView {
    @InjectView(R.id.back)
    ImageView back;
    @InjectView(R.id.name)
    EditText name;
    @InjectView(R.id.distinGuish)
    EditText distinGuish;
    @InjectView(R.id.textView2)
    TextView textView2;
    @InjectView(R.id.bankName)
    EditText bankName;
    @InjectView(R.id.bankNum)
    EditText bankNum;
    @InjectView(R.id.textView3)
    TextView textView3;
    @InjectView(R.id.adress)
    EditText adress;
    @InjectView(R.id.telPhone)
    EditText telPhone;
    @InjectView(R.id.invoice_button)
    Button invoiceButton;
    @InjectView(R.id.remard)
    TextView remard;
    @InjectView(R.id.ch1)
    RadioButton ch1;
    @InjectView(R.id.ch2)
    RadioButton ch2;
    @InjectView(R.id.delname)
    EditText delname;
    @InjectView(R.id.phone)
    EditText phone;
    /**
     * persion holds the ch1 fields and complant the ch2 fields; exactly one of them is made
     * visible whenever a type is picked or loaded.
     */
    @InjectView(R.id.persion)
    LinearLayout persion;
    @InjectView(R.id.complant)
    LinearLayout complant;
    MyApplication myApplication;
    private String tag;
    SingUpPresenter singUpPresenter;
    /**
     * Null until inviceSubmitShow receives an invoice with a nonzero bill id. After that, setData
     * copies its bill id into every model it builds.
     */
    InvoiceModel invoiceModel1;

    /**
     * Defaults to 0 when the extra is missing. When it is 10, no saved invoice is requested and
     * setData sends a null signId.
     */
    int nosign = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        // Must run after setContentView, because the injector finds the views in the layout that
        // call has just inflated.
        ButterKnife.inject(this);
        myApplication = (MyApplication) getApplication();
        singUpPresenter = new SingUpPresenter(this);
        Intent intent = getIntent();
        if (intent != null) {
            nosign = intent.getIntExtra("nosign", 0);
        }
        if (nosign != 10) {
            // The user id is read from the application context's person model, so that model must
            // already be populated before this screen opens.
            singUpPresenter.selectInvoiceShow(((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId());
        }


    }

    @OnClick(R.id.invoice_button)
    void pageOnClick(View v) {

        // ch1 is tested first. For this type only delname and phone are required, and the
        // submitted bill type is 1.
        if (ch1.isChecked()) {
            if ("".equals(delname.getText().toString().trim())) {
                showMessage("姓名不能为空");
            } else if (phone.getText().toString().trim().equals("")) {
                showMessage("手机号不能为空");
            } else {
                showProgress("提交中");
                InvoiceModel invoiceModel = setData();
                invoiceModel.setBillType(new Long(1));
                singUpPresenter.submitInvoice(invoiceModel);
            }

        } else if (ch2.isChecked()) {
            // For ch2, seven fields are checked in order and only the first empty one is reported.
            // For example, with name filled and distinGuish blank, the message is about the
            // taxpayer number and nothing is submitted.
            if ("".equals(name.getText().toString().trim())) {
                showMessage("名称不能为空");
            } else if (distinGuish.getText().toString().trim().equals("")) {
                showMessage("纳税人识别号不能为空");
            } else if (bankName.getText().toString().trim().equals("")) {
                showMessage("开户行不能为空");
            } else if (bankNum.getText().toString().trim().equals("")) {
                showMessage("银行账号不能为空");
            } else if (adress.getText().toString().trim().equals("")) {
                showMessage("地址不能为空");
            } else if (telPhone.getText().toString().trim().equals("")) {
                showMessage("电话不能为空");
            } else if (remard.getText().toString().trim().equals("")) {
                showMessage("备注不能为空");
            } else {

                // The model is built before the phone check, so the check reads the trimmed
                // telephone text stored in billTel. The submission goes out as type 2 only when
                // both MsgVectionUtils results are not true together.
                InvoiceModel invoiceModel = setData();
                if (MsgVectionUtils.isMobileOrNum(invoiceModel.getBillTel()) && MsgVectionUtils.isMobileNum(invoiceModel.getBillTel())) {
                    showMessage("请正确填写座机或者手机号");
                } else {
                    showProgress("提交中");
                    invoiceModel.setBillType(new Long(2));
                    singUpPresenter.submitInvoice(invoiceModel);
                }

            }
        } else {
            showMessage("请选择发票类型");
        }
    }

    /**
     * Builds a fresh model from the panel of whichever type is checked; fields on the hidden panel
     * are not included. If neither button is checked, the model comes back with nothing set.
     */
    private InvoiceModel setData() {
        InvoiceModel invoiceModel = new InvoiceModel();
        if (ch1.isChecked()) {
            if (invoiceModel1 != null) {
                invoiceModel.setBillId(invoiceModel1.getBillId());
            }
            invoiceModel.setBillName(delname.getText().toString().trim());
            invoiceModel.setBillTel("".equals(phone.getText().toString().trim()) || phone.getText().toString().trim() == null ? "" : phone.getText().toString().trim());
            // signId comes from the application's person model, which inviceSubmitShow may have
            // updated from the loaded invoice.
            if (nosign == 10) {
                invoiceModel.setSignId(null);
            } else {
                invoiceModel.setSignId(myApplication.getPersonInforModel().getSignId());
            }
            invoiceModel.setUserId(myApplication.getPersonInforModel().getUserId());
        } else if (ch2.isChecked()) {
            if (invoiceModel1 != null) {
                invoiceModel.setBillId(invoiceModel1.getBillId());
            }
            invoiceModel.setBillName(name.getText().toString().trim());
            invoiceModel.setIdNo("".equals(distinGuish.getText().toString().trim()) || distinGuish.getText().toString().trim() == null ? "" : distinGuish.getText().toString().trim());
            invoiceModel.setOwnBank("".equals(bankName.getText().toString().trim()) || bankName.getText().toString().trim() == null ? "" : bankName.getText().toString().trim());
            invoiceModel.setBankAccount("".equals(bankNum.getText().toString().trim()) || bankNum.getText().toString().trim() == null ? "" : bankNum.getText().toString().trim());
            invoiceModel.setBillAddress("".endsWith(adress.getText().toString().trim()) || adress.getText().toString().trim() == null ? "" : adress.getText().toString().trim());
            invoiceModel.setBillTel("".equals(telPhone.getText().toString().trim()) || telPhone.getText().toString().trim() == null ? "" : telPhone.getText().toString().trim());
            if (nosign == 10) {
                invoiceModel.setSignId(null);
            } else {
                invoiceModel.setSignId(myApplication.getPersonInforModel().getSignId());
            }
            invoiceModel.setUserId(myApplication.getPersonInforModel().getUserId());
        }
        return invoiceModel;
    }

    @Override
    public void loginSuccess() {
        //提交成功
        closeProgress();
        // The success screen opens first. This activity then finishes only when PAY_TAG is "1";
        // otherwise it stays on the back stack beneath the success screen.
        startActivity(new Intent(InvoiceActivity.this, InvoiceSuccessActivity.class), ActivtyAnimation.PUSH_UP);
        tag = myApplication.getPAY_TAG();
        if ("1".equals(tag)) {
            finish();

        }
    }

    @Override
    public void loginFail(String errorinfo) {
        closeProgress();
        showMessage(errorinfo);
    }

    @Override
    public void noNetwork() {
        super.noNetwork();
    }
    @OnClick(R.id.back)
    void backOnClick(View view){
        onBackPressed();
    }


    /**
     * Unchecking the other button keeps at most one type checked. pageOnClick and setData depend
     * on this, because they test ch1 before ch2.
     */
    @OnClick({R.id.ch1, R.id.ch2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ch1:
                persion.setVisibility(View.VISIBLE);
                complant.setVisibility(View.GONE);
                ch2.setChecked(false);

                break;
            case R.id.ch2:
                persion.setVisibility(View.GONE);
                complant.setVisibility(View.VISIBLE);
                ch1.setChecked(false);

                break;
        }
    }

    /**
     * This and the following empty methods satisfy LoginRegView callbacks that this screen never
     * acts on.
     */
    @Override
    public void resetSuccess() {

    }

    @Override
    public void resetFail(String errorinfo) {

    }

    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void getCodeFail(String info) {

    }

    @Override
    public void fillInAccount(String cliustomName) {

    }

    @Override
    public void needVersionUpdate(String description, String url, File apkFileFromNet) {

    }

    @Override
    public void RememberPwd(String name, String pasd) {

    }

    @Override
    public void isGo(String name, String pasd) {

    }

    @Override
    public void notIsgo(String name) {

    }

    /**
     * A null invoice or a bill id of 0 counts as nothing saved and leaves the form blank. For
     * example, with bill type 2, ch2 is checked, the complant panel is shown and six fields are
     * filled. A type other than 1 or 2 still stores the invoice and signId but leaves the form
     * untouched.
     */
    @Override
    public void inviceSubmitShow(InvoiceModel invoiceModel) {
        if (invoiceModel == null || invoiceModel.getBillId() == 0) {
        } else {
            invoiceModel1 = invoiceModel;
            // Storing the signId here means later setData calls send the loaded invoice's signId
            // unless nosign is 10.
            myApplication.getPersonInforModel().setSignId(invoiceModel.getSignId());
            if (invoiceModel.getBillType() == 1) {
                ch1.setChecked(true);
                ch2.setChecked(false);
                persion.setVisibility(View.VISIBLE);
                complant.setVisibility(View.GONE);
                delname.setText(invoiceModel1.getBillName());
                phone.setText(invoiceModel1.getBillTel());
            } else if (invoiceModel.getBillType() == 2) {
                ch1.setChecked(false);
                ch2.setChecked(true);
                persion.setVisibility(View.GONE);
                complant.setVisibility(View.VISIBLE);
                name.setText(invoiceModel1.getBillName());
                distinGuish.setText(invoiceModel1.getIdNo());
                bankName.setText(invoiceModel1.getOwnBank());
                bankNum.setText(invoiceModel1.getBankAccount());
                adress.setText(invoiceModel1.getBillAddress());
                telPhone.setText(invoiceModel1.getBillTel());
            }
        }
    }
}
