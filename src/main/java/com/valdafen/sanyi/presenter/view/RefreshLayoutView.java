/*
 * Paged-list callbacks; getDataSuccess takes Object, so implementers cast it back to the list
 * type.
 */
package com.valdafen.sanyi.presenter.view;

public interface RefreshLayoutView extends BaseView {

    void getDataSuccess(Object object);

    void getDataFail(String msg);
}
