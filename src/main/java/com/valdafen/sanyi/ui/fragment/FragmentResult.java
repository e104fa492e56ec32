/*
 * Builds the final score screen once both the theory and the practical exam are done. It fills the
 * title, exam time and both scores from the examination model held by the application object,
 * passing each value through FragmentSingUp.text so missing values show as blank. The theory mark
 * is always shown as passed; only the tag argument decides whether the practical mark is styled as
 * failed or passed.
 */
package com.valdafen.sanyi.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.model.ExaminationModel;
import com.valdafen.sanyi.ui.base.BaseFragment;

/**
 * 考试成绩：理论和实操考试都已考完。参数 tag 为 "2"：实操未通过（红色），"3"：实操通过。
 * 成绩取自 MyApplication.getExaminationModel()。
 */
public class FragmentResult extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_examination_result, container, false);
        // 标题栏由 MyExaminationActivity 提供，隐藏布局自带的那一条
        ((View) view.findViewById(R.id.back).getParent()).setVisibility(View.GONE);
        // The model is read from the application on each view creation, so it must already be
        // filled before this fragment is shown.
        ExaminationModel exResultModel = ((MyApplication) getActivity().getApplication()).getExaminationModel();
        TextView actscore = (TextView) view.findViewById(R.id.act_score);
        ImageView actimageView2 = (ImageView) view.findViewById(R.id.act_img2);
        ImageView actimageView = (ImageView) view.findViewById(R.id.act_img);
        ((TextView) view.findViewById(R.id.title)).setText(FragmentSingUp.text(exResultModel.getPostLevel()));
        ((TextView) view.findViewById(R.id.date)).setText(FragmentSingUp.text(exResultModel.getStartTime()));
        ((TextView) view.findViewById(R.id.li_score)).setText(FragmentSingUp.text(exResultModel.getTotalScore()));
        actscore.setText(FragmentSingUp.text(exResultModel.getActScore()));
        // 能考实操说明理论已通过
        actimageView2.setImageResource(R.drawable.test_yes);
        // Only the exact string "2" marks a failed practical; any other value, including a missing
        // tag, falls into the passed branch. Putting the constant first keeps a null tag from
        // throwing.
        if ("2".equals(getArguments().getString("tag"))) {
            actimageView.setImageResource(R.drawable.test_no);
            actscore.setTextColor(Color.parseColor("#f75969"));
        } else {
            actimageView.setImageResource(R.drawable.test_yes);
        }
        return view;
    }
}
