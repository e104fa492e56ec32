/*
 * Lists the advice entries of one forum with search and refresh, opens an entry's detail on tap
 * and opens the form for a new entry. initListView hands the list view, refresh layout and adapter
 * to the base class. onRefresh and onLoad forward the forum id and the current search text to
 * AdvicePresenter. Results come back through getDataSuccess, which refills listItems, the list the
 * adapter was built with.
 */
package com.valdafen.sanyi.ui.trainconter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.adapter.AdviceListlAdapter;
import com.valdafen.sanyi.model.AdviceModel;
import com.valdafen.sanyi.presenter.AdvicePresenter;
import com.valdafen.sanyi.ui.base.BaseListViewActivity;
import com.valdafen.sanyi.widget.RefreshLayout;

import java.util.Collection;
import java.util.LinkedList;

public class AdviceActivity extends BaseListViewActivity {

    /**
     * Intent key for the forum id; AdviceDireActivity puts the selected forum's id under it.
     */
    public static String FORUMID = "forumId";

    @InjectView(R.id.search_text)
    EditText searchText;
    @InjectView(R.id.search_button)
    Button searchButton;
    @InjectView(R.id.listview)
    ListView listview;
    @InjectView(R.id.swiperefreshlayout)
    RefreshLayout swiperefreshlayout;
    @InjectView(R.id.issued_advice)
    LinearLayout issuedAdvice;

    /**
     * Final and changed only in place, since this instance is the one given to the adapter and the
     * one onItemClick indexes.
     */
    final LinkedList<AdviceModel> listItems = new LinkedList<>();

    AdviceListlAdapter adviceListlAdapter;

    int forumId;

    AdvicePresenter advicePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice);
        ButterKnife.inject(this);
        forumId = getIntent().getIntExtra(FORUMID, 0);

        adviceListlAdapter = new AdviceListlAdapter(this, listItems);
        initListView(listview, swiperefreshlayout, adviceListlAdapter);

        advicePresenter = new AdvicePresenter(this);

    }

    @OnClick(R.id.search_button)
    void searchOnClick() {
        // Turns the spinner on by hand because onRefresh is called directly here; getDataSuccess
        // turns it off again.
        swiperefreshlayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(AdviceActivity.this, AdviceInfoActivity.class);
        // Relies on position matching the index in listItems; the entry's id goes to the detail
        // screen under its key.
        intent.putExtra(AdviceInfoActivity.TID, listItems.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // The search text is read on each call, so refresh and load both use whatever the box
        // holds at that moment.
        advicePresenter.onRefresh(forumId, "" + searchText.getText());
    }

    @Override
    public void onLoad() {
        advicePresenter.onLoad(forumId, "" + searchText.getText());
    }

    @Override
    public void getDataSuccess(Object object) {
        swiperefreshlayout.setRefreshing(false);
        // Clearing before addAll replaces the list's whole contents with the delivered collection.
        listItems.clear();
        listItems.addAll((Collection<? extends AdviceModel>) object);
        adviceListlAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.issued_advice)
    void IssuedAdvice() {
        Intent intent = new Intent(this, AddAdviceActivity.class);
        // Passes the forum id on so the new entry is submitted to the same forum.
        intent.putExtra(AddAdviceActivity.FORUMID, forumId);
        startActivity(intent);
    }
}
