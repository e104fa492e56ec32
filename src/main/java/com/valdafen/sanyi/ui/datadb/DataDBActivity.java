/*
 * Resource library screen built on BaseListViewActivity. Refresh and load-more are passed to
 * TrainListPresenter, and each result that reaches getDataSuccess replaces the whole listItems
 * list shown by TrainListlAdapter. A click either opens a downloaded item in the PDF or video
 * viewer or hands the item to the shared DownloaderPresenter, which reports back through the
 * DownloaderView callbacks. Those callbacks find items by checking whether the download url
 * contains the item's resource path. They set state 2 on progress, 1 on finish and 3 on error,
 * then refresh the adapter.
 */
package com.valdafen.sanyi.ui.datadb;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.adapter.TrainListlAdapter;
import com.valdafen.sanyi.model.TrainModel;
import com.valdafen.sanyi.presenter.DownloaderPresenter;
import com.valdafen.sanyi.presenter.TrainListPresenter;
import com.valdafen.sanyi.presenter.view.DownloaderView;
import com.valdafen.sanyi.ui.base.BaseListViewActivity;
import com.valdafen.sanyi.ui.trainconter.PDFActivity;
import com.valdafen.sanyi.ui.trainconter.StudyActivity;
import com.valdafen.sanyi.ui.trainconter.VideoActivity;
import com.valdafen.sanyi.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 资料库：服务器资料目录中的资料，每页 20 条（TrainListPresenter，没有网络时是上次存下的；下拉刷新，
 * 上拉加载更多），每条显示文件名、类型、日期和下载状态（TrainListlAdapter）。点击未下载的资料下载到
 * /SANYI/原文件名+类型（DownloaderPresenter，带下载通知；TrainListPresenter 按同一路径认出已下载的），
 * 已下载的 pdf 用 PDFActivity、mp4 用 VideoActivity 打开，和培训中心（TrainActivity）一样。
 * 培训中心浏览的是数据更新存下的资料树；TrainListPresenter 和 TrainListlAdapter 没有别的界面使用。
 */
public class DataDBActivity extends BaseListViewActivity implements DownloaderView {

    /**
     * 适配器持有这个列表，只在原列表上增删。
     */
    final List<TrainModel> listItems = new ArrayList<TrainModel>();
    TrainListlAdapter trainListlAdapter;
    TrainListPresenter trainListPresenter;
    DownloaderPresenter downloaderPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_db_list);
        trainListPresenter = new TrainListPresenter(this);
        downloaderPresenter = DownloaderPresenter.newInstance(this);
        downloaderPresenter.setActivity(this);
        trainListlAdapter = new TrainListlAdapter(this, listItems);
        initListView((ListView) findViewById(R.id.listview), (RefreshLayout) findViewById(R.id.swiperefreshlayout),
                trainListlAdapter);
    }

    @Override
    public void onRefresh() {
        trainListPresenter.onRefresh();
    }

    @Override
    public void onLoad() {
        trainListPresenter.onLoad();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDataSuccess(Object object) {
        // The superclass stops the refresh spinner first.
        super.getDataSuccess(object);
        // The list is cleared before the new rows are added, so the collection the presenter
        // passes, including after a load-more, becomes the entire displayed list.
        listItems.clear();
        listItems.addAll((Collection<TrainModel>) object);
        trainListlAdapter.notifyDataSetChanged();
    }

    /**
     * 已下载（state 1）的打开，其他的开始下载。
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TrainModel trainModel = listItems.get(position);
        // An item without a resource path can be neither opened nor downloaded.
        if (TextUtils.isEmpty(trainModel.getResourcePath())) {
            showMessage("没有地址");
            return;
        }
        if (trainModel.getState() == 1) {
            Intent intent = null;
            // The two type checks are independent, so a type containing both strings opens with
            // the mp4 branch, because its assignment comes second.
            if (trainModel.getFileType().contains("pdf")) {
                intent = new Intent(this, PDFActivity.class);
                intent.putExtra(PDFActivity.KEY_CODE, trainModel.getResourcePath());
                intent.putExtra(PDFActivity.BOOKNAME, trainModel.getOriginalName());
            }
            if (trainModel.getFileType().contains("mp4")) {
                intent = new Intent(this, VideoActivity.class);
                intent.putExtra(VideoActivity.FILEPATH_KEY, trainModel.getResourcePath());
            }
            // Any other file type leaves intent null and shows the could-not-open message.
            if (intent != null) {
                // The resource id and suggested time are passed to both viewers under
                // StudyActivity's keys.
                intent.putExtra(StudyActivity.BOOOK_KEY, trainModel.getResourceId());
                intent.putExtra(StudyActivity.SUGGESTTIME_KEY, trainModel.getSuggestTime());
                startActivity(intent);
            } else {
                showMessage(getString(R.string.could_not_open));
            }
        } else {
            // 共用的下载器把进度报给最后设置的界面
            downloaderPresenter.setDownloaderView(this);
            downloaderPresenter.downloader(trainModel.getResourceId(), trainModel.getResourcePath(),
                    trainModel.getOriginalName(), trainModel.getFileType());
        }
    }

    @Override
    public void setProgress(String str, int progress, String url) {
        for (TrainModel trainModel : listItems) {
            // Matching is by substring, so every item whose path occurs anywhere in the url is
            // updated. For example, a url ending in /res/a.pdf matches the path res/a.pdf. The
            // null check skips items that have no path.
            if (trainModel.getResourcePath() != null && url.contains(trainModel.getResourcePath())) {
                trainModel.setState(2);
                trainModel.setDownMessage(str);
            }
        }
        trainListlAdapter.notifyDataSetChanged();
    }

    @Override
    public void downloadFinish(String path, String url) {
        for (TrainModel trainModel : listItems) {
            if (trainModel.getResourcePath() != null && url.contains(trainModel.getResourcePath())) {
                trainModel.setState(1);
                // The local file path is stored as the item's file url, and state 1 sends a later
                // click to the open branch.
                trainModel.setFileUrl(path);
            }
        }
        trainListlAdapter.notifyDataSetChanged();
    }

    @Override
    public void downloadError(String url) {
        for (TrainModel trainModel : listItems) {
            if (trainModel.getResourcePath() != null && url.contains(trainModel.getResourcePath())) {
                trainModel.setState(3);
            }
        }
        trainListlAdapter.notifyDataSetChanged();
        // The toast appears once per error call, however many items matched.
        showMessage(getString(R.string.download_fail));
    }
}
