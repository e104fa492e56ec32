package com.valdafen.evalution.presenter;

import com.jrfunclibrary.base.presenter.BaseFormPresenter;
import com.valdafen.evalution.biz.EvaluationListtBiz;
import com.valdafen.evalution.view.listview.EvaluationView;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

public class EvaluationListPresenter extends BaseFormPresenter {
    EvaluationListtBiz biz = new EvaluationListtBiz();
    EvaluationView evalutionView;
    public EvaluationListPresenter(EvaluationView checkCarView) {
        super(checkCarView);
        this.evalutionView = checkCarView;
    }
    /**
     * Submits an acceptance for id and type. On success only the progress closes and the view is
     * not told the outcome; on failure the progress closes and the failure message is shown.
     */
    public void shouli(int id ,int type){
        evalutionView.showProgress("正在提交");
        biz.shouli(id, type, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                evalutionView.closeProgress();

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
    /**
     * On success the view gets noSuccess(). On failure the progress closes and the failure message is shown.
     */
    public void noshouli(int id){
        evalutionView.showProgress("正在提交");
        biz.noshouli(id, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                evalutionView.closeProgress();
                evalutionView.noSuccess();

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
