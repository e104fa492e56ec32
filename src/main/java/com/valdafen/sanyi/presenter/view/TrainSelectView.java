/*
 * Adds setTypeCode, which takes the code as a plain Object, to BaseView.
 */
package com.valdafen.sanyi.presenter.view;

/**
 * description 选择培训科目接口
 */
public interface TrainSelectView extends BaseView {
    void setTypeCode(Object dir_id);
}
