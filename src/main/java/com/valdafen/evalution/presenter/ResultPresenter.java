/*
 * Loads an assessment result and submits a selection for the ResultView screen, handing each
 * network call to a ResultBiz and mapping its three callback outcomes onto the view. Each public
 * method first shows a progress text ("querying"). Every callback then closes that indicator
 * before it shows data or a message, so the indicator is dismissed whatever the outcome.
 */
package com.valdafen.evalution.presenter;

import com.valdafen.evalution.biz.ResultBiz;
import com.valdafen.evalution.model.AssResult;
import com.valdafen.evalution.view.listview.ResultView;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

public class ResultPresenter {

    ResultBiz recordBiz = new ResultBiz();

    ResultView evalutionView;

    public ResultPresenter(ResultView evalutionView) {
        this.evalutionView = evalutionView;
    }

    /**
     * The AssResult from the response goes to getSuccess without a null check.
     */
    public void get() {
        this.evalutionView.showProgress("正在查询");
        recordBiz.getDetail(new NetRequestCall<AssResult>() {
            @Override
            public void success(DataControlResult<AssResult> dataResult) {
                evalutionView.closeProgress();
                AssResult en = dataResult.getResultObject();
                evalutionView.getSuccess(en);
            }

            @Override
            public void failed(String message) {
                evalutionView.closeProgress();
                evalutionView.showMessage(message);
            }

            // The message argument is ignored, and the user always sees a fixed "network
            // connection error, please try again later" text.
            @Override
            public void onNetwork(String message) {
                evalutionView.closeProgress();
                evalutionView.showMessage("网络连接异常,请稍后再试...");
            }
        });
    }

    /**
     * Only the presence of a result string matters here, because its content is never passed to
     * the view.
     */
    public void submitselect() {
        this.evalutionView.showProgress("正在查询");
        recordBiz.subSelect(new NetRequestCall<String>() {
            @Override
            public void success(DataControlResult<String> dataResult) {
                evalutionView.closeProgress();
                // When the response carries no object, the progress closes but submitSuccessshow
                // is not called, so the view gets no completion notice.
                if (dataResult.getResultObject() != null) {
                    String resultObject = dataResult.getResultObject();
                    evalutionView.submitSuccessshow();
                }
            }

            @Override
            public void failed(String message) {
                evalutionView.closeProgress();
                evalutionView.showMessage(message);
            }

            @Override
            public void onNetwork(String message) {
                evalutionView.closeProgress();
                evalutionView.showMessage("网络连接异常,请稍后再试...");
            }
        });
    }

}
