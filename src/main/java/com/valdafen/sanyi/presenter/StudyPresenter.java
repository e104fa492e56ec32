/*
 * Sends the time spent on one study item to the server through TrainBiz and tells StudyView
 * whether it was recorded. Progress is shown before the request and closed on success or failure;
 * on network loss only noNetwork is called.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.biz.TrainBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.presenter.view.StudyView;

public class StudyPresenter {
    StudyView studyView ;
    public  StudyPresenter(StudyView studyView){
        this.studyView =studyView ;
    }

    /**
     *  提交学习时长
     */
    public void submitStudyTime(int bookId,String startTime,int suggestTime,long studyTime){
        studyView.showProgress(MyApplication.getContext().getString(R.string.string_load_ing));
        // All four values go to the server as given, with startTime as a String and studyTime as a
        // long. Nothing is converted or checked here.
        TrainBiz.submitStudyTime(bookId,startTime,suggestTime,studyTime,new NetRequestCall<DataControlResult>() {
            @Override
            public void success(DataControlResult dataControlResult) {
                studyView.closeProgress();
                studyView.submitStudyTimeSuccess() ;
            }

            @Override
            public void failed(String failedStr) {
                studyView.closeProgress();
                studyView.submitStudyTimeFail(failedStr);
            }

            @Override
            public void onNetwork(String errorNetwork) {
                studyView.noNetwork();
            }
        });
    }



}
