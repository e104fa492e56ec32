/*
 * Pages notifications for a pull-to-refresh list using the same scheme as the message list,
 * without a user id. onRefresh resets page to 1 and onLoad advances it, and queryNotifiList uses
 * page to replace or append results in one shared list. Failures roll back an advanced page. One
 * difference: an empty later page also shows a not_query_data_more message.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.biz.CommonBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.NotifiModel;
import com.valdafen.sanyi.presenter.view.RefreshLayoutView;

import java.util.ArrayList;
import java.util.List;

public class NotificationListPresenter {
    /**
     * The 1-based page number, read again inside the callback to choose between replacing and
     * appending.
     */
    private int page = 1;
    List<NotifiModel> list = new ArrayList<NotifiModel>();
    RefreshLayoutView refreshLayoutView;

    public NotificationListPresenter(RefreshLayoutView refreshLayoutView) {
        this.refreshLayoutView = refreshLayoutView;
    }


    public void onRefresh() {
        page = 1;
        queryNotifiList();
    }

    public void onLoad() {
        page++;
        queryNotifiList();
    }

    public void queryNotifiList() {
        CommonBiz.queryNotifiList(page, new NetRequestCall() {

            @Override
            public void success(DataControlResult result) {
                @SuppressWarnings("unchecked")
                List<NotifiModel> dataList = (List<NotifiModel>)result.getResultObject();
                if (page == 1) {
                    // Clearing before adding makes a refresh replace whatever earlier pages had
                    // accumulated.
                    list.clear();
                    list.addAll(dataList);
                    if (dataList.size() == 0) {
                        refreshLayoutView.getDataFail(MyApplication.getContext().getString(R.string.not_query_data));
                    } else {
                        refreshLayoutView.getDataSuccess(list);
                    }
                } else {
                    // An empty later page keeps the list unchanged, re-sends it, and tells the
                    // user there is nothing more to load.
                    if (dataList.size() == 0) {
                        refreshLayoutView.getDataSuccess(list);
                        refreshLayoutView.showMessage(MyApplication.getContext().getString(R.string.not_query_data_more));
                    }else {
                        list.addAll(dataList);
                        refreshLayoutView.getDataSuccess(list);
                    }

                }
            }

            @Override
            public void failed(String str) {
                // Rolling back only above 1 means a failed onLoad can be retried at the same page,
                // while a failed refresh stays at 1.
                if (page > 1) page--;
                refreshLayoutView.getDataFail(str);
            }

            @Override
            public void onNetwork(String str) {
                if (page > 1) page--;
                refreshLayoutView.noNetwork();
            }
        });
    }
}
