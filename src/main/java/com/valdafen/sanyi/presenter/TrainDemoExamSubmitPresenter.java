/*
 * Loads the course tree for the training type held in OwnCache and passes it to
 * TrinDemoExamSubmitView as the list of product types. Progress is shown first and closed on
 * success or failure; on network loss only noNetwork is called.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.biz.CommonBiz;
import com.valdafen.sanyi.common.cache.OwnCache;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.presenter.view.TrinDemoExamSubmitView;

import java.util.List;

public class TrainDemoExamSubmitPresenter {
    TrinDemoExamSubmitView trinDemoExamSubmitView ;
    public TrainDemoExamSubmitPresenter(TrinDemoExamSubmitView trinDemoExamSubmitView){
        this.trinDemoExamSubmitView = trinDemoExamSubmitView ;
    }

    public void queryProductLine(){
        trinDemoExamSubmitView.showProgress(MyApplication.getContext().getString(R.string.string_load_ing));
        // The training type is read from the cache when the call is made, so a change stored
        // before the call changes which tree is fetched.
        CommonBiz.queryCourseTreeData( OwnCache.getInstance().getTrainType(),new NetRequestCall<DataControlResult>() {
            @Override
            public void success(DataControlResult dataControlResult) {
                // The result is passed on as a raw List with no element type checked, leaving the
                // view to cast the elements.
                trinDemoExamSubmitView.getProductType((List) dataControlResult.getResultObject());
                trinDemoExamSubmitView.closeProgress();
            }

            @Override
            public void failed(String failedStr) {
                trinDemoExamSubmitView.closeProgress();
                trinDemoExamSubmitView.showMessage(failedStr);
            }

            @Override
            public void onNetwork(String errorNetwork) {
                trinDemoExamSubmitView.noNetwork();
            }
        });
    }
}
