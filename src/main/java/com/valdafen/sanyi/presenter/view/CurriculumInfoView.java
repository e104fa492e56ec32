/*
 * Delivers the loaded CurriculumModel, the results of adding or removing a collect entry, and a
 * refresh that carries a RecordModel.
 */
package com.valdafen.sanyi.presenter.view;

import com.valdafen.sanyi.model.CurriculumModel;
import com.valdafen.sanyi.model.RecordModel;

/**
 * description 课程详情接口
 */

public interface CurriculumInfoView extends BaseView {
    void getCurriculum(CurriculumModel model);

    void addCollect();

    void delectCollect();

    void refresh(RecordModel data);
}
