/*
 * Starts a payment through PayMentBiz for one of two channels and reports the outcome to a
 * PayMentView. Both methods forward their arguments unchanged and close the progress indicator in
 * every callback. payMentAli stores the server's string result in testpayresult and hands the view
 * a PayResultModel with a fixed prepay id. payMentWchar hands the view the PayResultModel returned
 * by the server.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.biz.PayMentBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.PayResultModel;
import com.valdafen.sanyi.presenter.view.PayMentView;

public class PayMentPresenter {
    private PayMentView payMentView;
    /**
     * Holds the string result of the last successful payMentAli call; it is null before one
     * succeeds and can be read through the getter.
     */
    private String testpayresult;

    public PayMentPresenter(PayMentView payMentView) {
        this.payMentView = payMentView;
    }

    public String getTestpayresult(){
        return testpayresult;
    }

    public void setTestpayresult(String testpayresult){
        this.testpayresult=testpayresult;
    }
    /**
     * payTag, userId, signId, money and paymentCategory go to the Biz as they are; their meaning
     * is settled there.
     */
    public void payMentAli(int payTag, Long userId,
                               Long signId, double money,
                               int paymentCategory) {
        PayMentBiz.payMentAli(payTag, userId, signId, money, paymentCategory,
                new NetRequestCall() {

                    @Override
                    public void success(DataControlResult result) {
                        // The cast assumes the Biz returned a String for this channel; any other
                        // type throws ClassCastException before the view is told anything.
                        testpayresult=(String)result.getResultObject();
                        PayResultModel payResultModel =new PayResultModel();
                        // The prepay id is a fixed literal rather than taken from the result, so
                        // the server's answer is available only through getTestpayresult.
                        payResultModel.setPrepayid("00009");
                        payMentView.paySuccess(payResultModel);
                        payMentView.closeProgress();
                    }

                    @Override
                    public void failed(String str) {
                        payMentView.payFail(str);
                        payMentView.closeProgress();
                    }

                    @Override
                    public void onNetwork(String str) {
                        payMentView.noNetwork();
                        payMentView.closeProgress();
                    }
                });
    }

    public void payMentWchar(int payTag, Long userId,
                             Long signId, double money,
                             int paymentCategory){
        // Unlike payMentAli, the view receives the server's own PayResultModel, and testpayresult
        // is left unchanged.
        PayMentBiz.payMentWchar(payTag,
                userId, signId, money, paymentCategory,
                new NetRequestCall(){

                    @Override
                    public void success(DataControlResult result) {
                        PayResultModel payResultModel=(PayResultModel)result.getResultObject();
                        payMentView.paySuccess(payResultModel);
                        payMentView.closeProgress();
                    }

                    @Override
                    public void failed(String str) {
                        payMentView.payFail(str);
                        payMentView.closeProgress();
                    }

                    @Override
                    public void onNetwork(String str) {
                        payMentView.noNetwork();
                        payMentView.closeProgress();

                    }
                });
    }
}
