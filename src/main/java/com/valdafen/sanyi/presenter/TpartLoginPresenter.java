/*
 * Sends a third-party login request through TpartLoginBiz and reports the outcome to
 * TpartLoginView. On success the server's PersonInforModel is handed to the view. Each of the
 * three callbacks closes progress after notifying the view, and no progress is opened here.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.biz.TpartLoginBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.PersonInforModel;
import com.valdafen.sanyi.model.TPartyLoginModel;
import com.valdafen.sanyi.presenter.view.TpartLoginView;

public class TpartLoginPresenter {

    TpartLoginView tpartLoginView;
   public TpartLoginPresenter(TpartLoginView tpartLoginView){
        this.tpartLoginView = tpartLoginView;
    }

    // 第三方登录
    public void tPartLogin(TPartyLoginModel tpartLoginModel){
        TpartLoginBiz.tPartLogin(tpartLoginModel, new NetRequestCall<DataControlResult>() {
            @Override
            public void success(DataControlResult dataControlResult) {
                // The result object is passed on as returned, with no fields copied from the
                // request model.
                PersonInforModel personModel = (PersonInforModel) dataControlResult.getResultObject();
                tpartLoginView.TpartLoginSuccess(personModel);
                tpartLoginView.closeProgress();
            }

            @Override
            public void failed(String failedStr) {
                tpartLoginView.TpartLoginFail(failedStr);
                tpartLoginView.closeProgress();
            }

            @Override
            public void onNetwork(String errorNetwork) {
                tpartLoginView.noNetwork();
                tpartLoginView.closeProgress();
            }
        });
    }
}
