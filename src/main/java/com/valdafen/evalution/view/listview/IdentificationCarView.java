/*
 * Callbacks for a step-by-step vehicle inspection screen. getCarSuccess and getCarFail report
 * loading the AssCheck record. Six numbered success/fail pairs report submitting each section, and
 * each success carries that section's own model type. nextSuccess and nextFail report moving on
 * from the inspection.
 */
package com.valdafen.evalution.view.listview;

import com.jrfunclibrary.base.view.BaseView;
import com.valdafen.evalution.model.AssCheck;
import com.valdafen.evalution.model.AssCheckCab2;
import com.valdafen.evalution.model.AssCheckChassis4;
import com.valdafen.evalution.model.AssCheckDevice6;
import com.valdafen.evalution.model.AssCheckEngine3;
import com.valdafen.evalution.model.AssCheckFrame1;
import com.valdafen.evalution.model.AssCheckRoad5;

public interface IdentificationCarView extends BaseView {
    void getCarSuccess(AssCheck assCheck);
    void getCarFail();
    void subSuccess1(AssCheckFrame1 frame1);
    void subFail1(String msg);
    void subSuccess2(AssCheckCab2 checkCab2);
    void subFail2(String msg);
    void subSuccess3(AssCheckEngine3 checkEngine3);
    void subFail3(String msg);
    void subSuccess4(AssCheckChassis4 assCheck);
    void subFail4(String msg);
    void subSuccess5(AssCheckRoad5 assCheck);
    void subFail5(String msg);
    void subSuccess6(AssCheckDevice6 assCheck);
    void subFail6(String msg);
    void nextSuccess();
    void nextFail();
}
