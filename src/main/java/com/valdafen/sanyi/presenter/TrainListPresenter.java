/*
 * Loads a paged list of training files for a pull-to-refresh screen and keeps the rows from every
 * page in one list across calls. onRefresh resets page to 1 and onLoad advances it; both then call
 * queryTrainList. Its callback first marks each row whose file is already on external storage,
 * then either replaces or extends list and hands the whole list to the view. A failed or offline
 * request steps the page counter back, so the next load asks for the same page again.
 */
package com.valdafen.sanyi.presenter;

import android.os.Environment;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.biz.TrainBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.TrainModel;
import com.valdafen.sanyi.presenter.view.RefreshLayoutView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TrainListPresenter {
    private RefreshLayoutView refreshLayoutView;
    /**
     * 1-based page number sent with the next request; the callback reads it again after the
     * response arrives.
     */
    private int page = 1;
    /**
     * Holds every row loaded since the last refresh; the view gets this same instance each time.
     */
    List<TrainModel> list = new ArrayList<>();

    public TrainListPresenter(RefreshLayoutView refreshLayoutView) {
        this.refreshLayoutView = refreshLayoutView;
    }

    /**
     * 下拉刷新
     */
    public void onRefresh() {
        page = 1;
        queryTrainList();
    }

    /**
     * 加载更多
     */
    public void onLoad() {
        page++;
        queryTrainList();
    }

    public void queryTrainList() {
        TrainBiz.quryTrainList(page, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                List<TrainModel> dataList = (List<TrainModel>) dataControlResult.getResultObject();
                for (TrainModel trainModel : dataList) {
                    // The local copy path is the external storage root, a SANYI folder, then the
                    // original name and file type joined with no separator between them.
                    String path = Environment.getExternalStorageDirectory() + "/SANYI/" + trainModel.getOriginalName() + trainModel.getFileType();
                    File f = new File(path);
                    // A row is marked as downloaded only when the file exists and is at least the
                    // expected size, so a 500-byte partial copy of a 1000-byte file stays
                    // unmarked.
                    if (f.exists() && f.length() >= trainModel.getFileSize()) {
                        trainModel.setState(1);
                        trainModel.setFileUrl(path);
                    }
                }
                // Page 1 replaces the list; an empty first page is reported as a failure with a
                // no-data message rather than as an empty success.
                if (page == 1) {
                    list.clear();
                    list.addAll(dataList);
                    if (dataList.size() == 0) {
                        refreshLayoutView.getDataFail(MyApplication.getContext().getString(R.string.not_query_data));
                    } else {
                        refreshLayoutView.getDataSuccess(list);
                    }
                } else {
                    // An empty later page keeps the existing rows, sends them again and shows a
                    // no-more-data notice, with page left at the empty page's number.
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
                // Undoes the onLoad increment, e.g. a failed load of page 3 leaves page at 2; page
                // 1 is never lowered to 0.
                if (page > 1) page--;
                refreshLayoutView.getDataFail(message);
            }

            @Override
            public void onNetwork(String message) {
                if (page > 1) page--;
                refreshLayoutView.noNetwork();
            }
        });
    }
}
