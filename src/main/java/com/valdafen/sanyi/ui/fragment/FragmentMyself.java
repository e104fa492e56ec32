/*
 * Shows the signed-in person's profile and routes each menu entry either to another screen or to a
 * presenter request. onCreateView inflates the layout, binds the views and creates the two
 * presenters, handing each this fragment as its view. onActivityCreated and onResume fill the
 * photo, name, level and phone from the person model held by MyApplication. pageOnClick either
 * starts an activity directly or asks ReExamPresenter or CerificatePresenter for data, and the
 * callback methods below open the next screen or show a message. onDestroyView resets the
 * bindings.
 */
package com.valdafen.sanyi.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jereibaselibrary.image.JRSetImage;
import com.valdafen.evalution.model.CertificateInspectionEntity;
import com.valdafen.evalution.ui.CertificateInspectionActivity;
import com.valdafen.mycom.activity.MyCommunityActivity;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.constans.config.SystemConfig;
import com.valdafen.sanyi.presenter.CerificatePresenter;
import com.valdafen.sanyi.presenter.ReExamPresenter;
import com.valdafen.sanyi.presenter.view.AppHomeView;
import com.valdafen.sanyi.presenter.view.ReExamView;
import com.valdafen.sanyi.ui.CerificateActivity;
import com.valdafen.sanyi.ui.EditDataActivity;
import com.valdafen.sanyi.ui.EvaluationActivity;
import com.valdafen.sanyi.ui.InvoiceActivity;
import com.valdafen.sanyi.ui.MessageActivity;
import com.valdafen.sanyi.ui.MyExaminationActivity;
import com.valdafen.sanyi.ui.PaySelectAgainActivity;
import com.valdafen.sanyi.ui.PaymentActivity;
import com.valdafen.sanyi.ui.SettingActivity;
import com.valdafen.sanyi.ui.StudyRecordActivity;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.ui.base.BaseFragment;
import com.valdafen.sanyi.widget.MyProgressDialog;
import com.jruilibrary.widget.CircleImageView;

/**
 * 我的模块
 */
public class FragmentMyself extends BaseFragment implements ReExamView, AppHomeView {

