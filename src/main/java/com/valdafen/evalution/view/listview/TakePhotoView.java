/*
 * Callbacks for loading an AssPhotoEntity and uploading its photos. Progress arrives as counts,
 * overall success or failure is reported separately, and single failures carry a text.
 */
package com.valdafen.evalution.view.listview;

import com.jrfunclibrary.base.view.BaseView;
import com.valdafen.evalution.model.AssPhotoEntity;

public interface TakePhotoView extends BaseView {
    void getFail(String str);
    void getSuccess(AssPhotoEntity photoEntity);
    void subFail(String str);
    void subAllSuccess();
    void subAllFail(String str);
    /**
     * Called with a total count and a count of successes so far, so the screen can show upload
     * progress.
     */
    void subSuccess(int sum,int success);
}
