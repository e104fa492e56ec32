/*
 * Callbacks for a car reset screen: a load outcome (CarResetEntity or message), then a submit
 * outcome (AssResult or message).
 */
package com.valdafen.evalution.view.listview;

import com.jrfunclibrary.base.view.BaseView;
import com.valdafen.evalution.model.AssResult;
import com.valdafen.evalution.model.CarResetEntity;

public interface CarResetView extends BaseView{
    void getSuccess( CarResetEntity carResetEntity);
    void getFail(String message);
    void subSuccess(AssResult result);
    void subFail(String message);
}
