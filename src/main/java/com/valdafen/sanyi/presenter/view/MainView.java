/*
 * Adds data-update callbacks to BaseView: a prompt, a start signal and integer progress.
 */
package com.valdafen.sanyi.presenter.view;

public interface MainView extends BaseView {

    //更新进度
    void setUpdateProgress(int progress);

    //需要更新数据
    void needUpateData();

    //开始更新数据
    void updateData();
}
