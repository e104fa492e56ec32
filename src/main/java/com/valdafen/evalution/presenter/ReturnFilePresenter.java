/*
 * Submits a BusiFile and loads the current one for the ReturnFileView screen through a
 * ReturnFileBiz. Both methods show a progress text ("submitting" or "querying"). Each success,
 * failure or network callback closes that progress before it updates the view. Business failures
 * show the message from the callback, while network errors show a fixed retry notice.
 */
package com.valdafen.evalution.presenter;

import com.valdafen.evalution.biz.ReturnFileBiz;
import com.valdafen.evalution.model.AssResult;
import com.valdafen.evalution.model.BusiFile;
import com.valdafen.evalution.view.listview.ReturnFileView;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

public class ReturnFilePresenter {
    ReturnFileBiz recordBiz = new ReturnFileBiz();

    ReturnFileView evalutionView;

    public ReturnFilePresenter(ReturnFileView evalutionView) {
        this.evalutionView = evalutionView;
    }

    /**
     * The AssResult in the response is read but not given to the view, since subSuccess takes no
     * arguments and only signals that the submit completed.
     */
    public void sub(BusiFile en) {
        this.evalutionView.showProgress("正在提交");
        recordBiz.sub(en, new NetRequestCall<AssResult>() {
            @Override
            public void success(DataControlResult<AssResult> dataResult) {
                evalutionView.closeProgress();
                AssResult resultObject = dataResult.getResultObject();
                evalutionView.subSuccess();
            }

            @Override
            public void failed(String message) {
                evalutionView.closeProgress();
                evalutionView.showMessage(message);
            }

            // The network message parameter is ignored in favour of fixed text.
            @Override
            public void onNetwork(String message) {
                evalutionView.closeProgress();
                evalutionView.showMessage("网络连接异常,请稍后再试...");
            }
        });
    }

    /**
     * The BusiFile from the response is passed to getSuccess unchecked.
     */
    public void getList() {
        this.evalutionView.showProgress("正在查询");
        recordBiz.getList(new NetRequestCall<BusiFile>() {
            @Override
            public void success(DataControlResult<BusiFile> dataResult) {
                evalutionView.closeProgress();
                BusiFile en = dataResult.getResultObject();
                evalutionView.getSuccess(en);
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
