/*
 * Reports whether a study-time submission succeeded, or gives the failure message.
 */
package com.valdafen.sanyi.presenter.view;

/**
 * description 上传学习时长接口
 */

public interface StudyView extends BaseView {

    void submitStudyTimeSuccess();

    void submitStudyTimeFail(String message);
}
