/*
 * Drives a staged vehicle check for an IdentificationCarView. sub1 to sub6 each submit one
 * check-section object, next() submits a payload-free step, and getEntity() loads the whole
 * AssCheck. Every method follows one pattern: show a progress text, make an asynchronous
 * IdentificationCarBiz call, then in the callback close the indicator first and report. On success
 * the section methods cast the returned object to the same type they sent and pass it to the
 * matching subSuccessN. Failures show the server message and network errors a fixed text. The
 * presenter keeps no state between calls, so the order of sections is left to the caller.
 */
package com.valdafen.evalution.presenter;

import com.valdafen.evalution.biz.IdentificationCarBiz;
import com.valdafen.evalution.model.AssCheck;
import com.valdafen.evalution.model.AssCheckCab2;
import com.valdafen.evalution.model.AssCheckChassis4;
import com.valdafen.evalution.model.AssCheckDevice6;
import com.valdafen.evalution.model.AssCheckEngine3;
import com.valdafen.evalution.model.AssCheckFrame1;
import com.valdafen.evalution.model.AssCheckRoad5;
import com.valdafen.evalution.view.listview.IdentificationCarView;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

public class IdentificationCarPresenter {
    /**
     * One biz instance serves all eight requests.
     */
    IdentificationCarBiz recordBiz = new IdentificationCarBiz();
    IdentificationCarView evalutionView;
    public IdentificationCarPresenter(IdentificationCarView evalutionView) {
        this.evalutionView = evalutionView;
    }
    /**
     * Submits the AssCheckFrame1 section. The callback's local en shadows the parameter and holds
     * the returned object, which must be an AssCheckFrame1 or the cast throws ClassCastException
     * after the indicator has closed.
     */
    public void sub1(AssCheckFrame1 en){
        evalutionView.showProgress("正在提交");
        recordBiz.sub1(en, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                evalutionView.closeProgress();
                AssCheckFrame1 en = (AssCheckFrame1) dataResult.getResultObject();
                evalutionView.subSuccess1(en);
            }
            @Override
            public void failed(String message) {
                evalutionView.closeProgress();
                evalutionView.showMessage(message);
            }

            @Override
            public void onNetwork(String errorMessage) {
                evalutionView.closeProgress();
                // errorMessage is dropped here and in every other network branch of this class;
                // the user sees one fixed text.
                evalutionView.showMessage("网络连接异常,请稍后再试...");
            }

        });
    }

    /**
     * Same flow for the AssCheckCab2 section, reported through subSuccess2 with the returned
     * AssCheckCab2.
     */
    public void sub2(AssCheckCab2 en){
        evalutionView.showProgress("正在提交");
        recordBiz.sub2(en, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                evalutionView.closeProgress();
                AssCheckCab2 en = (AssCheckCab2) dataResult.getResultObject();
                evalutionView.subSuccess2(en);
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
     * Same flow for the AssCheckEngine3 section; subSuccess3 receives the object the biz returns,
     * not the one passed in.
     */
    public void sub3(AssCheckEngine3 en){
        evalutionView.showProgress("正在提交");
        recordBiz.sub3(en, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                evalutionView.closeProgress();
                AssCheckEngine3 en = (AssCheckEngine3) dataResult.getResultObject();
                evalutionView.subSuccess3(en);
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
     * Same flow for the AssCheckChassis4 section, reported through subSuccess4.
     */
    public void sub4(AssCheckChassis4 en){
        evalutionView.showProgress("正在提交");
        recordBiz.sub4(en, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                evalutionView.closeProgress();
                AssCheckChassis4 en = (AssCheckChassis4) dataResult.getResultObject();
                evalutionView.subSuccess4(en);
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
     * Same flow for the AssCheckRoad5 section, reported through subSuccess5.
     */
    public void sub5(AssCheckRoad5 en){
        evalutionView.showProgress("正在提交");
        recordBiz.sub5(en, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                evalutionView.closeProgress();
                AssCheckRoad5 en = (AssCheckRoad5) dataResult.getResultObject();
                evalutionView.subSuccess5(en);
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
     * Same flow for the AssCheckDevice6 section, reported through subSuccess6.
     */
    public void sub6(AssCheckDevice6 en){
        evalutionView.showProgress("正在提交");
        recordBiz.sub6(en, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                evalutionView.closeProgress();
                AssCheckDevice6 en = (AssCheckDevice6) dataResult.getResultObject();
                evalutionView.subSuccess6(en);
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
     * Takes no input and sends none. nextSuccess is called with no data, so the view learns only
     * that the step succeeded.
     */
    public void next(){
        evalutionView.showProgress("正在提交");
        recordBiz.next(new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                evalutionView.closeProgress();
                AssCheckFrame1 en= (AssCheckFrame1) dataResult.getResultObject();
                evalutionView.nextSuccess();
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
     * Loads the full AssCheck record for getCarSuccess. It shows the query text 正在查询 rather than
     * the submit text used by the other methods.
     */
    public void getEntity(){
        evalutionView.showProgress("正在查询");
        recordBiz.getEntity(new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                evalutionView.closeProgress();
                AssCheck en = (AssCheck) dataResult.getResultObject();
                evalutionView.getCarSuccess(en);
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
