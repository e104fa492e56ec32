/*
 * Shows the user's training progress as a grid of steps and routes a tap on each step to the
 * screen for it. onCreate asks a ProgressPresenter for the progress, and the presenter calls
 * findView with a ProgressState. findView builds the step list, attaches a GridViewAdapter and
 * installs the click handler. Some taps open another activity, while others return a result code
 * to the activity that started this one through start.
 */
package com.valdafen.evalution.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jrfunclibrary.base.activity.BaseFormActivity;
import com.valdafen.cmp.R;
import com.valdafen.evalution.adapter.GridViewAdapter;
import com.valdafen.evalution.evalutionexam.ExamEvalutionListActicity;
import com.valdafen.evalution.model.Progress;
import com.valdafen.evalution.model.ProgressState;
import com.valdafen.evalution.presenter.ProgressPresenter;
import com.valdafen.evalution.view.listview.ProgressView;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.ui.MyExaminationActivity;
import com.valdafen.sanyi.ui.PaymentActivity;
import com.valdafen.sanyi.ui.examination.TrainDemoExamActivity;
import com.jruilibrary.widget.TemplateTitleBar;

import java.util.ArrayList;
import java.util.List;

public class ProgressActivity extends BaseFormActivity implements ProgressView {
    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.grid_view)
    GridView gridView;
    /**
     * GridView的数据集合
     */
    List<Progress> list = new ArrayList<>();
    /**
     * gridView的适配器
     */
    GridViewAdapter gridViewAdapter;
    /**
     * MVP中的Presenter
     */
    ProgressPresenter progressPresenter;
    /**
     * Requires an Activity context, because the context is cast to Activity. The request code 100
     * lets the caller match the codes 501, 502 and 504 that the click handler sets before
     * finishing.
     */
    public static void start(Context context){
        Intent starter = new Intent(context, ProgressActivity.class);
        ((Activity)context).startActivityForResult(starter,100);//requestCode = 100;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);
        ButterKnife.inject(this);
        progressPresenter = new ProgressPresenter(this);
        //执行获取进度
        progressPresenter.queryProgress();
    }

    @Override
    public void showProgress(String msg, boolean isShow) {
        showProgress(msg);
    }

    /**
     * Each Progress gets two drawables, a completion flag and a label, and steps that have no flag
     * in ProgressState are passed true. The numbers in the labels do not follow list order, so the
     * click switch below keys on list position rather than on those numbers.
     */
    @Override
    public void findView(final ProgressState progressState) {
        list.add(new Progress(R.drawable.zxzc, R.drawable.zxzc, true, "1APP在线注册"));
        list.add(new Progress(R.drawable.zxjf_2, R.drawable.zxjf_1, progressState.getSignStatus(), "2 在线缴费"));
        list.add(new Progress(R.drawable.zxxx_2, R.drawable.zxxx_1, progressState.getStudyStatus(), "3 在线学习理论"));
        list.add(new Progress(R.drawable.tgzsllks_2, R.drawable.tgzsllks_1, progressState.getExamStatus(), "6 理论考试"));
        list.add(new Progress(R.drawable.xtyl_2, R.drawable.xtyl_1, progressState.getExercStatus(), "5 习题演练"));
        list.add(new Progress(R.drawable.mnks_2, R.drawable.mnks_1, progressState.getTextExamStatus(), "4 模拟考试"));
        list.add(new Progress(R.drawable.cjsx, R.drawable.cjsx, true, "7 参加实训(线下)"));
        list.add(new Progress(R.drawable.cjscks_2, R.drawable.cjscks_1, progressState.getActExamStatus(), "8 参加实操考试"));
        list.add(new Progress(R.drawable.tgks_2, R.drawable.tgks_1, progressState.getActScoreStatus(), "9 通过考试"));
        // This entry has an empty label and no click case, like position 0.
        list.add(new Progress(R.drawable.zxzc, R.drawable.zxzc, true, ""));
        list.add(new Progress(R.drawable.apppg_1, R.drawable.apppg_2, true, "11 车辆评估"));
        list.add(new Progress(R.drawable.hdzg_2, R.drawable.hdzg_1, progressState.getPmLicStatus(), "10 获得资格"));

        // The adapter is built only once the list is filled, so the grid appears only after the
        // presenter has delivered the state.
        gridViewAdapter = new GridViewAdapter(ProgressActivity.this, list);
        gridView.setAdapter(gridViewAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions index the list above: position 5 is the mock exam step labelled 4, and
                // position 11 is the qualification step labelled 10. Positions 0 and 9 have no
                // case, so tapping them does nothing.
                switch (position) {
                    case 1:
                        // A user who has already paid only gets a notice. Otherwise the payment
                        // screen opens with TAG "3" in the intent and PAY_TAG "1" set on the
                        // application object, and then this screen closes.
                        if (progressState.getSignStatus()) {
                            showMessage("已缴费");
                        } else {
                            Intent intent = new Intent(ProgressActivity.this, PaymentActivity.class);
                            intent.putExtra("TAG", "3");
                            ((MyApplication) getApplication()).setPAY_TAG("1");
                            startActivity(intent);
                            finish();
                        }

                        break;
                    case 2:
                        // The launching intent is returned unchanged as the result data, so the
                        // caller can tell the steps apart only by the code.
                        setResult(501, getIntent());
                        finish();
                        break;
                    case 3:
                        setResult(502, getIntent());
                        finish();
                        break;
                    case 5:
                        final Intent begin_exam = new Intent(ProgressActivity.this, TrainDemoExamActivity.class);
                        startActivity(begin_exam);
                        finish();
                        break;
                    case 10:
                        final Intent intent_evalution = new Intent(ProgressActivity.this, EvalutionListActicity.class);
                        startActivity(intent_evalution);
                        finish();
                        break;
                    case 11:
                        setResult(504, getIntent());
                        finish();
                        break;
                    case 4:
                        // Exercises are reached through the study material, so confirming the
                        // dialog returns code 501, the same code as the study step. Cancelling
                        // leaves the grid open.
                        showAlertDialog("提示", "打开教材后点击右上角的【习题演练】按钮", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setResult(501, getIntent());
                                finish();

                            }
                        }, "取消", null);

                        break;
                    case 8:
                        final Intent exam_scores = new Intent(ProgressActivity.this, MyExaminationActivity.class);
                        startActivity(exam_scores);
                        finish();

                        break;
                    case 6:
                        showMessage("参加实训(线下)");
                        break;
                    case 7:

                        final Intent exam_results = new Intent(ProgressActivity.this, ExamEvalutionListActicity.class);
                        startActivity(exam_results);
                        finish();

                        break;
                }

            }
        });


    }


}
