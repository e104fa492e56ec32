/*
 * Callback contract for an add-car form: it receives a looked-up AssBizAcp or PmEvaVehicle record,
 * and a PmEvaVehicle once submission succeeds.
 */
package com.valdafen.evalution.view.listview;

import com.jrfunclibrary.base.view.FormSubmitView;
import com.valdafen.evalution.model.AssBizAcp;
import com.valdafen.evalution.model.PmEvaVehicle;

public interface AddCarView extends FormSubmitView {
    void findFirstNow(AssBizAcp item);
    void findFirstNow(PmEvaVehicle pmEvaVehicle);
    void subSuccess(PmEvaVehicle pmEvaVehicle);
}
