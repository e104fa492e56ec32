/*
 * Handles two exam-related server checks for ReExamView through ReExamBiz: one requests a retake
 * and one checks the invoice state. Each method shows progress, closes it on success or failure,
 * and maps the server result to a success or failure callback. Network loss only calls noNetwork.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.biz.ReExamBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.presenter.view.ReExamView;

public class ReExamPresenter {
    ReExamView reExamView  ;

    public ReExamPresenter(ReExamView reExamView) {
        this.reExamView = reExamView;
    }

    /**
     * 重新考试
     */
    public void  getReExam(){
        reExamView.showProgress(MyApplication.getContext().getString(R.string.string_load_ing));
        ReExamBiz.getReExam(new NetRequestCall<DataControlResult>() {
            @Override
            public void success(DataControlResult dataControlResult) {
                reExamView.closeProgress();
                // Here the result is a String. "0" means the retake was accepted and is passed on;
                // any other value shows the server's result message.
                String result = (String) dataControlResult.getResultObject();
                if(result.equals("0")){
                    reExamView.reexamsuccess(result);
                }else{
                    reExamView.reexamfaild(dataControlResult.getResultMessage());
                }
            }

            @Override
            public void failed(String failedStr) {
                reExamView.closeProgress();
                reExamView.reexamfaild(failedStr);
            }

            @Override
            public void onNetwork(String errorNetwork) {
                reExamView.noNetwork();
            }
        });
    }

    /**
     * 查询发票信息
     */

    public void getInvoiceExam(){
        reExamView.showProgress(MyApplication.getContext().getString(R.string.string_load_ing));
        ReExamBiz.getInvoiceExam(new NetRequestCall<DataControlResult>() {
            @Override
            public void success(DataControlResult dataControlResult) {
                reExamView.closeProgress();
                // Here the result is an Integer. 0 means success; any other value shows a fixed
                // prompt asking the user to pay first.
                Integer result = (Integer) dataControlResult.getResultObject();
                if(result==0){
                    reExamView.invoiceSuccess();
                }else{
                    reExamView.invoiceFaild("请先缴费");
                }
            }

            @Override
            public void failed(String failedStr) {
                reExamView.closeProgress();
                // A request failure goes to reexamfaild, not invoiceFaild, so the view shows it
                // the same way as a retake failure.
                reExamView.reexamfaild(failedStr);
            }

            @Override
            public void onNetwork(String errorNetwork) {
                reExamView.noNetwork();
            }
        });
    }
}
