/*
 * Callback that hands a screen the loaded ProgressState.
 */
package com.valdafen.evalution.view.listview;

import com.valdafen.evalution.model.ProgressState;
import com.valdafen.sanyi.presenter.view.BaseView;

public interface ProgressView extends BaseView {
    void findView(ProgressState progressState);
}
