/*
 * Drives the course detail screen through single StudyBiz calls: loading a course, adding it to or
 * removing it from the user's collection, and saving a note. Each action shows a progress
 * indicator on the view before its request. The outcome goes back to the same CurriculumInfoView,
 * with network loss routed to noNetwork and failures to showMessage.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.biz.StudyBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.CurriculumModel;
import com.valdafen.sanyi.model.RecordModel;
import com.valdafen.sanyi.presenter.view.CurriculumInfoView;

/**
 * 移动端课程
 */

public class CurriculumInfoPresenter {
    /**
     * The single view that every callback writes to. It is set only by the constructor.
     */
    CurriculumInfoView view;

    public CurriculumInfoPresenter(CurriculumInfoView view){
        this.view = view;
    }

    /**
     * 查询移动端课程详情
     */
    public void queryCurriculumInfo(int keyid){
        // Every callback in this class calls closeProgress.
        view.showProgress("");
        StudyBiz.queryCurriculumInfo(keyid, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                view.closeProgress();
                // The result object is cast straight to CurriculumModel, so the course detail call
                // must place one course there.
                view.getCurriculum((CurriculumModel)dataControlResult.getResultObject());
            }

            @Override
            public void failed(String message) {
                view.closeProgress();
                view.showMessage(message);
            }

            @Override
            public void onNetwork(String message) {
                view.closeProgress();
                view.noNetwork();
            }
        });
    }


    /**
     * 收藏课程
     */
    public void addCollectInfo(int keyid){
        view.showProgress("");
        StudyBiz.addCollect(keyid, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                view.closeProgress();
                // A success callback alone is not enough: addCollect fires only when the result
                // object equals the exact confirmation string, and any other text is shown to the
                // user instead. The result object must not be null here, since equals is called on
                // it.
                if(dataControlResult.getResultObject().equals("保存成功")){
                    view.addCollect();
                }else {
                    view.showMessage(dataControlResult.getResultObject().toString());
                }
            }

            @Override
            public void failed(String message) {
                view.closeProgress();
                view.showMessage(message);
            }

            @Override
            public void onNetwork(String message) {
                view.closeProgress();
                view.noNetwork();
            }
        });
    }


    /**
     * 取消收藏课程
     */
    public void delectCollectInfo(int keyid){
        view.showProgress("");
        StudyBiz.delectCollect(keyid, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                view.closeProgress();
                // Same rule as adding: only the exact deletion confirmation string triggers
                // delectCollect, and any other result text goes to showMessage.
                if(dataControlResult.getResultObject().equals("删除成功")){
                    view.delectCollect();
                }else {
                    view.showMessage(dataControlResult.getResultObject().toString());
                }
            }

            @Override
            public void failed(String message) {
                view.closeProgress();
                view.showMessage(message);
            }

            @Override
            public void onNetwork(String message) {
                view.closeProgress();
                view.noNetwork();
            }
        });
    }

    /**
     * Saves the given note record and passes the RecordModel carried in the result to
     * view.refresh.
     */
    public void saveNoteInfo(RecordModel en){
        view.showProgress("");
        StudyBiz.saveNote(en, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                view.closeProgress();
                RecordModel recordModel = (RecordModel)dataControlResult.getResultObject();
                view.refresh(recordModel);
            }

            @Override
            public void failed(String message) {
                view.closeProgress();
                view.showMessage(message);
                view.delectCollect();
            }

            @Override
            public void onNetwork(String message) {
                view.closeProgress();
                view.noNetwork();
                view.delectCollect();
            }
        });
    }

}
