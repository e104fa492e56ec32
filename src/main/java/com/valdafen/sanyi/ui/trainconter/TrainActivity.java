/*
 * Lets the user browse a tree of training directories and files, starting at a root directory read
 * from OwnCache; DataDBPresenter returns each level's children, and each result replaces the one
 * shared listItems. Tapping a directory pushes its id and name onto two parallel stacks and
 * queries either subdirectories or, for a leaf, files; back presses pop those stacks until the
 * root id is current again. Tapping a file opens a PDF or video reader when its state is 1, and
 * otherwise hands it to DownloaderPresenter. The downloader's progress, finish and error callbacks
 * find list entries by URL and set their state to 2, 1 or 3. The floating button appears after
 * entering a leaf and downloads every file in state 0 or 3.
 */
package com.valdafen.sanyi.ui.trainconter;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.adapter.DataDBListlAdapter;
import com.valdafen.sanyi.common.cache.OwnCache;
import com.valdafen.sanyi.common.utils.JRViewUtils;
import com.valdafen.sanyi.model.DataDBModel;
import com.valdafen.sanyi.model.DataDireModel;
import com.valdafen.sanyi.model.DataFileModel;
import com.valdafen.sanyi.presenter.DataDBPresenter;
import com.valdafen.sanyi.presenter.DownloaderPresenter;
import com.valdafen.sanyi.presenter.view.DataDBView;
import com.valdafen.sanyi.presenter.view.DownloaderView;
import com.valdafen.sanyi.ui.base.BaseListViewActivity;
import com.valdafen.sanyi.widget.TemplateTitle;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 营销培训
 */
public class TrainActivity extends BaseListViewActivity implements DownloaderView, DataDBView {
    @InjectView(R.id.templateTitle)
    TemplateTitle templateTitle;
    @InjectView(R.id.listview)
    ListView listview;
    @InjectView(R.id.marketing_train)
    TextView marketingTrain;
    @InjectView(R.id.id_floatingactionbutton)
    FloatingActionButton idFloatingactionbutton;
    /**
     * Holds either directories or files for the current level, never a mix, because each presenter
     * callback clears it first; the download callbacks change its entries in place.
     */
    List<DataDBModel> listItems = new ArrayList<>();
    // 定义一个Stack保存界面路由
    Stack routeStack = new Stack(),
    //定义目录Stack
    routeStackId = new Stack();

    DataDBListlAdapter dataDBListlAdapter;

    DataDBPresenter dataDBPresenter;
    DownloaderPresenter downloaderPresenter;

