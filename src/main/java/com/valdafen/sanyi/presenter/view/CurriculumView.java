/*
 * Receives CurriculumModel rows with a boxed Boolean hasMore flag, which may be null when unboxed.
 */
package com.valdafen.sanyi.presenter.view;

import com.valdafen.sanyi.model.CurriculumModel;

import java.util.List;

/**
 * description 课程接口
 */

public interface CurriculumView extends BaseView {
    void getCurriculum(List<CurriculumModel> list, Boolean hasMore);
}
