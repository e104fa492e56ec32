/*
 * Lists the user's own courses in a grid with search, pull-to-refresh and paged loading.
 * onCreateView binds the views, creates a presenter that reports back through getCurriculum, and
 * schedules a delayed first refresh. Refresh, load, resume and search all route into
 * queryCurriculum with the page counter and the search text. Results replace or extend the list
 * that the adapter and the click handler share. onDestroyView stops the timer before it releases
 * the views.
 */
package com.valdafen.sanyi.ui.trainconter.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jereibaselibrary.image.JRSetImage;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.CurriculumModel;
import com.valdafen.sanyi.presenter.CurriculuPresenter;
import com.valdafen.sanyi.presenter.view.CurriculumView;
import com.valdafen.sanyi.ui.base.BaseFragment;
import com.valdafen.sanyi.ui.trainconter.CurriculumInfoActivity;
import com.valdafen.sanyi.widget.RefreshLayout;
import com.jruilibrary.widget.NoScrollGridView;
import com.jruilibrary.widget.UISearchView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 描述：我的课程
 */
public class CurriculumFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener, CurriculumView, UISearchView.SearchViewListener {

    /**
     * Built in onCreateView with this fragment as its callback, so the query methods may only run
     * after the view exists.
     */
    CurriculuPresenter curriculuPresenter;
    @InjectView(R.id.gridview_home)
    NoScrollGridView gridviewHome;
    GridViewAdapter gridViewAdapter;
    /**
     * Holds the page of the latest request: reset to 1 on refresh, incremented on load, and
     * decremented again when a later page fails.
     */
    int page = 1;
    /**
     * Backing data for the adapter; grid positions index directly into it.
     */
    List<CurriculumModel> list = new ArrayList<>();
    @InjectView(R.id.refres)
    RefreshLayout refres;
    @InjectView(R.id.uisearchview)
    UISearchView uisearchview;
    /**
     * Kept as a field so that onDestroyView can cancel a first refresh that is still pending.
     */
    Timer timer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_curriculum, container, false);
        ButterKnife.inject(this, view);
        curriculuPresenter = new CurriculuPresenter(this);
        gridViewAdapter = new GridViewAdapter();
        gridviewHome.setAdapter(gridViewAdapter);
        uisearchview.setSearchViewListener(this);
        //下拉监听
        refres.setOnRefreshListener(this);
        refres.setOnLoadListener(this);
        refres.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorAccent));
        isLoad = true;
        //加载数据
        timer = new Timer();
        // Runs once, 500 ms after the view is built, on the timer's own thread. The view work is
        // posted to the activity's UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!active) {
                    Log.e("getCurriculum", "改课程不存在");
                } else {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Exceptions from the spinner or the query are printed instead of
                            // propagating on the UI thread.
                            try {
                                refres.setRefreshing(true);
                                onRefresh();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

                }
            }
        }, 500);
        gridviewHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter draws from, so the opened course
                // matches the tapped cell.
                CurriculumInfoActivity.start(getActivity(), list.get(position).getCourseId());
            }
        });
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before the reset stops a task that has not yet run from touching views that
        // are about to be nulled. Cancelling also ends the timer thread.
        timer.cancel();
        ButterKnife.reset(this);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // A refresh always restarts at page 1 and uses the search view's current text.
        curriculuPresenter.queryCurriculum(page, uisearchview.getContent());
    }

    @Override
    public void onLoad() {
        // Advances before querying. For example, if page 2 is showing, this requests page 3.
        page++;
        curriculuPresenter.queryCurriculum(page, uisearchview.getContent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 whenever the fragment resumes, so returning to this screen shows current
        // data.
        onRefresh();
    }

    @Override
    public void getCurriculum(List<CurriculumModel> list2, Boolean isRefresh) {
        // Results that arrive while the base class's active flag is false are ignored, and no view
        // is touched.
        if (!active) {
            Log.e("getCurriculum", "改课程不存在");
            return;
        }
        refres.setRefreshing(false);
        // On null (a failed request) the current items are kept, a message is shown and a later
        // page is rolled back, so the next load asks for it again.
        if (list2 == null) {
            // For example, a failed page 3 sets page back to 2, so the next onLoad requests page 3
            // again. A failed refresh keeps page at 1.
            if (page > 1) page--;
            showMessage("没有查询到数据");
            return;
        }
        // With isRefresh true the old items are dropped; otherwise the new page is appended. An
        // empty refresh result therefore empties the grid.
        if (isRefresh) {
            list.clear();
        }
        list.addAll(list2);
        gridViewAdapter.notifyDataSetChanged();
    }
    @Override
    public void searchViewCallText(String s) {
        // The callback's text is not read here; onRefresh takes the search view's content itself.
        onRefresh();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // After a search, this toggles the soft keyboard, but only when the input method manager
        // reports itself active.
        if (imm.isActive()) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Shared by both grids: CollectionsFragment's adapter also creates and reads this holder type.
     */
    static class ViewHolder {
        ImageView image;
        TextView titel;
        TextView timeSize;
        TextView level;
        ProgressBar progress;

    }

    /**
     * 适配器
     */
    class GridViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final ViewHolder holder;
            // With no recycled cell, the item layout is inflated once and its child views are
            // cached in a holder stored as the tag. A recycled cell gets its holder back from that
            // tag.
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_curriculum, viewGroup, false);
                holder.image = (ImageView) view.findViewById(R.id.image);
                holder.titel = (TextView) view.findViewById(R.id.titel);
                holder.timeSize = (TextView) view.findViewById(R.id.time_size);
                holder.level = (TextView) view.findViewById(R.id.level);
                holder.progress = (ProgressBar) view.findViewById(R.id.progress);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            CurriculumModel model = (CurriculumModel) getItem(i);
            // An empty icon URL shows the bundled default image. Both branches set the image, so a
            // recycled cell never keeps the previous item's picture.
            if (!model.getIconUrl().equals("")) {
                JRSetImage.setNetWorkImage(getActivity(), model.getIconUrl(), holder.image, 0);
            } else {
                holder.image.setImageResource(R.drawable.morentupian);
            }

            holder.titel.setText(model.getCourseName());
            holder.timeSize.setText("学习时长：" + model.getSuggestTime() + "分钟");
            holder.level.setText("适应等级：" + model.getLevelName());
            // The rate is applied unscaled as the bar's progress value.
            holder.progress.setProgress(model.getRate());
            return view;
        }
    }
}
