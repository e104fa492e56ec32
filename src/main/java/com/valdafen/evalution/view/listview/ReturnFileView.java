/*
 * Callbacks for loading a BusiFile, or its failure text, and for submitting it.
 */
package com.valdafen.evalution.view.listview;

import com.jrfunclibrary.base.view.BaseView;
import com.valdafen.evalution.model.BusiFile;

public interface ReturnFileView extends BaseView {
    void getSuccess(BusiFile file);
    void getFail(String str);
    void subSuccess();
    void subFail(String str);
}
