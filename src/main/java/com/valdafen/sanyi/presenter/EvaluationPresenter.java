/*
 * Loads the user's evaluation messages page by page through MessageBiz and keeps every loaded page
 * in one list that it hands to a RefreshLayoutView. onRefresh starts over at page 1 and onLoad
 * appends the next page. The page counter is shared between the requests and their callbacks.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.biz.MessageBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.EvaluationModel;
import com.valdafen.sanyi.presenter.view.RefreshLayoutView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价
 */

public class EvaluationPresenter {
    /**
     * onRefresh resets this to 1 and onLoad raises it before each request. A failed later page
     * lowers it again.
     */
    private int page = 1;
    /**
     * Rows of every page loaded since the last refresh. The same list object is passed to the view
     * each time.
     */
    List<EvaluationModel> list = new ArrayList<EvaluationModel>();
    RefreshLayoutView refreshLayoutView;

    public EvaluationPresenter(RefreshLayoutView refreshLayoutView){
        this.refreshLayoutView = refreshLayoutView;
    }

    public void onRefresh(long userId){
        page = 1;
        queryEvaMessageList(userId);
    }


    public void onLoad(long userId){
        page ++;
        queryEvaMessageList(userId);
    }

    public void queryEvaMessageList(long userId){
        MessageBiz.queryEvaMessageList(userId, page, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                List<EvaluationModel> dataList = (List<EvaluationModel>)dataControlResult.getResultObject();
                // The callback reads page when the response arrives, not when the request was
                // sent, so the branch follows the counter's current value.
                if(page == 1){
                    list.clear();
                    list.addAll(dataList);
                    // An empty first page is reported as a failure with the no-data text, after
                    // the list has already been cleared.
                    if(dataList.size() == 0){
                        refreshLayoutView.getDataFail(MyApplication.getContext().getString(R.string.not_query_data));
                    }else {
                        refreshLayoutView.getDataSuccess(list);
                    }
                }else{
                    if(dataList.size() == 0){
                        refreshLayoutView.getDataSuccess(list);
                    }else {
                        list.addAll(dataList);
                        refreshLayoutView.getDataSuccess(list);
                    }
                }
            }

            @Override
            public void failed(String message) {
                // Example: onLoad raised page to 3 and the request failed, so page drops to 2 and
                // the next onLoad asks for 3 again. Page 1 is never lowered.
                if(page > 1){
                    page --;
                }
                refreshLayoutView.getDataFail(message);
            }

            @Override
            public void onNetwork(String message) {
                if(page > 1){
                    page --;
                }
                refreshLayoutView.noNetwork();
            }
        });
    }
}
