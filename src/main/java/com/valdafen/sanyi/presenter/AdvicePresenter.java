/*
 * Pages through the advice list of a forum and keeps every loaded item in one list, passing that
 * same list to the view each time. onRefresh resets page to 1 and onLoad moves it forward by one,
 * and both then call queryAdviceList. Its callbacks replace or extend the list and undo a failed
 * page step.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.biz.AdviceBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.AdviceModel;
import com.valdafen.sanyi.presenter.view.RefreshLayoutView;

import java.util.ArrayList;
import java.util.List;

public class AdvicePresenter {

    private int page = 1;
    RefreshLayoutView refreshLayoutView;
    List<AdviceModel> list = new ArrayList<>();
    public AdvicePresenter(RefreshLayoutView refreshLayoutView) {
        this.refreshLayoutView = refreshLayoutView;
    }

    public void onRefresh(int forumId,String keyword) {
        page = 1;
        queryAdviceList(forumId,keyword);
    }

    public void onLoad(int forumId,String keyword) {
        page++;
        queryAdviceList(forumId,keyword);
    }

    public void queryAdviceList(int forumId,String keyword){
        // The page is captured when the request is sent, so the callbacks know which page this
        // reply belongs to even if page changes before it arrives.
        final int requestPage = page;
        AdviceBiz.queryAdviceList(forumId,requestPage,keyword,new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {
                List<AdviceModel> dataList = (List<AdviceModel>) result.getResultObject();
                    if (requestPage == 1) {
                        list.clear();
                        list.addAll(dataList);
                        // The list is cleared before this check, so an empty first page leaves it
                        // empty and reports the not-found text instead of success.
                        if (dataList.size() == 0) {
                            refreshLayoutView.getDataFail(MyApplication.getContext().getString(R.string.not_query_data));
                        } else {
                            refreshLayoutView.getDataSuccess(list);
                        }
                    } else {
                        // An empty later page leaves the list as it is and still reports success
                        // with it.
                        if (dataList.size() == 0) {
                            refreshLayoutView.getDataSuccess(list);
                        } else {
                            list.addAll(dataList);
                            refreshLayoutView.getDataSuccess(list);
                        }
                    }
            }

            @Override
            public void failed(String message) {
               // Rolls back a failed load: if page 2 fails while page is still 2, page returns to
               // 1 and the next onLoad asks for 2 again. If a refresh has already reset page to 1,
               // nothing is undone.
               if (requestPage > 1 && page == requestPage) {
                   page--;
               }
               refreshLayoutView.getDataFail(message);
            }
            @Override
            public void onNetwork(String message) {
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                refreshLayoutView.noNetwork();
            }
        });
    }
}
