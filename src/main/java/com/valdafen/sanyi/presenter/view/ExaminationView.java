/*
 * Delivers one ExaminationModel on success or an error message on failure.
 */
package com.valdafen.sanyi.presenter.view;

import com.valdafen.sanyi.model.ExaminationModel;

public interface ExaminationView extends BaseView {
    void getDataSuccess(ExaminationModel data);

    void getDataFail(String msg);
}
