/*
 * Callbacks for an exam screen. They deliver the SubjectEntity list, a SubjectTotalEntity summary,
 * a submit message, and a TotalShowModel result, which has its own failure callback.
 */
package com.valdafen.sanyi.presenter.view;

import com.valdafen.sanyi.model.SubjectEntity;
import com.valdafen.sanyi.model.SubjectTotalEntity;
import com.valdafen.sanyi.model.TotalShowModel;

import java.util.List;

public interface ExamView extends BaseView {

    void getSubjectList(List<SubjectEntity> subjectList);

    void showInfo(SubjectTotalEntity subjectTotalEntity);

    void successsubmit(String msg);

    void showTotalSuccess(TotalShowModel totalShowModel);

    void showTotalFail(String msg);
}
