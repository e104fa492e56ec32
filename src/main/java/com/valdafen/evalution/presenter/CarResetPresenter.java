/*
 * Links the car reset screen to CarSetBiz. sub sends four numeric factors and get loads the
 * current settings. Each call shows a progress dialog, and every callback path closes it before
 * reporting a result, a server message or a fixed network-error text. Unlike AddCarPresenter, this
 * class extends no base presenter and keeps its view only in the field evalutionView.
 */
package com.valdafen.evalution.presenter;

import com.valdafen.evalution.biz.CarSetBiz;
import com.valdafen.evalution.model.AssResult;
import com.valdafen.evalution.model.CarResetEntity;
import com.valdafen.evalution.view.listview.CarResetView;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

public class CarResetPresenter {
    /**
     * Created once with the presenter and shared by sub and get.
     */
    CarSetBiz recordBiz = new CarSetBiz();

    public CarResetPresenter(CarResetView evalutionView) {
        this.evalutionView = evalutionView;
    }

    CarResetView evalutionView;

    /**
     * 录入
     *
     * @param pp
     * @param marketForce 市场竞争力
     * @param brandForce  品牌
     * @param usedForce   使用强度
     */
    public void sub(double pp, double marketForce, double brandForce, double usedForce) {
        evalutionView.showProgress("正在提交");
        // The four values are passed in the same order they were received. On success the result
        // must be an AssResult, or the cast below throws.
        recordBiz.sub(pp, marketForce, brandForce, usedForce, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                evalutionView.closeProgress();
                AssResult assResult = (AssResult) dataResult.getResultObject();
                evalutionView.subSuccess(assResult);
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

    /**
     * Loads the saved settings and passes the CarResetEntity to the view's getSuccess. It takes no
     * arguments, so what is loaded is decided by CarSetBiz.get.
     */
    public void get() {
        evalutionView.showProgress("正在查询");
        recordBiz.get(new NetRequestCall() {
            @Override
            public void success(DataControlResult dataResult) {
                evalutionView.closeProgress();
                CarResetEntity carResetEntity = (CarResetEntity) dataResult.getResultObject();
                evalutionView.getSuccess(carResetEntity);
            }

            @Override
            public void failed(String message) {
                evalutionView.closeProgress();
                evalutionView.showMessage(message);


            }

            @Override
            public void onNetwork(String message) {
                // As in sub, the network message argument is dropped in favour of a fixed text.
                evalutionView.closeProgress();
                evalutionView.showMessage("网络连接异常,请稍后再试...");

            }
        });
    }
}
