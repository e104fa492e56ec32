/*
 * Receives AdviceDireModel rows through getDire, plus BaseView's message, progress and network
 * callbacks.
 */
package com.valdafen.sanyi.presenter.view;

import com.valdafen.sanyi.model.AdviceDireModel;

import java.util.List;

public interface AdviceDireView extends BaseView {
    void getDire(List<AdviceDireModel> data);
}
