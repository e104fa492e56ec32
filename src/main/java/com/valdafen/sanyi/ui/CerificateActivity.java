/*
 * Shows the signed-in user's certificate. onCreate binds the views, builds a CerificatePresenter
 * with this activity as its view, and requests data for the user's info id behind a progress
 * indicator. The presenter reports back through singUpSuccess or singUpFail. On success the result
 * is read back from the presenter's getCerificateModel, so the presenter must have stored the
 * model before calling back. An unissued certificate closes the screen; otherwise each non-empty
 * field is shown with a Chinese label. The remaining AppHomeView callbacks have empty bodies.
 */
package com.valdafen.sanyi.ui;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jereibaselibrary.image.JRSetImage;
import com.valdafen.evalution.model.CertificateInspectionEntity;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.constans.config.SystemConfig;
import com.valdafen.sanyi.model.CerificateModel;
import com.valdafen.sanyi.presenter.CerificatePresenter;
import com.valdafen.sanyi.presenter.view.AppHomeView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.jruilibrary.widget.TemplateTitleBar;

public class CerificateActivity extends BaseActivity implements AppHomeView {
    @InjectView(R.id.mypic)
    ImageView mypic;
    @InjectView(R.id.userInfoName)
    TextView userInfoName;
    @InjectView(R.id.posName)
    TextView posName;
    @InjectView(R.id.levelName)
    TextView levelName;
    @InjectView(R.id.licNo)
    TextView licNo;
    @InjectView(R.id.pubUserName)
    TextView pubUserName;
    @InjectView(R.id.pubDate)
    TextView pubDate;
    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.timeDiff)
    TextView timeDiff;
    /**
     * Created in onCreate with this activity as its view. Only getData and getCerificateModel are
     * used here.
     */
    CerificatePresenter cerficaPres;
    MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate);

        ButterKnife.inject(this);
        myApplication = (MyApplication) getApplication();
        cerficaPres = new CerificatePresenter(this);
        initData();
    }

    private void initData() {
        showProgress("获取数据中");
        // getPersonInforModel is dereferenced directly, so a person model must be stored before
        // this screen opens.
        cerficaPres.getData(myApplication.getPersonInforModel().getUserInfoId());
    }

    @Override
    public void singUpSuccess() {
        closeProgress();
        // The photo path is appended directly to this base URL with no separator added, so one of
        // the two must supply the slash.
        String ipUrl = SystemConfig.getFullUrl();
        CerificateModel cerificateModel = cerficaPres.getCerificateModel();
        // Both an empty and a null photo path fall back to the default drawable. "".equals(null)
        // is false, so the null check coming second still works.
        if (!"".equals(cerificateModel.getCertPhotoUrl()) && cerificateModel.getCertPhotoUrl() != null) {
            JRSetImage.setNetWorkImage(this, ipUrl + cerificateModel.getCertPhotoUrl(), mypic, R.drawable.myself_defualtpic);
        } else {
            mypic.setImageResource(R.drawable.myself_defualtpic);
        }

        // An IsPub of "0" means no certificate has been issued, so a message is shown and the
        // screen closes after 2000 ms, without blocking the main thread meanwhile; finish() is
        // safe even if the screen has stopped by then.
        if ("0".equals(cerificateModel.getIsPub())) {
            showMessage("对不起，您还未获得证书");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000);
        } else {
            // Each row gets its label only when the value is neither null nor empty; otherwise the
            // row is blank. For example, a null posName shows "", while "Driver" shows
            // "岗位：Driver".
            userInfoName.setText(!"".equals(cerificateModel.getUserInfoName()) && cerificateModel.getUserInfoName() != null ? "姓名：" + cerificateModel.getUserInfoName() : "");
            posName.setText(!"".equals(cerificateModel.getPosName()) && cerificateModel.getPosName() != null ? "岗位：" + cerificateModel.getPosName() : "");
            levelName.setText(!"".equals(cerificateModel.getLevelName()) && cerificateModel.getLevelName() != null ? "岗位级别：" + cerificateModel.getLevelName() : "");
            licNo.setText(!"".equals(cerificateModel.getLicNo()) && cerificateModel.getLicNo() != null ? "证书编号：" + cerificateModel.getLicNo() : "");
            pubUserName.setText(!"".equals(cerificateModel.getPubUserName()) && cerificateModel.getPubUserName() != null ? "发证单位：" + cerificateModel.getPubUserName() : "");
            pubDate.setText(!"".equals(cerificateModel.getPubDate()) && cerificateModel.getPubDate() != null ? "发证日期：" + cerificateModel.getPubDate() : "");
            timeDiff.setText(!"".equals(cerificateModel.getTimeDiff()) && cerificateModel.getTimeDiff() != null ? "距离下次年检时间：" + cerificateModel.getTimeDiff() : "");
        }

    }

    @Override
    public void singUpFail(String mssage) {
        // On failure the screen stays open, with the presenter's message shown after the progress
        // indicator closes.
        closeProgress();
        showMessage(mssage);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * This callback and the three after it have empty bodies; this screen only issues the
     * certificate data request.
     */
    @Override
    public void resetPwdSuccess() {

    }

    @Override
    public void resetPwdFail(String mssage) {

    }

    @Override
    public void editDataSuccess() {

    }

    @Override
    public void editDataFail(String message) {

    }

    @Override
    public void CertificateSuccess(CertificateInspectionEntity certificate) {

    }
}
