/*
 * Pages through a user's study records from StudyRecordBiz for a pull-to-refresh list. onRefresh
 * and onLoad set page before queryStudyRecordList sends it. list accumulates every page since the
 * last refresh, so the view is handed the whole list each time. The callbacks read page when the
 * response arrives, not when the request was built.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.biz.StudyRecordBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.StudyRecordModel;
import com.valdafen.sanyi.presenter.view.RefreshLayoutView;

import java.util.ArrayList;
import java.util.List;

public class StudyRecordPresenter {

    RefreshLayoutView refreshLayoutView ;
    private int page = 1;
    List<StudyRecordModel> list = new ArrayList<>();

    public StudyRecordPresenter(RefreshLayoutView refreshLayoutView) {
        this.refreshLayoutView = refreshLayoutView;
    }


    public void onRefresh(long userId) {
        page  =  1 ;
        queryStudyRecordList(userId);
    }

    /**
     * A failed later page is rolled back, so the next load asks for it again; after an empty one
     * the next load asks for the page after it.
     */
    public void onLoad(long userId) {
        page++ ;
        queryStudyRecordList(userId);
    }
    /**
     * 学习记录
     */
    public void queryStudyRecordList(long userId) {
        StudyRecordBiz.queryStudyRecordList(userId, page, new NetRequestCall<DataControlResult>() {
            @Override
            public void success(DataControlResult dataControlResult) {
                List<StudyRecordModel> dataList = (List<StudyRecordModel>) dataControlResult.getResultObject();
                // The first page replaces what was shown. An empty first page is reported as a
                // failure with the no-data message, and list is still left cleared.
                if (page == 1){
                    list.clear();
                    list.addAll(dataList);
                    if (dataList.size() == 0){
                        refreshLayoutView.getDataFail(MyApplication.getContext().getString(R.string.not_query_data));
                    }else {
                        refreshLayoutView.getDataSuccess(list);
                    }
                }else {
                    // An empty later page keeps the advanced page number and re-sends the
                    // unchanged list.
                    if (dataList.size() == 0){
                        refreshLayoutView.getDataSuccess(list);
                    }else {
                        list.addAll(dataList);
                        refreshLayoutView.getDataSuccess(list);
                    }
                }

            }

            @Override
            public void failed(String failedStr) {
                // The guard keeps page at 1 or above, so a failed refresh leaves it at 1.
                if (page > 1) page--;
                refreshLayoutView.getDataFail(failedStr);
            }

            @Override
            public void onNetwork(String errorNetwork) {
                if (page > 1) page--;
                refreshLayoutView.noNetwork();
            }
        });
    }

}
