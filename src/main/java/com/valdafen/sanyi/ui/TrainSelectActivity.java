/*
 * Lets the user choose between marketing and service training, then opens TypeSelectActivity with
 * the matching code under TRAIN_TYPE_KEY. onCreate binds the views, creates TrainSelectPresenter
 * and calls queryTrainSelect straight away. Both click paths close this screen before starting the
 * next one.
 */
package com.valdafen.sanyi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.constans.PlatformConstans;
import com.valdafen.sanyi.presenter.TrainSelectPresenter;
import com.valdafen.sanyi.presenter.view.TrainSelectView;
import com.valdafen.sanyi.ui.base.BaseActivity;

/**
 * 选择专卖培训或服务培训
 */
public class TrainSelectActivity extends BaseActivity implements TrainSelectView {


    @InjectView(R.id.marketing_train)
    LinearLayout marketingTrain;
    @InjectView(R.id.service_train)
    LinearLayout serviceTrain;

    TrainSelectPresenter trainSelectPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_select);
        ButterKnife.inject(this);
        trainSelectPresenter = new TrainSelectPresenter(this);
        trainSelectPresenter.queryTrainSelect();
    }


    @OnClick({R.id.marketing_train, R.id.service_train})
    void pageOnClick(View v) {
        Intent intent;
        // The two cases differ only in the code put in the extra. TypeSelectActivity reads it with
        // getIntExtra, which returns its default if the extra is not stored as an int.
        switch (v.getId()) {
            case R.id.marketing_train:
                intent = new Intent(this, TypeSelectActivity.class);
                intent.putExtra(TypeSelectActivity.TRAIN_TYPE_KEY, PlatformConstans.TrainTypeCode.MARKETING_TRAIN_CODE);
                // Finishing first removes this screen from the back stack, so going back from
                // TypeSelectActivity does not return here.
                finish();
                startActivity(intent, ActivtyAnimation.PUSH_UP);
                break;
            case R.id.service_train:
                intent = new Intent(this, TypeSelectActivity.class);
                intent.putExtra(TypeSelectActivity.TRAIN_TYPE_KEY, PlatformConstans.TrainTypeCode.SERVICE_TRAIN_CODE);
                finish();
                startActivity(intent, ActivtyAnimation.PUSH_UP);
                break;
            default:
                break;
        }

    }

    @Override
    public void setTypeCode(Object object) {

    }

}
