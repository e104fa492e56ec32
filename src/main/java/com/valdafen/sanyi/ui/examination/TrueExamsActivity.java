/*
 * Lists exam papers in a refreshable, pageable list with a search box, and opens the timed exam
 * screen for the tapped paper. Refresh and load-more both forward the current search text to the
 * presenter, and the search callback simply triggers a refresh. Results come back through
 * getDataSuccess, which replaces the backing list and notifies the adapter.
 */
package com.valdafen.sanyi.ui.examination;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.adapter.ExaminationListlAdapter;
import com.valdafen.sanyi.model.TrueExamModel;
import com.valdafen.sanyi.presenter.TrueExamaPresenter;
import com.valdafen.sanyi.ui.base.BaseListViewActivity;
import com.valdafen.sanyi.widget.RefreshLayout;
import com.valdafen.sanyi.widget.SearchView;
import com.valdafen.sanyi.widget.TemplateTitle;

import java.util.ArrayList;
import java.util.List;

public class TrueExamsActivity extends BaseListViewActivity implements SearchView.SearchViewListener {

    @InjectView(R.id.templateTitle)
    TemplateTitle templateTitle;
    @InjectView(R.id.listview)
    ListView listview;
    @InjectView(R.id.swiperefreshlayout)
    RefreshLayout swiperefreshlayout;
    @InjectView(R.id.search_view)
    SearchView searchView;

    TrueExamaPresenter trueExamaPresenter;//试卷接口
    ExaminationListlAdapter examinationListlAdapter;


    /**
     * The adapter is built on this same list, so getDataSuccess changes it in place rather than
     * assigning a new one.
     */
    List<TrueExamModel> listItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_true_exams);
        ButterKnife.inject(this);
        initView();
        trueExamaPresenter = new TrueExamaPresenter(this);

    }

    void initView() {
        examinationListlAdapter = new ExaminationListlAdapter(this, listItems);
        initListView(listview, swiperefreshlayout, examinationListlAdapter);
        searchView.setSearchViewListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the backing list directly; the paper is passed whole as a
        // Serializable extra under the exam screen's key.
        TrueExamModel trueExamModel = listItems.get(position);
        Intent intent = new Intent(this, TrainTrueExamActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(TrainTrueExamActivity.TRUEEXAMMODEL_KEY, trueExamModel);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Refresh and load both pass the search text, so paging stays within the current search.
        trueExamaPresenter.onRefresh(searchView.getContent());
    }

    @Override
    public void onLoad() {
        trueExamaPresenter.onLoad(searchView.getContent());
    }

    /**
     * 获取数据成功
     */
    @Override
    public void getDataSuccess(Object dataList) {
        super.getDataSuccess(dataList);
        // Clearing first means each delivery replaces what was shown rather than appending; the
        // cast expects a list of TrueExamModel.
        listItems.clear();
        listItems.addAll((List<TrueExamModel>) dataList);
        examinationListlAdapter.notifyDataSetChanged();
    }

    @Override
    public void searchViewCallText(String text) {
        // Refreshes by reading the text back from the search view rather than using the passed
        // value.
        onRefresh();
    }
}
