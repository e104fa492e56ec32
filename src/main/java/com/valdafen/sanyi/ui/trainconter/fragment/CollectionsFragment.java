/*
 * Lists the user's collected courses in a grid with search, pull-to-refresh and load-more paging.
 * onCreateView binds the views, creates a presenter with this fragment as its view, and schedules
 * a first refresh. onRefresh and onLoad ask the presenter for one page of collections filtered by
 * the search text. The presenter answers through getCurriculum, which replaces or extends the list
 * that the inner adapter and the click handler both read. Any change to that list must therefore
 * be followed by notifyDataSetChanged.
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
import android.widget.GridView;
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
import com.jruilibrary.widget.UISearchView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 描述：我的收藏
 */
public class CollectionsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener, CurriculumView, UISearchView.SearchViewListener {
    /**
     * Created in onCreateView with this fragment as its callback, so onRefresh and onLoad may only
     * run after the view exists.
     */
    CurriculuPresenter curriculuPresenter;
    @InjectView(R.id.gridview_home)
    GridView gridviewHome;
    GridViewAdapter gridViewAdapter;
    /**
     * Holds the page of the latest request: onRefresh resets it to 1, onLoad increments it, and a
     * failed later page decrements it again.
     */
    int page = 1;
    /**
     * Backing data for the adapter; grid positions index straight into it, which is also how the
     * click handler finds the tapped course.
     */
    List<CurriculumModel> list = new ArrayList<>();
    @InjectView(R.id.uisearchview)
    UISearchView uisearchview;
    @InjectView(R.id.refres)
    RefreshLayout refres;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_curriculum, container, false);
        ButterKnife.inject(this, view);
        curriculuPresenter = new CurriculuPresenter(this);
        gridViewAdapter = new GridViewAdapter();
        gridviewHome.setAdapter(gridViewAdapter);
        //下拉监听
        refres.setOnRefreshListener(this);
        refres.setOnLoadListener(this);
        refres.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorAccent));
        uisearchview.setSearchViewListener(this);

        isLoad = true;
        //加载数据
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                if (!active) {
                    Log.e("getCurriculum", "改课程不存在");
                } else {
                    // A TimerTask runs on the timer's background thread, so showing the spinner
                    // and starting the query are posted to the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refres.setRefreshing(true);
                            onRefresh();
                        }
                    });

                }
            }
        }, 50);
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
        // Nulls the injected view fields through the injector's reset, so they stay null until the
        // next onCreateView.
        ButterKnife.reset(this);
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1 and uses the search view's current text.
        page = 1;
        curriculuPresenter.queryCollections(page, uisearchview.getContent());
    }

    @Override
    public void onLoad() {
        // Advances before querying, so page always names the page just requested.
        page++;
        curriculuPresenter.queryCollections(page, uisearchview.getContent());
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
        // Results that arrive while the base class's active flag is false are dropped without
        // touching any view.
        if (!active) {
            Log.e("getCurriculum", "改课程不存在");
            return;
        }
        // Exceptions from the view updates are printed instead of propagating out of the callback.
        try {
            refres.setRefreshing(false);
            // A null result (a failed request) shows a message, leaves the current items in place
            // and rolls a later page back, so the next load asks for it again.
            if (list2 == null) {
                // For example, a failed request for page 3 sets page back to 2, so the next onLoad
                // asks for page 3 again. A failed refresh leaves page at 1.
                if (page > 1) page--;
                showMessage("没有查询到数据");
                return;
            }
            // With isRefresh true the old items are replaced; otherwise the new page is appended
            // after them. An empty refresh result therefore empties the grid.
            if (isRefresh) {
                list.clear();
            }
            list.addAll(list2);
            gridViewAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void searchViewCallText(String s) {
        // The text passed to this callback is not read here; onRefresh fetches the search view's
        // content itself.
        onRefresh();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // After a search, this toggles the soft keyboard, but only when the input method manager
        // reports itself active.
        if (imm.isActive()) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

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
            // Cells use CurriculumFragment's holder type and the item layout, so both grids render
            // identical cells.
            final CurriculumFragment.ViewHolder holder;
            // With no recycled cell, the item layout is inflated once and its child views are
            // cached in a holder stored as the tag. A recycled cell gets its holder back from that
            // tag.
            if (view == null) {
                holder = new CurriculumFragment.ViewHolder();
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_curriculum, viewGroup, false);
                holder.image = (ImageView) view.findViewById(R.id.image);
                holder.titel = (TextView) view.findViewById(R.id.titel);
                holder.timeSize = (TextView) view.findViewById(R.id.time_size);
                holder.level = (TextView) view.findViewById(R.id.level);
                holder.progress = (ProgressBar) view.findViewById(R.id.progress);

                view.setTag(holder);
            } else {
                holder = (CurriculumFragment.ViewHolder) view.getTag();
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
