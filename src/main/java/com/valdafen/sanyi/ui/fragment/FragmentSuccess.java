/*
 * Shows the state after signing up for the practical exam: the theory result plus the practical
 * exam date and place. All values are read from the application's examination model and passed
 * through FragmentSingUp.text, so null fields appear blank. It has no buttons or branches and only
 * reads the model, so the model must be filled before the view is created.
 */
package com.valdafen.sanyi.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.model.ExaminationModel;
import com.valdafen.sanyi.ui.base.BaseFragment;

/**
 * 考试成绩：已报名实操考试（参数 tag 为 "6"）。显示理论成绩和实操考试的时间、地点，
 * 取自 MyApplication.getExaminationModel()。
 */
public class FragmentSuccess extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title, date and li_score ids are filled the same way in all three result fragments.
        View view = inflater.inflate(R.layout.activity_examination_success, container, false);
        // 标题栏由 MyExaminationActivity 提供，隐藏布局自带的那一条
        ((View) view.findViewById(R.id.back).getParent()).setVisibility(View.GONE);
        ExaminationModel exResultModel = ((MyApplication) getActivity().getApplication()).getExaminationModel();
        ((TextView) view.findViewById(R.id.title)).setText(FragmentSingUp.text(exResultModel.getPostLevel()));
        ((TextView) view.findViewById(R.id.date)).setText(FragmentSingUp.text(exResultModel.getStartTime()));
        ((TextView) view.findViewById(R.id.li_score)).setText(FragmentSingUp.text(exResultModel.getTotalScore()));
        ((TextView) view.findViewById(R.id.time)).setText(FragmentSingUp.text(exResultModel.getActDate()));
        ((TextView) view.findViewById(R.id.adress)).setText(FragmentSingUp.text(exResultModel.getActAddress()));
        return view;
    }
}
