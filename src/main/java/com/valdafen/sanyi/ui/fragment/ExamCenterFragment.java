/*
 * Shows the exam center page with three entries and serves as the ExamView for an ExamPresenter.
 * onCreateView inflates the layout, injects the three views and creates the presenter, and the
 * presenter must exist before any click arrives. The real exam entry does not open a screen
 * itself: it asks the presenter, which answers through showInfo, and only a nonzero code there
 * opens the real exam screen. The mock exam and error entries start their activities at once, and
 * the other ExamView callbacks do nothing.
 */
package com.valdafen.sanyi.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.SubjectEntity;
import com.valdafen.sanyi.model.SubjectTotalEntity;
import com.valdafen.sanyi.model.TotalShowModel;
import com.valdafen.sanyi.presenter.ExamPresenter;
import com.valdafen.sanyi.presenter.view.ExamView;
import com.valdafen.sanyi.ui.base.BaseFragment;
import com.valdafen.sanyi.ui.examination.PresentationErrorActivity;
import com.valdafen.sanyi.ui.examination.TrainDemoExamActivity;
import com.valdafen.sanyi.ui.examination.TrainTrueExamActivity;

import java.util.List;

/**
 * 考试中心
 */
public class ExamCenterFragment extends BaseFragment implements ExamView {

    @InjectView(R.id.true_exam)
    LinearLayout trueExam;

    @InjectView(R.id.simulation_exam)
    LinearLayout simulationExam;

    @InjectView(R.id.error_exam)
    LinearLayout errorExam;
    private ExamPresenter examPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_exam_center, container, false);

        ButterKnife.inject(this, root);

        // Created after injection and kept for the fragment's life; the true_exam case of
        // pageOnClick depends on it.
        examPresenter = new ExamPresenter(this);
        return root;
    }

    @OnClick({R.id.true_exam, R.id.simulation_exam,R.id.error_exam})
    void pageOnClick(View v) {

        // One handler serves all three ids, and the clicked view's id picks the branch; an id
        // outside these three does nothing.
        switch (v.getId()) {
            case R.id.true_exam:

                //提交用户考试信息
                examPresenter.getIsexamShow();

                break;

            case R.id.simulation_exam:

                Intent i1 = new Intent(getActivity(), TrainDemoExamActivity.class);
                getActivity().startActivity(i1);

                break;

            case R.id.error_exam:

                Intent i2 = new Intent(getActivity(), PresentationErrorActivity.class);
                startActivity(i2);

                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected layouts so the destroyed view hierarchy is not held; examPresenter
        // stays set.
        ButterKnife.reset(this);
    }

    @Override
    public void getSubjectList(List<SubjectEntity> subjectEntities) {

    }

    @Override
    public void successsubmit(String str) {

    }

    @Override
    public void showInfo(SubjectTotalEntity totalEntity) {

        // A code of 0 shows the server's message as a toast and stays on this page; any other
        // code, for example 1, opens the real exam screen.
        if(totalEntity.getCode() == 0){
            setToastMessage(totalEntity.getMsg(),0);
        }else {
            // 跳转到考试的页面
            Intent i = new Intent(getActivity(), TrainTrueExamActivity.class);
            getActivity().startActivity(i);
        }

    }
    @Override
    public void showTotalSuccess(TotalShowModel totalShowModel) {
    }

    @Override
    public void showTotalFail(String message) {

    }
}
