/*
 * Loads an EvaluationSuccess record for an EvaluationSuccessView. get() shows a progress text,
 * asks EvaluationSuccessBiz for the detail with no arguments, and each callback closes the
 * indicator before reporting. Unlike the form presenters, it extends nothing and keeps the view
 * only in its own field.
 */
package com.valdafen.evalution.presenter;

import com.valdafen.evalution.biz.EvaluationSuccessBiz;
import com.valdafen.evalution.model.EvaluationSuccess;
import com.valdafen.evalution.view.listview.EvaluationSuccessView;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

public class EvaluationSUccessPresenter  {
    EvaluationSuccessBiz recordBiz = new EvaluationSuccessBiz();
    EvaluationSuccessView evalutionView;
    public EvaluationSUccessPresenter(EvaluationSuccessView evalutionView) {
        this.evalutionView = evalutionView;
    }

    /**
     * On success, casts the result object to EvaluationSuccess and hands it to getSuccess.
     * Failures show the server message, and network errors show a fixed text.
     */
    public void get(){
        evalutionView.showProgress("正在查询");
        recordBiz.getDetail(new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                evalutionView.closeProgress();
                EvaluationSuccess en = (EvaluationSuccess) dataResult.getResultObject();
                evalutionView.getSuccess(en);
            }

            @Override
            public void failed(String message) {
                evalutionView.closeProgress();
                evalutionView.showMessage(message);
            }

            @Override
            public void onNetwork(String errorMessage) {
                evalutionView.closeProgress();
                evalutionView.showMessage("网络连接异常,请稍后再试...");
            }

        });
    }
}
