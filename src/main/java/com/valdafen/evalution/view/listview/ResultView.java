/*
 * Callbacks for loading an AssResult, or its failure text, and for reporting whether the result
 * was submitted.
 */
package com.valdafen.evalution.view.listview;

import com.jrfunclibrary.base.view.BaseView;
import com.valdafen.evalution.model.AssResult;

public interface ResultView extends BaseView {
    void getSuccess(AssResult result);
    void getFail(String str);
    void submitSuccessshow();
    void submitFail();
}
