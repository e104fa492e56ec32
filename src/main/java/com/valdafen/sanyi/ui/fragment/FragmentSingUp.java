/*
 * Shows the theory exam result and turns the single button into either a retry action or a sign-up
 * action. The data comes from the application's examination model, and the tag argument picks the
 * branch. The anonymous click listeners capture the application and the model as finals, so the
 * button acts on the same objects that filled the screen. The static text helper is also used by
 * the other result fragments in this package.
 */
package com.valdafen.sanyi.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.model.ExaminationModel;
import com.valdafen.sanyi.ui.TrainingActivity;
import com.valdafen.sanyi.ui.base.BaseFragment;

/**
 * 考试成绩：理论考试的结果（MyExaminationActivity 放进 framget，成绩取自
 * MyApplication.getExaminationModel()）。参数 tag 为 "0"：未通过理论考试，按钮“重新学习”
 * 关闭成绩界面并让首页切到学习园地；"1"：已通过，按钮报名实操考试（TrainingActivity）。
 */
public class FragmentSingUp extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_examination_singup, container, false);
        // 标题栏由 MyExaminationActivity 提供，隐藏布局自带的那一条
        ((View) view.findViewById(R.id.back).getParent()).setVisibility(View.GONE);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView date = (TextView) view.findViewById(R.id.date);
        TextView score = (TextView) view.findViewById(R.id.li_score);
        ImageView imageView = (ImageView) view.findViewById(R.id.test_icon);
        Button btnSingup = (Button) view.findViewById(R.id.singup);

        final MyApplication myApplication = (MyApplication) getActivity().getApplication();
        final ExaminationModel exResultModel = myApplication.getExaminationModel();
        title.setText(text(exResultModel.getPostLevel()));
        date.setText(text(exResultModel.getStartTime()));
        score.setText(text(exResultModel.getTotalScore()));

        // Exactly "0" means failed; every other tag, null included, is treated as passed. The
        // failed branch changes the score colour, icon, button label and button colour together so
        // the screen stays consistent.
        if ("0".equals(getArguments().getString("tag"))) {
            score.setTextColor(Color.parseColor("#f75969"));
            imageView.setImageResource(R.drawable.test_no);
            btnSingup.setText("重新学习");
            btnSingup.setBackgroundColor(Color.parseColor("#ffba48"));
            btnSingup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // AppHomeActivity.onResume 见到 1 时切到学习园地
                    myApplication.setExaminationTag(1);
                    // The tag is stored on the application object before finish, so it outlives
                    // this activity.
                    getActivity().finish();
                }
            });
        } else {
            imageView.setImageResource(R.drawable.test_yes);
            score.setTextColor(Color.parseColor("#44c283"));
            btnSingup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The practical sign-up screen gets the post level as its title and the level
                    // id as the model holds it. The exam id goes through text, so a null id
                    // arrives as an empty string rather than null.
                    Intent mIntent = new Intent(getActivity(), TrainingActivity.class);
                    mIntent.putExtra("title", text(exResultModel.getPostLevel()));
                    mIntent.putExtra("posLevelId", exResultModel.getPosLevelId());
                    mIntent.putExtra("examId", text(exResultModel.getExamId()));
                    startActivity(mIntent);
                }
            });
        }
        return view;
    }

    /**
     * 服务器没给的值显示为空。
     */
    static String text(Object value) {
        // Null becomes the empty string and anything else becomes its toString, e.g. a numeric
        // score 85 becomes "85".
        return value == null ? "" : value.toString();
    }
}
