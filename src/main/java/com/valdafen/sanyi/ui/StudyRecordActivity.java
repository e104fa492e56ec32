/*
 * Shows the current user's study records in a pull-to-refresh grid and opens course details when a
 * cell is tapped. onCreate builds the adapter over the shared listItems list and wires the grid
 * and refresh layout. A timer then fires 600 ms later on the UI thread to show the spinner and
 * call onRefresh, which asks StudyRecordPresenter for the user's records. Results come back
 * through getDataSuccess, which replaces listItems and notifies the adapter, or through
 * getDataFail, which stops the spinner and shows the message. onLoad asks for more records for the
 * same user id.
 */
package com.valdafen.sanyi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.adapter.StudyRecordListAdapter;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.model.StudyRecordModel;
import com.valdafen.sanyi.presenter.StudyRecordPresenter;
import com.valdafen.sanyi.presenter.view.RefreshLayoutView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.ui.trainconter.CurriculumInfoActivity;
import com.valdafen.sanyi.widget.RefreshLayout;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 学习记录
 */
public class StudyRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        RefreshLayout.OnLoadListener, AdapterView.OnItemClickListener, RefreshLayoutView {


    @InjectView(R.id.grid_view)
    GridView gridView;
    @InjectView(R.id.swipeRefreshLayout)
    RefreshLayout swipeRefreshLayout;
    @InjectView(R.id.back)
    ImageView reback;
    StudyRecordPresenter studyRecordPresenter;
    /**
     * The adapter holds this same list object, so the list is cleared and refilled in place rather
     * than replaced; final keeps the reference fixed.
     */
    final LinkedList<StudyRecordModel> listItems = new LinkedList<>();
    StudyRecordListAdapter studyRecordListAdapter;
    MyApplication myApplication;

    private int userId;

    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_record);
        ButterKnife.inject(this);
        myApplication = (MyApplication) getApplication();
        studyRecordListAdapter = new StudyRecordListAdapter(this, listItems);
        initGridView(gridView, swipeRefreshLayout, studyRecordListAdapter);
        // The presenter is created after initGridView, but the timer's 600 ms delay lets this
        // assignment happen before onRefresh uses it.
        studyRecordPresenter = new StudyRecordPresenter(this);
        // initEvent replaces the item listener that initGridView set to this activity, so taps
        // open the course page.
        initEvent();
    }

    private void initEvent() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final Intent intent = new Intent(StudyRecordActivity.this, CurriculumInfoActivity.class);
                // The position indexes listItems directly, which matches the adapter's order
                // because both share the same list.
                intent.putExtra("key_info", listItems.get(position).getCourseId());
                startActivity(intent);
            }
        });
    }

    public void initGridView(GridView gridView, final RefreshLayout swipeRefreshLayout, BaseAdapter baseAdapter) {
        this.gridView = gridView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        gridView.setAdapter(baseAdapter);
        gridView.setOnItemClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        //加载更多监听
        swipeRefreshLayout.setOnLoadListener(this);

        //设置下拉刷新的按钮的颜色
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(StudyRecordActivity.this, R.color.colorAccent));
        // Timer tasks run on a background thread, so the task posts its work to the UI thread
        // before touching the views.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                        // onRefresh is called directly to start the first load, with the spinner
                        // already showing.
                        onRefresh();//设置刷新功能
                    }
                });
            }
        }, 600);
    }

    @Override
    public void onRefresh() {
        studyRecordPresenter.onRefresh(myApplication.getPersonInforModel().getUserInfoId());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @OnClick(R.id.back)
    void backOnClick(View v) {
        onBackPressed();
    }

    @Override
    public void getDataSuccess(Object object) {
        swipeRefreshLayout.setRefreshing(false);
        // The list is replaced, not appended to. object must be a Collection, or the cast throws
        // ClassCastException.
        listItems.clear();
        listItems.addAll((Collection<? extends StudyRecordModel>) object);
        studyRecordListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFail(String failMessage) {
        swipeRefreshLayout.setRefreshing(false);
        showMessage(failMessage);
    }

    @Override
    public void onLoad() {
        // Uses the same user id as onRefresh; how the new records reach the list is decided by the
        // presenter's callbacks.
        studyRecordPresenter.onLoad(myApplication.getPersonInforModel().getUserInfoId());
    }

    @Override
    protected void onDestroy() {
        // cancel drops the pending first-load task, so it does not run after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
