/*
 * Delivers a list of StudyTypeModel entries through getProductType, plus BaseView's shared
 * callbacks.
 */
package com.valdafen.sanyi.presenter.view;

import com.valdafen.sanyi.model.StudyTypeModel;

import java.util.List;

public interface TrinDemoExamSubmitView extends BaseView {

    void getProductType(List<StudyTypeModel> typeModelList);
}
