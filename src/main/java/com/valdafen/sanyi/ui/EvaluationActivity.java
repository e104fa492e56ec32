/*
 * Lists the current user's evaluations. The base list activity wires the ListView, refresh layout
 * and adapter together, and calls onRefresh and onLoad. Both forward the stored user info id to
 * EvaluationPresenter. The presenter delivers results to getDataSuccess, which replaces the whole
 * list in place.
 */
package com.valdafen.sanyi.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.adapter.EvaluationListAdapter;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.model.EvaluationModel;
import com.valdafen.sanyi.presenter.EvaluationPresenter;
import com.valdafen.sanyi.presenter.view.MessageView;
import com.valdafen.sanyi.ui.base.BaseListViewActivity;
import com.valdafen.sanyi.widget.RefreshLayout;

import java.util.Collection;
import java.util.LinkedList;

public class EvaluationActivity extends BaseListViewActivity implements MessageView {
    /**
     * The adapter keeps this same instance, so the list is changed in place and followed by
     * notifyDataSetChanged rather than being reassigned.
     */
    final LinkedList<EvaluationModel> listItems = new LinkedList<>();
    EvaluationListAdapter evaluationListAdapter;
    MyApplication myApplication;
    private long userId;
    @InjectView(R.id.listView)
    ListView listView;
    @InjectView(R.id.swipeRefreshLayout)
    RefreshLayout swipeRefreshLayout;
    @InjectView(R.id.back)
    ImageView reback;


    EvaluationPresenter evaluationPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {

        myApplication = (MyApplication) getApplication();
        // The id is read once at creation, so a later change of user is not picked up by this
        // screen.
        userId=myApplication.getPersonInforModel().getUserInfoId();
        evaluationListAdapter = new EvaluationListAdapter(EvaluationActivity.this, listItems);
        initListView(listView, swipeRefreshLayout, evaluationListAdapter);
        evaluationPresenter = new EvaluationPresenter(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);

    }

    @Override
    public void onRefresh() {
        evaluationPresenter.onRefresh(userId);
    }

    @Override
    public void onLoad() {
        evaluationPresenter.onLoad(userId);
    }

    @Override
    public void getDataSuccess(Object msg) {
        swipeRefreshLayout.setRefreshing(false);
        // Clearing before adding means every result replaces the list, whether it came from a
        // refresh or a load. The unchecked cast requires msg to be a Collection of
        // EvaluationModel, or it throws.
        listItems.clear();
        listItems.addAll((Collection<? extends EvaluationModel>) msg);
        evaluationListAdapter.notifyDataSetChanged();
    }
    /**
     * This is also bound through the injector's debounced listener.
     */
    @OnClick(R.id.back)
    void backOnClick(View v){
        onBackPressed();
    }


}
