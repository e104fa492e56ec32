/*
 * Loads a vehicle record and submits its edited details for the VehiclePerfectView screen through
 * a VehiclePerfectBiz. The view is passed to the BaseFormPresenter constructor and also kept with
 * its own type, so that its specific callbacks can be called. Both methods show a progress text,
 * and every callback closes it before passing a result or a message to the view.
 */
package com.valdafen.evalution.presenter;

import com.jrfunclibrary.base.presenter.BaseFormPresenter;
import com.valdafen.evalution.biz.VehiclePerfectBiz;
import com.valdafen.evalution.model.PmEvaVehicle;
import com.valdafen.evalution.model.VecModel;
import com.valdafen.evalution.model.VecModelEngine;
import com.valdafen.evalution.view.listview.VehiclePerfectView;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

public class VehiclePerfectPresent extends BaseFormPresenter {
    VehiclePerfectBiz vehiclePerfectBiz = new VehiclePerfectBiz();
    VehiclePerfectView vehiclePerfectView;

    public VehiclePerfectPresent(VehiclePerfectView vehiclePerfectView) {
        super(vehiclePerfectView);
        this.vehiclePerfectView = vehiclePerfectView;
    }

    /**
     * Takes no parameters, and the PmEvaVehicle from the response goes to selectVehicle without a
     * null check.
     */
    public void selectCheck() {
        vehiclePerfectView.showProgress("正在查询");
        vehiclePerfectBiz.getSelectCar(new NetRequestCall<PmEvaVehicle>() {
            @Override
            public void success(DataControlResult<PmEvaVehicle> dataControlResult) {
                vehiclePerfectView.closeProgress();
                PmEvaVehicle en = dataControlResult.getResultObject();
                vehiclePerfectView.selectVehicle(en);
            }

            @Override
            public void failed(String message) {
                vehiclePerfectView.closeProgress();
                vehiclePerfectView.showMessage(message);
            }

            // The network message parameter is ignored in favour of a fixed retry notice.
            @Override
            public void onNetwork(String message) {
                vehiclePerfectView.closeProgress();
                vehiclePerfectView.showMessage("网络连接异常,请稍后再试...");
            }
        });
    }

    /**
     * The vehicle, model and engine objects are forwarded together in one submitDan call. On
     * success the returned string is passed to seleteShow, and on failure the callback's message
     * is shown.
     */
    public void submitCheck(PmEvaVehicle pev, VecModel vecModel, VecModelEngine vem) {
        vehiclePerfectView.showProgress("正在提交");
        vehiclePerfectBiz.submitDan(pev, vecModel, vem, new NetRequestCall<String>() {
            @Override
            public void success(DataControlResult<String> dataControlResult) {
                vehiclePerfectView.closeProgress();
                String message = dataControlResult.getResultObject();
                vehiclePerfectView.seleteShow(message);
            }

            @Override
            public void failed(String message) {
                vehiclePerfectView.closeProgress();
                vehiclePerfectView.showMessage(message);
            }

            // Fixed text is shown regardless of the message received.
            @Override
            public void onNetwork(String message) {
                vehiclePerfectView.closeProgress();
                vehiclePerfectView.showMessage("网络连接异常,请稍后再试...");
            }
        });
    }
}
