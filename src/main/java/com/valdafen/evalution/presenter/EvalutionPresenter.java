/*
 * Submits an acceptance by order id and type through EvaluationBiz. It uses the generic
 * RequestCall<Object> rather than NetRequestCall, so there are only success and failure callbacks
 * and no separate network branch.
 */
package com.valdafen.evalution.presenter;

import com.jereibaselibrary.netowrk.listen.RequestCall;
import com.valdafen.evalution.biz.EvaluationBiz;
import com.valdafen.evalution.view.listview.EvaluationView;

public class EvalutionPresenter{
    EvaluationBiz recordBiz = new EvaluationBiz();
    EvaluationView evalutionView;
    public EvalutionPresenter(EvaluationView evalutionView) {
        this.evalutionView = evalutionView;
    }
    public void shouli(int orderid,int type){
        evalutionView.showProgress("正在提交");
        recordBiz.shouli(orderid, type, new RequestCall<Object>() {
            @Override
            public void success(Object dataResult) {
                evalutionView.closeProgress();
                evalutionView.noSuccess();

            }
            @Override
            public void failed(String errorMessage, int dataResultCode) {
                evalutionView.closeProgress();
                evalutionView.noFail(errorMessage);
            }
        });

    }



}
