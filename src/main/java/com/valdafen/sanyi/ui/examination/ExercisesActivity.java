/*
 * Practice drill screen. onCreate asks ExamPresenter for the course's exercises, getSubjectList
 * stores them and shows the first one, and the prev and next buttons move currentIndex and rebuild
 * the question view. On the last question the next button asks for confirmation and then calls
 * saveExercises. Its success arrives in successsubmit as a dialog that cannot be dismissed and
 * that closes the screen when confirmed. The ExamView total and info callbacks have empty bodies
 * here.
 */
package com.valdafen.sanyi.ui.examination;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.SubjectEntity;
import com.valdafen.sanyi.model.SubjectTotalEntity;
import com.valdafen.sanyi.model.TotalShowModel;
import com.valdafen.sanyi.presenter.ExamPresenter;
import com.valdafen.sanyi.presenter.view.ExamView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.widget.tainsubjectview.TrainSubjectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 习题演练：课程（extra "key" 为课程 ID）的练习题逐题显示，选择后立即提示对错，
 * 也可点“查看答案”；最后一题之后“完成练习”保存，标记本课程的练习已完成。
 */
public class ExercisesActivity extends BaseActivity implements ExamView {
    TextView indexText;
    ScrollView scroll;
    TextView empty;
    Button prevButton;
    Button nextButton;

    ExamPresenter examPresenter;
    int courseId;
    List<SubjectEntity> subjects = new ArrayList<SubjectEntity>();
    int currentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercises);
        indexText = (TextView) findViewById(R.id.exercises_index);
        scroll = (ScrollView) findViewById(R.id.exercises_scroll);
        empty = (TextView) findViewById(R.id.exercises_empty);
        prevButton = (Button) findViewById(R.id.exercises_prev);
        nextButton = (Button) findViewById(R.id.exercises_next);
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At the first question, prev only shows a hint. With no questions currentIndex
                // stays 0, so the same hint appears.
                if (currentIndex > 0) {
                    currentIndex--;
                    initSubject();
                } else {
                    showMessage(getString(R.string.first_question));
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without this guard an empty list gives size minus one as -1, and the click would
                // go to confirmSave.
                if (subjects.isEmpty()) {
                    return;
                }
                if (currentIndex < subjects.size() - 1) {
                    currentIndex++;
                    initSubject();
                } else {
                    confirmSave();
                }
            }
        });
        courseId = getIntent().getIntExtra("key", 0);
        examPresenter = new ExamPresenter(this);
        examPresenter.getExercises(courseId);
    }

    /**
     * 显示 currentIndex 这一题；选项选中后由 TrainSubjectView 提示对错。
     */
    void initSubject() {
        SubjectEntity obj = subjects.get(currentIndex);
        // Question numbers are shown from 1, so index 0 displays as question 1.
        TrainSubjectView trainview = new TrainSubjectView(this, obj, currentIndex + 1, false, true);
        scroll.removeAllViews();
        scroll.addView(trainview.getView());
        // The view scrolls back to the top so a long previous question does not leave the new one
        // scrolled down.
        scroll.scrollTo(0, 0);
        indexText.setText("第" + (currentIndex + 1) + "/" + subjects.size() + "题");
        // The label changes on the last index, the same point where the next button switches to
        // confirmSave. Example: with 5 questions, index 4 shows 第5/5题 and the finish label.
        nextButton.setText(currentIndex == subjects.size() - 1 ? "完成练习" : "下一题");
    }

    void confirmSave() {
        // Cancel passes a null listener, so it only closes the dialog.
        showAlertDialog(getString(R.string.hint), "已完成全部练习题，是否保存练习记录？", getString(R.string.submit),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        examPresenter.saveExercises(courseId);
                    }
                }, getString(R.string.general_cancel), null);
    }

    @Override
    public void getSubjectList(List<SubjectEntity> subjectList) {
        subjects.clear();
        // A null list is handled as an empty one and shows the empty view.
        if (subjectList != null) {
            subjects.addAll(subjectList);
        }
        // The index is reset so a reload never points past the end of the new list.
        currentIndex = 0;
        if (subjects.isEmpty()) {
            empty.setVisibility(View.VISIBLE);
            indexText.setText("");
        } else {
            empty.setVisibility(View.GONE);
            initSubject();
        }
    }

    /**
     * saveExercises 成功：msg 为服务器的提示。
     */
    @Override
    public void successsubmit(String msg) {
        // The only way out is confirm, which finishes the screen; a null cancelText gives the
        // dialog a single button.
        showNotMissDialog(getString(R.string.hint), msg, getString(R.string.general_confirm),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }, null, null);
    }

    @Override
    public void showInfo(SubjectTotalEntity subjectTotalEntity) {
    }

    @Override
    public void showTotalSuccess(TotalShowModel totalShowModel) {
    }

    @Override
    public void showTotalFail(String msg) {
    }
}
