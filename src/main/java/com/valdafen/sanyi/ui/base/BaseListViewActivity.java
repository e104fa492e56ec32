/*
 * Base screen for a pull-to-refresh list. initListView connects the adapter, item clicks, refresh
 * and load-more to this activity, then starts the first refresh after a 600 ms delay. Subclasses
 * override onRefresh, onLoad and onItemClick and report back through getDataSuccess or
 * getDataFail, which stop the spinner. Both callbacks null-check refreshLayout because it stays
 * unset until initListView runs.
 */
package com.valdafen.sanyi.ui.base;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.presenter.view.RefreshLayoutView;
import com.valdafen.sanyi.widget.RefreshLayout;

/**
 * 下拉刷新、上拉加载的列表界面基类。子类在 setContentView 之后调用 initListView，
 * 并覆盖 onRefresh/onLoad 去取数据。
 */
public class BaseListViewActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        RefreshLayout.OnLoadListener, AdapterView.OnItemClickListener, RefreshLayoutView {
    protected ListView listView;
    protected RefreshLayout refreshLayout;

    /**
     * 设置适配器和各监听，600 毫秒后显示刷新圈并调用 onRefresh() 取第一页。
     */
    public void initListView(ListView listView, final RefreshLayout refreshLayout, BaseAdapter baseAdapter) {
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        listView.setAdapter(baseAdapter);
        listView.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadListener(this);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent));
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed task can fire after the screen has started closing; in that case it
                // neither shows the spinner nor requests data.
                if (!isFinishing()) {
                    refreshLayout.setRefreshing(true);
                    onRefresh();
                }
            }
        }, 600);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoad() {
    }

    /**
     * Subclasses call this through super to stop the spinner before they update their rows.
     */
    @Override
    public void getDataSuccess(Object object) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getDataFail(String msg) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        showMessage(msg);
    }
}
