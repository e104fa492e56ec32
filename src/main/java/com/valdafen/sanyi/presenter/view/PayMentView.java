/*
 * Payment outcome: a PayResultModel on success or a message on failure.
 */
package com.valdafen.sanyi.presenter.view;

import com.valdafen.sanyi.model.PayResultModel;

public interface PayMentView extends BaseView {
    void paySuccess(PayResultModel payModel);

    void payFail(String message);
}
