/*
 * Loads one level of advice directories for a screen. queryAdviceDire shows a loading message and
 * asks AdviceBiz for the children of parentId. On reply it closes the progress and passes the list
 * or the error message to the view, and the onNetwork callback calls noNetwork.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.biz.AdviceBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.presenter.view.AdviceDireView;

import java.util.List;

public class AdviceDirePresenter {

    AdviceDireView adviceDireView;
    public AdviceDirePresenter(AdviceDireView adviceDireView) {
        this.adviceDireView = adviceDireView;
    }

    public void queryAdviceDire(int parentId){
        adviceDireView.showProgress(MyApplication.getContext().getString(R.string.string_load_ing));
        AdviceBiz.queryAdviceDire(parentId, new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {
                adviceDireView.closeProgress();
                // Raw, unchecked cast: a result object that is not a List fails here with a
                // ClassCastException.
                adviceDireView.getDire((List)result.getResultObject());
            }

            @Override
            public void failed(String message) {
               adviceDireView.closeProgress();
               adviceDireView.showMessage(message);
            }

            @Override
            public void onNetwork(String message) {
                adviceDireView.noNetwork();
            }
        });
    }
}
