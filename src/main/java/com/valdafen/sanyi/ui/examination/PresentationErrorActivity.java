/*
 * Wrong-answer review screen. onCreate asks ExamPresenter for the current user's error list,
 * getSubjectList stores it, and initSubject draws the current question with its answer shown.
 * Delete stores the shown question in deleting and calls deleteError with its error id.
 * successsubmit then removes that entry, keeps currentIndex in range and redraws. Prev and next
 * stop at the ends with a hint.
 */
package com.valdafen.sanyi.ui.examination;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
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
 * 错题集：当前用户做错的题逐题显示（含用户的答案、正确答案和解析），
 * “移除此题”把它从错题库删除。
 */
public class PresentationErrorActivity extends BaseActivity implements ExamView {
    TextView indexText;
    ScrollView scroll;
    TextView empty;
    Button deleteButton;

    ExamPresenter examPresenter;
    List<SubjectEntity> subjects = new ArrayList<SubjectEntity>();
    int currentIndex = 0;
    /**
     * 正在删除的错题；删除成功后从列表中去掉。
     */
    SubjectEntity deleting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presentation_error);
        indexText = (TextView) findViewById(R.id.error_index);
        scroll = (ScrollView) findViewById(R.id.error_scroll);
        empty = (TextView) findViewById(R.id.error_empty);
        deleteButton = (Button) findViewById(R.id.error_delete);
        findViewById(R.id.error_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentIndex > 0) {
                    currentIndex--;
                    initSubject();
                } else if (!subjects.isEmpty()) {
                    showMessage(getString(R.string.first_question));
                }
            }
        });
        findViewById(R.id.error_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentIndex < subjects.size() - 1) {
                    currentIndex++;
                    initSubject();
                } else if (!subjects.isEmpty()) {
                    showMessage("已经是最后一题");
                }
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This guard keeps subjects.get(currentIndex) from throwing when the list is
                // empty.
                if (subjects.isEmpty()) {
                    return;
                }
                deleting = subjects.get(currentIndex);
                // The error id is sent to the presenter as a string.
                examPresenter.deleteError(String.valueOf(deleting.getErrid()));
            }
        });
        examPresenter = new ExamPresenter(this);
        // The user id comes from the application-wide person info model.
        examPresenter.getErrorList(((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId());
    }

    /**
     * 显示 currentIndex 这一题并展开答案和解析；没有错题时显示提示。
     */
    void initSubject() {
        if (subjects.isEmpty()) {
            scroll.removeAllViews();
            empty.setVisibility(View.VISIBLE);
            indexText.setText("");
            // Delete is disabled while nothing is shown and is enabled again below once there is a
            // question.
            deleteButton.setEnabled(false);
            return;
        }
        empty.setVisibility(View.GONE);
        deleteButton.setEnabled(true);
        SubjectEntity obj = subjects.get(currentIndex);
        TrainSubjectView trainview = new TrainSubjectView(this, obj, currentIndex + 1, false);
        // The answer and explanation are expanded before the view is added to the scroll view.
        trainview.showAnswer();
        scroll.removeAllViews();
        scroll.addView(trainview.getView());
        scroll.scrollTo(0, 0);
        indexText.setText("第" + (currentIndex + 1) + "/" + subjects.size() + "题");
    }

    @Override
    public void getSubjectList(List<SubjectEntity> subjectList) {
        subjects.clear();
        if (subjectList != null) {
            subjects.addAll(subjectList);
        }
        currentIndex = 0;
        initSubject();
    }

    /**
     * deleteError 成功（msg 为“删除成功”）：去掉这道题，显示它后面的一题。
     */
    @Override
    public void successsubmit(String msg) {
        showMessage(msg);
        // The question is removed by the stored entity rather than by index, so moving between
        // questions after pressing delete does not change which one is removed.
        subjects.remove(deleting);
        deleting = null;
        // currentIndex is adjusted only when it now lies past the end. Deleting the last of 5
        // (index 4) leaves 4 items, so the index becomes 3. Deleting the only item gives max(0,
        // -1) = 0, and initSubject shows the empty state. Otherwise the index stays where it was
        // and now points at the question after the removed one.
        if (currentIndex > subjects.size() - 1) {
            currentIndex = Math.max(0, subjects.size() - 1);
        }
        initSubject();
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
