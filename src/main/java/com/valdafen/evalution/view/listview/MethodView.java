/*
 * Callbacks for the screen that sets the vehicle's condition and assessment method. They return
 * the vehicle, its computed value or a failure text, the result of a submit, and an AssMothed for
 * assessing again.
 */
package com.valdafen.evalution.view.listview;

import com.jrfunclibrary.base.view.BaseView;
import com.valdafen.evalution.model.AssMothed;
import com.valdafen.evalution.model.PmEvaVehicle;

public interface MethodView extends BaseView {
    //选择车辆状态
    void selectMethod(PmEvaVehicle pmEvaVehicle);
    //返回车辆价值
    void selectPrice(String maoney);
    //返回车辆价值失败
    void selectPriceFailse(String str);
    //提交车辆状态
    void subSuccess();
    //提交车辆状态失败
    void subFail(String str);
    //在次评估
    void selectAgagin(AssMothed assMothed);
}
