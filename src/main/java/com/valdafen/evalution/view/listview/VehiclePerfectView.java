/*
 * Form-submit callbacks that fill the screen with a PmEvaVehicle and then report a submit through
 * a text.
 */
package com.valdafen.evalution.view.listview;

import com.jrfunclibrary.base.view.FormSubmitView;
import com.valdafen.evalution.model.PmEvaVehicle;

public interface VehiclePerfectView extends FormSubmitView {
    //初始化
    void selectVehicle(PmEvaVehicle pmEvaVehicle);
    //提交
    void seleteShow(String str);
}
