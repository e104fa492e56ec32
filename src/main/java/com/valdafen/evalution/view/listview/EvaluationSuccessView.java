/*
 * Reports one load outcome: an EvaluationSuccess object on success, or a failure message.
 */
package com.valdafen.evalution.view.listview;

import com.jrfunclibrary.base.view.BaseView;
import com.valdafen.evalution.model.EvaluationSuccess;

public interface EvaluationSuccessView extends BaseView{
    void getSuccess(EvaluationSuccess evaluationSuccess);
    void getFail(String message);
}
