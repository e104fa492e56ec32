/*
 * Extends form submission with callbacks for a picked SelectVecModel, a plain message, and two
 * PmEvaVehicle results delivered through selectacc and selectCheckCar.
 */
package com.valdafen.evalution.view.listview;

import com.jrfunclibrary.base.view.FormSubmitView;
import com.valdafen.evalution.model.PmEvaVehicle;
import com.valdafen.evalution.model.SelectVecModel;

public interface CheckCarView extends FormSubmitView{
    void selectCheck(SelectVecModel item);
    void isMessages(String message);
    void selectacc(PmEvaVehicle pmEvaVehicle);
    void selectCheckCar(PmEvaVehicle pmEvaVehicle);
}
