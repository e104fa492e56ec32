/*
 * Exam training sign-up screen. onCreate shows the exam title from the intent and the user's name,
 * phone and card id from the application's person model, and fills an ExaminationModel with the
 * posLevelId and examId extras. The pay button shows a progress dialog and passes that model with
 * the user id to ExaminationPresenter. On success the screen closes the dialog, shows a message,
 * broadcasts action.refreshFriend and finishes. On failure it shows the failure message and stays
 * open.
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

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.model.ExaminationModel;
import com.valdafen.sanyi.presenter.ExaminationPresenter;
import com.valdafen.sanyi.presenter.view.ExaminationView;
import com.valdafen.sanyi.ui.base.BaseActivity;

/**
 * 考试培训报名
 */
public class TrainingActivity extends BaseActivity implements ExaminationView {


    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.phone)
    TextView phone;
    @InjectView(R.id.card)
    TextView card;
    @InjectView(R.id.pay_button)
    Button payButton;

    ExaminationPresenter examinationPresenter;
    MyApplication myApplication;
    ExaminationModel examinationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training);
        ButterKnife.inject(this);
        myApplication = (MyApplication) getApplication();
        examinationPresenter = new ExaminationPresenter(this);
        examinationModel = new ExaminationModel();
        Intent intent = getIntent();
        title.setText(intent.getStringExtra("title"));
        name.setText(myApplication.getPersonInforModel().getUserName());
        // String.valueOf turns the phone value into text; an int passed straight to setText would
        // be read as a resource id.
        phone.setText(String.valueOf(myApplication.getPersonInforModel().getUserPhone()));
        card.setText(myApplication.getPersonInforModel().getCardId());
        examinationModel.setPosLevelId(intent.getStringExtra("posLevelId"));
        // The examId extra must be a numeric string: "123" becomes 123L, while a null or
        // non-numeric value makes Long.valueOf throw NumberFormatException.
        examinationModel.setExamId(Long.valueOf(intent.getStringExtra("examId")));
    }

    @OnClick(R.id.pay_button)
    void pageOnClick(View v) {
        // Both getDataSuccess and getDataFail close this progress dialog.
        showProgress("报名中");
        examinationPresenter.singUpExtion(myApplication.getPersonInforModel().getUserInfoId(), examinationModel);
    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void getDataSuccess(ExaminationModel examinationModel) {
        closeProgress();
        showMessage("报名成功");
        Intent intent = new Intent();
        // Only receivers registered for this action string get the broadcast, so it must match the
        // action they listen for.
        intent.setAction("action.refreshFriend");
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void getDataFail(String failMessage) {
        closeProgress();
        showMessage(failMessage);
    }


    @Override
    public void noNetwork() {
        super.noNetwork();
    }

}
