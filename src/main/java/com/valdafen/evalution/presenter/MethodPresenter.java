/*
 * Connects a MethodView to MethodBiz. sub saves an AssMothed, submitCurrentMarket asks for a
 * market price from the method plus engine, model, type and brand details, and searchMothod loads
 * data chosen by a method type. Each call shows a progress text, runs asynchronously, and closes
 * the indicator first in every callback. Failures show the server's message, and network errors
 * show a fixed text.
 */
package com.valdafen.evalution.presenter;

import com.valdafen.evalution.biz.MethodBiz;
import com.valdafen.evalution.model.AssCheckFrame1;
import com.valdafen.evalution.model.AssMothed;
import com.valdafen.evalution.model.PmEvaVehicle;
import com.valdafen.evalution.view.listview.MethodView;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

public class MethodPresenter {

    MethodBiz recordBiz = new MethodBiz();
    MethodView evalutionView;
    public MethodPresenter(MethodView evalutionView) {
        this.evalutionView = evalutionView;
    }
    /**
     * Saving reports only that it succeeded: subSuccess() receives no data.
     */
    public void sub(AssMothed en){
        evalutionView.showProgress("正在提交");
        recordBiz.sub(en, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                evalutionView.closeProgress();
                AssCheckFrame1 en = (AssCheckFrame1) dataResult.getResultObject();
                evalutionView.subSuccess();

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
     * All six inputs are forwarded unchanged to subCurrentMarket along with the callback.
     */
    public void submitCurrentMarket(AssMothed assMothed, String engineNo, String engineSta, String vecModelNo,
                                    String vecType, int brandId) {
        evalutionView.showProgress("正在查询");
        recordBiz.subCurrentMarket(assMothed, engineNo, engineSta, vecModelNo, vecType, brandId, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                evalutionView.closeProgress();
                // The result object is read as a String. The exact text 没有价格 marks a missing price
                // and goes to selectPriceFailse with an empty string; any other string, e.g.
                // "12.5", is passed to selectPrice as is.
                String amount= (String) dataResult.getResultObject();
                if (amount.equals("没有价格")){
                    evalutionView.selectPriceFailse("");
                }else {
                    evalutionView.selectPrice(amount);
                }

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
     * mothedType is read inside the anonymous callback, so it must stay effectively final within
     * this method.
     */
    public void searchMothod(int mothedType) {
        evalutionView.showProgress("正在查询");
        recordBiz.selectAssmothed(mothedType, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                evalutionView.closeProgress();
                // Type 1 expects a PmEvaVehicle for selectMethod, and type 2 expects an AssMothed
                // for selectAgagin. Any other value only closes the progress and reports nothing.
                if (mothedType == 1){
                    PmEvaVehicle pmEvaVehicle = (PmEvaVehicle) dataControlResult.getResultObject();
                    evalutionView.selectMethod(pmEvaVehicle);
                }else if (mothedType == 2){
                    AssMothed assMothed = (AssMothed) dataControlResult.getResultObject();
                    evalutionView.selectAgagin(assMothed);
                }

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
