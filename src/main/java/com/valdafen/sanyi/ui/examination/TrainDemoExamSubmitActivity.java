/*
 * Start screen for the mock exam. onCreate asks TrainDemoExamSubmitPresenter for product lines,
 * and the presenter answers through getProductType, which fills the product line spinner.
 * start_test opens TrainDemoExamActivity with productLine's content parsed as an int under
 * TRUEEXAM_KEY.
 */
package com.valdafen.sanyi.ui.examination;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.StudyTypeModel;
import com.valdafen.sanyi.presenter.TrainDemoExamSubmitPresenter;
import com.valdafen.sanyi.presenter.view.TrinDemoExamSubmitView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.widget.lineFromView.CustomSpinner;
import com.valdafen.sanyi.widget.lineFromView.LineFromView;
import com.valdafen.sanyi.widget.lineFromView.SpinnerModel;

import java.util.ArrayList;
import java.util.List;

public class TrainDemoExamSubmitActivity extends BaseActivity implements TrinDemoExamSubmitView {

    @InjectView(R.id.product_line)
    LineFromView productLine;
    @InjectView(R.id.product_level)
    LineFromView productLevel;
    @InjectView(R.id.start_test)            //开始模拟考试
            Button startTest;

    TrainDemoExamSubmitPresenter trainDemoExamSubmitPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_demo_exam_submit);
        ButterKnife.inject(this);
        trainDemoExamSubmitPresenter = new TrainDemoExamSubmitPresenter(this);
        trainDemoExamSubmitPresenter.queryProductLine();
    }

    /**
     * Clicks on product_line and product_level match no case here, so they do nothing in this
     * handler.
     */
    @OnClick({R.id.start_test, R.id.product_line, R.id.product_level})
    void pageOnClick(View view){
        switch (view.getId()){
            case R.id.start_test:
                Intent intent=new Intent(this,TrainDemoExamActivity.class);
                // productLine.getContent() must be an integer string. Integer.parseInt throws
                // NumberFormatException for anything else, including an empty string.
                intent.putExtra(TrainDemoExamActivity.TRUEEXAM_KEY,Integer.parseInt(productLine.getContent()));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getProductType(List<StudyTypeModel> slist) {
        CustomSpinner customSpinner = (CustomSpinner) productLine.getWidget();
        List<SpinnerModel> list = new ArrayList<>();
        for (StudyTypeModel studyTypeModel : slist) {
            // Each spinner entry pairs the dir_name text with dir_id converted to an Integer.
            list.add(new SpinnerModel(studyTypeModel.getDir_name(), Integer.valueOf(studyTypeModel.getDir_id())));
        }
        customSpinner.setlevel1List(list);
    }
}
