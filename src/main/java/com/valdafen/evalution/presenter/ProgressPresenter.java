/*
 * Asks CommonBiz for the current ProgressState and shows it in a ProgressView. queryProgress
 * starts with an empty progress text and reports through the view's findView, closeProgress and
 * showMessage.
 */
package com.valdafen.evalution.presenter;

import com.valdafen.evalution.model.ProgressState;
import com.valdafen.evalution.view.listview.ProgressView;
import com.valdafen.sanyi.biz.CommonBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

/**
 * 查询进度状态
 */
public class ProgressPresenter {
    ProgressView progressView;

    public ProgressPresenter(ProgressView progressView) {
        this.progressView = progressView;

    }

    /**
     * CommonBiz.queryProgress is called statically, so no biz object is held here. Unlike the
     * failure paths, success fills the view through findView before closing the indicator, and a
     * failed request shows the server's own message.
     */
    public void queryProgress() {
        progressView.showProgress("");
        CommonBiz.queryProgress(new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                ProgressState progressState = (ProgressState) dataControlResult.getResultObject();
                progressView.findView(progressState);
                progressView.closeProgress();
            }

            @Override
            public void failed(String message) {
                progressView.closeProgress();
                progressView.showMessage(message);
            }

            // A network error closes the indicator and shows its message.
            @Override
            public void onNetwork(String errorMessage) {
                progressView.closeProgress();
                progressView.showMessage(errorMessage);
            }
        });
    }
}
