/*
 * Shows a pull-to-refresh list of messages for the user held by the application. onCreate sets the
 * layout, binds the views, reads the user id and hands the shared listItems list to the adapter
 * and the base list setup. Refresh and load requests go to MessagePresenter with that id. The
 * result comes back through MessageView's getDataSuccess, which refills the list and redraws it.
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
import com.valdafen.sanyi.adapter.MessageListAdapter;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.model.MessageModel;
import com.valdafen.sanyi.presenter.MessagePresenter;
import com.valdafen.sanyi.presenter.view.MessageView;
import com.valdafen.sanyi.ui.base.BaseListViewActivity;
import com.valdafen.sanyi.widget.RefreshLayout;

import java.util.Collection;
import java.util.LinkedList;

public class MessageActivity extends BaseListViewActivity implements MessageView {
    @InjectView(R.id.swipeRefreshLayout)
    RefreshLayout swipeRefreshLayout;
    @InjectView(R.id.listView)
    ListView listView;
    @InjectView(R.id.back)
    ImageView reback;
    MessagePresenter messagePresenter;
    MessageListAdapter messageListAdapter;
    private  long userId ;
    MyApplication myApplication;
    /**
     * Final and given to the adapter once, so results are written into this same list instead of
     * replacing it.
     */
    final LinkedList<MessageModel> listItems = new LinkedList<MessageModel>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Views must be bound before initListView, or listView and swipeRefreshLayout would still
        // be null.
        ButterKnife.inject(this);
        myApplication = (MyApplication) getApplication();
        userId = myApplication.getPersonInforModel().getUserId();
        messageListAdapter= new MessageListAdapter(this,listItems);
        initListView(listView, swipeRefreshLayout, messageListAdapter);
        messagePresenter = new MessagePresenter(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }

    @OnClick(R.id.back)
    void backOnClick(View view){
        this.onBackPressed();
    }

    @Override
    public void onRefresh() {
        messagePresenter.onRefresh(userId);
    }

    @Override
    public void onLoad() {
        messagePresenter.onLoad(userId);
    }

    @Override
    public void getDataSuccess(Object object) {
        swipeRefreshLayout.setRefreshing(false);
        listItems.clear();
        // Only the Collection cast is checked at runtime. A result that is not a Collection throws
        // ClassCastException here, after the list has already been cleared.
        listItems.addAll((Collection<MessageModel>) object);
        messageListAdapter.notifyDataSetChanged();
    }
}
