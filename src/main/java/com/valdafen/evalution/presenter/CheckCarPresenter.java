/*
 * Connects a CheckCarView to CheckCarBiz for three vehicle-check requests. Each public method
 * shows the progress text 正在查询, starts an asynchronous call on the shared biz object, and in
 * whichever NetRequestCall callback fires closes the indicator before reporting. Successful
 * lookups cast the result object to the model the view expects and pass it on. Service failures
 * show the server's message, and network errors show a fixed retry text instead of the callback's
 * own message. The view is both handed to the BaseFormPresenter constructor and kept in a field
 * for the callbacks.
 */
package com.valdafen.evalution.presenter;

import com.jrfunclibrary.base.presenter.BaseFormPresenter;
import com.valdafen.evalution.biz.CheckCarBiz;
import com.valdafen.evalution.model.AssBizAcp;
import com.valdafen.evalution.model.PmEvaVehicle;
import com.valdafen.evalution.model.SelectVecModel;
import com.valdafen.evalution.view.listview.CheckCarView;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

public class CheckCarPresenter extends BaseFormPresenter {
    /**
     * Created with the presenter and reused by all three requests.
     */
    CheckCarBiz checkCarBiz = new CheckCarBiz();
    CheckCarView checkCarView;
    public CheckCarPresenter(CheckCarView checkCarView) {
        super(checkCarView);
        this.checkCarView = checkCarView;
    }
    /**
     * Looks up a vehicle by code and id. The result object must be a SelectVecModel, which goes to
     * selectCheck, and the progress text stays up until one of the three callbacks runs.
     */
    public void selectCheck(String code,Long id){
        checkCarView.showProgress("正在查询");
        checkCarBiz.selectVincode(code,id, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                checkCarView.closeProgress();
                SelectVecModel en = (SelectVecModel) dataControlResult.getResultObject();
                checkCarView.selectCheck(en);
            }
            @Override
            public void failed(String message) {
                checkCarView.closeProgress();
                checkCarView.showMessage(message);
            }

            @Override
            public void onNetwork(String errorMessage) {
                checkCarView.closeProgress();
                // The callback's errorMessage is ignored, so the user always sees the same
                // network-failure text whatever the cause.
                checkCarView.showMessage("网络连接异常,请稍后再试...");
            }

        });
    }
    /**
     * Fetches one inspection record by integer id and passes the PmEvaVehicle result to
     * selectCheckCar.
     */
    public void selectVehiclein(int id ){
        checkCarView.showProgress("正在查询");
        checkCarBiz.selectVehicleinSpection(id, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                checkCarView.closeProgress();
                PmEvaVehicle en = (PmEvaVehicle) dataControlResult.getResultObject();
                checkCarView.selectCheckCar(en);
            }
            @Override
            public void failed(String message) {
                checkCarView.closeProgress();
                checkCarView.showMessage(message);
            }

            @Override
            public void onNetwork(String errorMessage) {
                checkCarView.closeProgress();
                checkCarView.showMessage("网络连接异常,请稍后再试...");
            }

        });
    }
    /**
     * Sends the vehicle and the AssBizAcp together. The view's next step depends on the result
     * message, not just on the returned object.
     */
    public void selectVehicleinPm(PmEvaVehicle pm,AssBizAcp aba){
        checkCarView.showProgress("正在查询");
        checkCarBiz.selectVehiclein(pm, aba, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                checkCarView.closeProgress();
                PmEvaVehicle en = (PmEvaVehicle) dataControlResult.getResultObject();
                 // Branches on exact text: 保存成功 passes the returned PmEvaVehicle to selectacc,
                 // while 事故车 and 不可交易 both show the same stop-evaluation notice through
                 // isMessages. Any other message only closes the progress, so the screen stays as
                 // it was.
                 String result=dataControlResult.getResultMessage();
                if (result.equals("保存成功")){
                    checkCarView.selectacc(en);
                }else if (result.equals("事故车")){
                    checkCarView.isMessages("事故车、车辆不可交易根据评估规范要求，终止评估");
                }else if (result.equals("不可交易")){
                    checkCarView.isMessages("事故车、车辆不可交易根据评估规范要求，终止评估");
                }



            }
            @Override
            public void failed(String message) {
                checkCarView.closeProgress();
                checkCarView.showMessage(message);
            }

            @Override
            public void onNetwork(String errorMessage) {
                checkCarView.closeProgress();
                checkCarView.showMessage("网络连接异常,请稍后再试...");
            }

        });
    }
}