    DataDireModel currentDataDireModel;
    // 记录当前界面ID，根目录ID
    int currentDireId, rootId;
    /**
     * Working copy of the current level's name; setRoute may trim it in place, while the route
     * stack keeps the untrimmed name.
     */
    String currentdireName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_db);
        ButterKnife.inject(this);
        // The downloader gets this activity before any download can start from a list tap or the
        // floating button.
        downloaderPresenter = DownloaderPresenter.newInstance(this);
        downloaderPresenter.setActivity(this);
        // initData runs after injection because setRoute writes to marketingTrain, and before the
        // first query because it sets currentDireId to the root id.
        initData();
        initView();
        // The presenter's callbacks notify dataDBListlAdapter, which initView has already created.
        dataDBPresenter = new DataDBPresenter(this);
        dataDBPresenter.queryDataFileDire(currentDireId);
    }


    /**
     * Seeds both stacks with the root entry; onBackPressed stops at the root id, so this bottom
     * entry is never popped.
     */
    void initData() {
        // 获取根目录的ID,将其设置为当前目录的ID和名称
        rootId = OwnCache.getInstance().getTrainType();
        currentDireId = rootId;
        currentdireName = OwnCache.getInstance().getTrainTypeName();
        // 记录路由信息
        routeStackId.push(currentDireId);
        routeStack.push(currentdireName);
        setRoute();
    }

    void initView() {
        templateTitle.setTitleText(getString(R.string.train_conter));
        templateTitle.setMoreImg(R.drawable.online_consulting, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TrainActivity.this, AdviceDireActivity.class));
            }
        });
        // Every later change to listItems is followed by notifyDataSetChanged so the list redraws.
        dataDBListlAdapter = new DataDBListlAdapter(this, listItems);
        // This local shadows the injected field of the same name; both are found by R.id.listview.
        ListView listview = (ListView) findViewById(R.id.listview);
        listview.setAdapter(dataDBListlAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                DataDBModel dataDBModel = listItems.get(i);
                if (dataDBModel instanceof DataFileModel) {
                    DataFileModel dataFileModel = (DataFileModel) dataDBModel;
                    if (TextUtils.isEmpty(dataFileModel.getResourcePath())) {
                        showMessage("没有地址");
                        return;
                    }
                    // State 1 is what downloadFinish sets, so only files whose download has
                    // completed open a reader here.
                    if (dataFileModel.getState() == 1) {
                        Intent intent = null;
                        // Both checks run, so a type string containing both "pdf" and "mp4" ends
                        // with the video reader, because the second assignment replaces the first.
                        if (dataFileModel.getFileType().contains("pdf")) {
                            intent = new Intent(TrainActivity.this, PDFActivity.class);
                            intent.putExtra("CODE", dataFileModel.getResourcePath());
                            intent.putExtra(PDFActivity.BOOKNAME, dataFileModel.getResourceName());
                        }
                        if (dataFileModel.getFileType().contains("mp4")) {
                            intent = new Intent(TrainActivity.this, VideoActivity.class);
                            intent.putExtra(VideoActivity.FILEPATH_KEY, dataFileModel.getResourcePath());
                        }
                        if (intent != null) {
                            intent.putExtra("boook_key", dataFileModel.getResourceId());
                            intent.putExtra("suggestTime", dataFileModel.getSuggestTime());
                            startActivity(intent);
                        } else
                            showMessage(getString(R.string.could_not_open));
                    } else {
                        // Any state other than 1 starts a download, including 2, which means
                        // already in progress. The shared downloader reports to the last view set,
                        // which may be a reader opened from here since.
                        downloaderPresenter.setDownloaderView(TrainActivity.this);
                        downloaderPresenter.downloader(dataFileModel.getResourceId(),
                                dataFileModel.getResourcePath(), dataFileModel.getResourceName(), dataFileModel.getFileType());
                    }
                } else {
                    // Any entry that is not a DataFileModel is treated as a directory.
                    currentDataDireModel = ((DataDireModel) dataDBModel);
                    currentDireId = currentDataDireModel.getDirId();
                    currentdireName = currentDataDireModel.getNodeFullName();
                    // The stacks get the untrimmed name, because setRoute trims currentdireName
                    // only after these pushes.
                    routeStackId.push(currentDireId);
                    routeStack.push(currentdireName);
                    setRoute();
                    // An isLeaf value of 1 loads the directory's files and shows the download-all
                    // button; any other value loads subdirectories and hides the button.
                    if (currentDataDireModel.getIsLeaf() != 1) {
                        dataDBPresenter.queryDataFileDire(currentDireId);
                        downloadButtonVisible(false);
                    } else {
                        dataDBPresenter.queryDataFile(currentDireId);
                        downloadButtonVisible(true);
                    }
                }
            }
        });
        idFloatingactionbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel action is null, so cancelling only closes the dialog; confirming
                // downloads every eligible file.
                showAlertDialog(getString(R.string.hint), getString(R.string.download_all_hint),
                        getString(R.string.general_confirm), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                downloadAll();
                            }
                        }, getString(R.string.general_cancel), null);
            }
        });

    }

    /**
     * 设置当前列
     */
    void setRoute() {
        // Names longer than four characters keep only the text after the first "/": "Root/Sales"
        // (10 characters) becomes "Sales". A name with no "/" stays whole because indexOf returns
        // -1, and "A/B" (3 characters) is left unchanged.
        if (currentdireName.length() > 4) {
            currentdireName = currentdireName.substring(currentdireName.indexOf("/") + 1);
        }
        marketingTrain.setText(currentdireName);
    }

    /**
     * Marks each listed file whose resourcePath occurs inside the reported URL as downloading
     * (state 2) with the given message; entries with a null path are skipped. Only the current
     * listItems are searched, so after navigating away a download started elsewhere updates
     * nothing.
     */
    @Override
    public void setProgress(String str, int progres, String url) {
        for (DataDBModel dataDBModel : listItems) {
            if (dataDBModel instanceof DataFileModel) {
                DataFileModel dataFileModel = (DataFileModel) dataDBModel;
                if (dataFileModel.getResourcePath() != null && url.contains(dataFileModel.getResourcePath())) {
                    dataFileModel.setState(2);
                    dataFileModel.setDownMessage(str);
                }
            }
        }
        dataDBListlAdapter.notifyDataSetChanged();
    }

    /**
     * Completed files get state 1 and their local path, so the next tap on them opens a reader
     * instead of downloading.
     */
    @Override
    public void downloadFinish(String path, String url) {
        for (DataDBModel dataDBModel : listItems) {
            if (dataDBModel instanceof DataFileModel) {
                DataFileModel dataFileModel = (DataFileModel) dataDBModel;
                if (dataFileModel.getResourcePath() != null && url.contains(dataFileModel.getResourcePath())) {
                    dataFileModel.setState(1);
                    dataFileModel.setFileUrl(path);
                }
            }
        }
        dataDBListlAdapter.notifyDataSetChanged();
    }

    /**
     * State 3 marks a failed file; downloadAll retries files in this state.
     */
    @Override
    public void downloadError(String url) {
        for (DataDBModel dataDBModel : listItems) {
            if (dataDBModel instanceof DataFileModel) {
                DataFileModel dataFileModel = (DataFileModel) dataDBModel;
                if (dataFileModel.getResourcePath() != null && url.contains(dataFileModel.getResourcePath())) {
                    dataFileModel.setState(3);
                }
            }
        }
        dataDBListlAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFile(List<DataFileModel> fileList) {
        listItems.clear();
        listItems.addAll(fileList);
        dataDBListlAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFileDire(List<DataDireModel> DireList) {
        listItems.clear();
        listItems.addAll(DireList);
        dataDBListlAdapter.notifyDataSetChanged();
    }

    /**
     * Example: with stack [root, A, B] and current B, the top is popped, giving [root, A], and A
     * becomes current and is requeried. At the root id the activity closes normally. Going back
     * always queries subdirectories, because a level can only be opened by tapping a directory in
     * a directory listing.
     */
    @Override
    public void onBackPressed() {
        // The button is hidden on every back press, because only leaf levels show it and a parent
        // level is never a leaf.
        downloadButtonVisible(false);
        if (currentDireId == rootId) {
            super.onBackPressed();
        } else {
            // 如果找到了当前界面
            if (currentDireId == (Integer) routeStackId.peek()) {
                // 将之前所处界面的信息弹出
                routeStack.pop();
                routeStackId.pop();
                if (routeStackId.size() == 1) {
                    // 将当前界面的信息设置成之前界面
                    currentDireId = (Integer) routeStackId.peek();
                    currentdireName = (String) routeStack.peek();
                } else {
                    // 将当前界面的信息设置成之前界面
                    currentDireId = (Integer) routeStackId.peek();
                    currentdireName = (String) routeStack.peek();
                }
            } else {// 如果未找到当前界面
                // 将当前界面的信息设置成之前界面
                currentDireId = (Integer) routeStackId.pop();
                currentdireName = (String) routeStack.pop();
            }
            dataDBPresenter.queryDataFileDire(currentDireId);
            setRoute();
        }
    }

    void downloadButtonVisible(boolean b) {
        JRViewUtils.viewMoveVisible(idFloatingactionbutton, b, false, 450,3);
    }

    /**
     * Re-registers this activity as the downloader's view so that progress reaches this list. It
     * then starts every listed file in state 0 or 3 that has a non-empty path; files that are done
     * (1) or in progress (2) are skipped.
     */
    void downloadAll() {
        downloaderPresenter.setDownloaderView(this);
        for (DataDBModel dataDBModel : listItems) {
            if (dataDBModel instanceof DataFileModel) {
                DataFileModel dataFileModel = (DataFileModel) dataDBModel;
                if ((dataFileModel.getState() == 0 || dataFileModel.getState() == 3) && !TextUtils.isEmpty(dataFileModel.getResourcePath())) {
                    downloaderPresenter.downloader(dataFileModel.getResourceId(),
                            dataFileModel.getResourcePath(), dataFileModel.getResourceName(), dataFileModel.getFileType());
                }
            }
        }
    }
}
