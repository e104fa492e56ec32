/*
 * Confirmation screen opened by InvoiceActivity after a successful submit. onCreate inflates the
 * layout, binds the views and runs initView, which hides the home button when the application's
 * PAY_TAG is "1". Otherwise the button closes this screen and opens AppHomeActivity, while back
 * falls through to onBackPressed. The LoginView and SpinnerDialog.SelectedCall methods are empty.
 */
package com.valdafen.sanyi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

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

public class InvoiceSuccessActivity extends BaseActivity  implements LoginView, SpinnerDialog.SelectedCall{
    @InjectView(R.id.login_button)
    Button btnlogin;
    @InjectView(R.id.back)
    ImageView reback;



    private MyApplication myApplication;
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoicesuccess);
        ButterKnife.inject(this);
        myApplication = (MyApplication) getApplication();
        initView();
    }

    private void initView() {
        tag = myApplication.getPAY_TAG();
        if ("1".equals(tag)) {
            // INVISIBLE keeps the button's space in the layout. The same "1" tag is the case in
            // which InvoiceActivity has already finished itself.
            btnlogin.setVisibility(View.INVISIBLE);
        }

    }

    @OnClick(R.id.login_button)
    void pageOnClick(View v) {
        // finish only marks this activity to close when the handler returns, so the startActivity
        // call after it still runs.
        finish();
        startActivity(new Intent(this, AppHomeActivity.class), ActivtyAnimation.PUSH_UP);


    }
    @OnClick(R.id.back)
    void backOnClick(View view){
        onBackPressed();
    }


    @Override
    public void loginSuccess() {

    }

    @Override
    public void loginFail(String errorinfo) {

    }

    @Override
    public void fillInAccount(String cliustomName) {

    }

    @Override
    public void needVersionUpdate(String description, String url, File apkFileFromNet) {

    }

    @Override
    public void selectedCall(SpinnerModel itemPosition) {

    }
}