    /**
     * ButterKnife.inject in onCreateView sets the bound fields below, and onDestroyView clears
     * them; outside that window they are null.
     */
    @InjectView(R.id.edit_msg)
    ImageView editMsg;
    @InjectView(R.id.examination_results)
    RelativeLayout examinationResults;     // 考试成绩
    @InjectView(R.id.learning_record)
    RelativeLayout learningRecord;         //学习记录
    @InjectView(R.id.certificate_query)
    RelativeLayout certificateQuery;       //证件预约
    @InjectView(R.id.evaluation_vehicle)
    RelativeLayout evaluationVehicle;      //评价公务车
    @InjectView(R.id.my_msg)
    RelativeLayout myMsg;                  //信息
    @InjectView(R.id.system_set)
    RelativeLayout systemSet;              //设置
    @InjectView(R.id.system_payment)
    RelativeLayout payMent;                //补考缴费
    @InjectView(R.id.mypic)
    CircleImageView certImg;
    @InjectView(R.id.poslevel)
    TextView poslevel;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.phone)
    TextView phone;
    /**
     * Assigned in onCreateView. It holds the person model that every screen update and request
     * here reads.
     */
    MyApplication myApplication;
    @InjectView(R.id.image2)
    ImageView image2;
    @InjectView(R.id.image3)
    ImageView image3;
    @InjectView(R.id.image4)
    ImageView image4;
    @InjectView(R.id.image5)
    ImageView image5;
    @InjectView(R.id.image6)
    ImageView image6;
    @InjectView(R.id.mycommunity)
    RelativeLayout mycommunity;
    @InjectView(R.id.image1)
    ImageView image1;
    @InjectView(R.id.image8)
    ImageView image8;
    @InjectView(R.id.image7)
    ImageView image7;
    @InjectView(R.id.image9)
    ImageView image9;
    @InjectView(R.id.invoice)
    RelativeLayout invoice;
    @InjectView(R.id.image10)
    ImageView image10;
    @InjectView(R.id.zhengjia)
    RelativeLayout zhengjia;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_myself, container, false);
        // Must run right after inflation and before any bound field is used; onActivityCreated and
        // onResume depend on it.
        ButterKnife.inject(this, view);
        // The cast requires the app's Application class to be MyApplication.
        myApplication = (MyApplication) getActivity().getApplication();
        reExamPresenter = new ReExamPresenter(this);

        cerficaPres = new CerificatePresenter(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Base URL that is put in front of the relative photo path below.
        String ipUrl = SystemConfig.getFullUrl();
        if (myApplication.getPersonInforModel() != null) {
            // Empty, null or shorter than ten characters all count as no photo, so a path like
            // a.jpg (5 characters) shows the default drawable. A longer path is fetched from ipUrl
            // plus the path, with the same drawable as fallback. The null test comes before
            // length(), so a null path never reaches that call.
            if("".equals(myApplication.getPersonInforModel().getCertPhotoUrl())|| myApplication.getPersonInforModel().getCertPhotoUrl() == null||myApplication.getPersonInforModel().getCertPhotoUrl().length()<10){
                certImg.setImageResource(R.drawable.myself_defualtpic);
            }else{
                JRSetImage.setNetWorkImage(getActivity(), ipUrl + myApplication.getPersonInforModel().getCertPhotoUrl(), certImg, R.drawable.myself_defualtpic);
            }

            name.setText(myApplication.getPersonInforModel().getUserName());
            // Only an exactly empty level hides the view. INVISIBLE keeps the view's space, so the
            // layout does not shift.
            if ("".equals(myApplication.getPersonInforModel().getPosLevel())) {
                poslevel.setVisibility(View.INVISIBLE);
            } else {
                poslevel.setText(myApplication.getPersonInforModel().getPosLevel());
            }
            // If the phone value is numeric, passing it straight to setText would pick the
            // resource-id overload, so String.valueOf forces it to text.
            phone.setText(String.valueOf(myApplication.getPersonInforModel().getUserPhone()));
        }
    }


    /**
     * One handler serves all eleven listed ids, and the view injector installs a debounced
     * listener on each one that calls this method.
     */
    @OnClick({R.id.edit_msg, R.id.examination_results, R.id.certificate_query, R.id.learning_record,
            R.id.evaluation_vehicle, R.id.my_msg, R.id.system_set, R.id.system_payment, R.id.mycommunity, R.id.invoice, R.id.zhengjia})
    void pageOnClick(View v) {
        // An id with no matching case does nothing.
        switch (v.getId()) {
            case R.id.edit_msg:     //编辑信息
                startActivity(new Intent(getActivity(), EditDataActivity.class), BaseActivity.ActivtyAnimation.PUSH_UP);
                break;
            case R.id.examination_results:     //考试记录
                startActivity(new Intent(getActivity(), MyExaminationActivity.class), BaseActivity.ActivtyAnimation.PUSH_UP);
                break;
            case R.id.learning_record://学习记录
                startActivity(new Intent(getActivity(), StudyRecordActivity.class), BaseActivity.ActivtyAnimation.PUSH_UP);
                break;
            case R.id.certificate_query:  //证件预约
                // This only requests data through the presenter, and no screen is started in this
                // branch. It needs a non-null person model.
                cerficaPres.getData(myApplication.getPersonInforModel().getUserInfoId());
                break;
            case R.id.zhengjia:  //证件查看
                // Uses the same user info id as certificate_query but calls the certificate lookup
                // instead of the sign-up request.
                cerficaPres.getDataCertificate(myApplication.getPersonInforModel().getUserInfoId());
                break;
            case R.id.evaluation_vehicle:  //评价公务车
                startActivity(new Intent(getActivity(), EvaluationActivity.class), BaseActivity.ActivtyAnimation.PUSH_UP);
                break;
            case R.id.mycommunity:  //我的社区
                Intent intent = new Intent(getActivity(), MyCommunityActivity.class);
                Bundle bundle = new Bundle();
                // The URL is the base URL plus the personal page path and the user id, e.g. base +
                // oman/web/personal.html?userId=42. It is passed to MyCommunityActivity under the
                // extra key url.
                String url = SystemConfig.getFullUrl() + "oman/web/personal.html?userId=" + ((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId();
                bundle.putString("url", url);
                intent.putExtras(bundle);
                startActivity(intent, BaseActivity.ActivtyAnimation.PUSH_UP);
                break;
            case R.id.my_msg:    //通知
                startActivity(new Intent(getActivity(), MessageActivity.class), BaseActivity.ActivtyAnimation.PUSH_UP);
                break;
            case R.id.system_set:    //设置
                startActivity(new Intent(getActivity(), SettingActivity.class), BaseActivity.ActivtyAnimation.PUSH_UP);
                break;
            case R.id.system_payment:
                // No screen opens here; what follows is handled in the ReExamView callbacks below.
                reExamPresenter.getReExam();     //补考缴费
                break;
            case R.id.invoice:
                reExamPresenter.getInvoiceExam();  //发票
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment does not keep a destroyed view hierarchy.
        // Bound fields stay null until the next onCreateView.
        ButterKnife.reset(this);
    }

    /**
     * Assigned in onCreateView with this fragment as its view.
     */
    ReExamPresenter reExamPresenter;

    @Override
    public void reexamsuccess(String s) {
        // "0" is the only status that leads to payment. Any other string, null included, shows the
        // not-eligible message.
        if ("0".equals(s)) {
            // When getTwoPay is true, the amount from the person model is stored as money in
            // MyApplication and PaySelectAgainActivity opens. When it is false, PaymentActivity
            // opens instead.
            if (myApplication.getPersonInforModel().getTwoPay()) {//自动跳转
                MyProgressDialog.dismiss();
                // A null or empty amount leaves the user on this screen with the dialog dismissed.
                // Otherwise the string must parse as a double, e.g. "120.5" becomes 120.5.
                if (myApplication.getPersonInforModel().getPayAmount() != null && !myApplication.getPersonInforModel().getPayAmount().equals("")) {
                    ((MyApplication) MyApplication.getContext()).setMoney(Double.parseDouble(myApplication.getPersonInforModel().getPayAmount()));
                    Intent intent = new Intent(getActivity(), PaySelectAgainActivity.class);
                    startActivity(intent, BaseActivity.ActivtyAnimation.PUSH_UP);
                }

            } else {  //缴费界面
                Intent intent = new Intent(getActivity(), PaymentActivity.class);
                // Both the intent extra and the application-wide PAY_TAG are set before the start
                // call, so both are in place when PaymentActivity is created.
                intent.putExtra("TAG", "3");
                myApplication.setPAY_TAG("1");
                startActivity(intent, BaseActivity.ActivtyAnimation.PUSH_UP);
            }

        } else {
            showMessage("未达到报名条件,请继续当前学习考试");
        }
    }

    @Override
    public void reexamfaild(String s) {
        // The presenter's failure text is shown unchanged.
        showMessage(s);
    }


    // 发票
    @Override
    public void invoiceSuccess() {
        // Opens the invoice screen with a plain intent carrying no extras.
        startActivity(new Intent(getActivity(), InvoiceActivity.class), BaseActivity.ActivtyAnimation.PUSH_UP);
    }

    @Override
    public void invoiceFaild(String msg) {
        showMessage(msg);
    }

    @Override
    public void noNetwork() {
        // Delegates to BaseFragment and adds nothing.
        super.noNetwork();
    }


    /**
     * Assigned in onCreateView, and it serves both certificate requests and getDataCerficaPres.
     */
    CerificatePresenter cerficaPres;

    @Override
    public void onResume() {

        super.onResume();
        // This repeats the check from onActivityCreated so a photo changed elsewhere shows on
        // return. As there, without a person model the picture stays as it is.
        if (myApplication.getPersonInforModel() == null) {
            return;
        }
        if("".equals(myApplication.getPersonInforModel().getCertPhotoUrl())|| myApplication.getPersonInforModel().getCertPhotoUrl() == null||myApplication.getPersonInforModel().getCertPhotoUrl().length()<10){
            certImg.setImageResource(R.drawable.myself_defualtpic);
        }else{
            JRSetImage.setNetWorkImage(getActivity(),SystemConfig.getFullUrl() + myApplication.getPersonInforModel().getCertPhotoUrl(), certImg, R.drawable.myself_defualtpic);
        }
    }

    /**
     * This and the next three callbacks are required by the implemented views but have no effect
     * on this screen.
     */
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

    //证件预约
    @Override
    public void singUpSuccess() {
        // Starts the certificate screen with a plain intent and no extras.
        startActivity(new Intent(getActivity(), CerificateActivity.class), BaseActivity.ActivtyAnimation.PUSH_UP);
    }

    @Override
    public void singUpFail(String s) {
        // The sign-up failure text is shown unchanged.
        showMessage(s);
    }

    @Override
    public void CertificateSuccess(CertificateInspectionEntity certificateInspectionEntity) {
        // The entity argument is not passed on, so the inspection screen opens with a plain
        // intent.
        startActivity(new Intent(getActivity(), CertificateInspectionActivity.class), BaseActivity.ActivtyAnimation.PUSH_UP);
    }

    /**
     * Public entry that repeats the certificate_query request for callers outside the click
     * handler. It needs MyApplication to hold a non-null person model.
     */
    public void getDataCerficaPres(){
        cerficaPres.getData(myApplication.getPersonInforModel().getUserInfoId());
    }

}
