/*
 * Pages through true-exam entries filtered by a training type code for a pull-to-refresh list,
 * merging pages into one list held across calls. onRefresh sets page to 1 and onLoad advances it;
 * queryTrainList then passes the page and code to ExamBiz. The callback either replaces or extends
 * list and hands the whole list to the view. Failures and lost network step the page back.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.biz.ExamBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.TrueExamModel;
import com.valdafen.sanyi.presenter.view.RefreshLayoutView;

import java.util.ArrayList;
import java.util.List;

public class TrueExamaPresenter {
    private RefreshLayoutView refreshLayoutView;
    /**
     * Next page to request, starting at 1.
     */
    private int page = 1;
    /**
     * Rows from all pages since the last refresh; the view receives this same list each time.
     */
    List<TrueExamModel> list = new ArrayList<>();

    public TrueExamaPresenter(RefreshLayoutView refreshLayoutView) {
        this.refreshLayoutView = refreshLayoutView;
    }

    /**
     * 下拉刷新
     */
    public void onRefresh(String trainTypeCode) {
        page = 1;
        // page is not reset when the code changes, so only onRefresh starts a new code from page
        // 1.
        queryTrainList(trainTypeCode);
    }

    /**
     * 加载更多
     */
    public void onLoad(String trainTypeCode) {
        page++;
        queryTrainList(trainTypeCode);
    }

    public void queryTrainList(String trainTypeCode) {
        ExamBiz.queryTrueExamsList(page, trainTypeCode, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                List<TrueExamModel> dataList = (List<TrueExamModel>) dataControlResult.getResultObject();
                if (page == 1) {
                    list.clear();
                    list.addAll(dataList);
                    // list was already cleared above, so an empty first page leaves no stale rows
                    // before getDataFail shows the no-data message.
                    if (dataList.size() == 0) {
                        refreshLayoutView.getDataFail(MyApplication.getContext().getString(R.string.not_query_data));
                    } else {
                        refreshLayoutView.getDataSuccess(list);
                    }
                } else {
                    // On an empty later page, the existing rows are sent again and a no-more
                    // notice is shown, with page left unchanged.
                    if (dataList.size() == 0) {
                        refreshLayoutView.getDataSuccess(list);
                        refreshLayoutView.showMessage(MyApplication.getContext().getString(R.string.not_query_data_more));
                    } else {
                        list.addAll(dataList);
                        refreshLayoutView.getDataSuccess(list);
                    }
                }

            }

            @Override
            public void failed(String message) {
                // Rolls back the onLoad increment, e.g. a failure on page 2 returns page to 1;
                // page never drops below 1.
                if (page > 1) {
                    page--;
                }
                refreshLayoutView.getDataFail(message);
            }

            @Override
            public void onNetwork(String message) {
                if (page > 1) {
                    page--;
                }
                refreshLayoutView.noNetwork();
            }
        });
    }
}
