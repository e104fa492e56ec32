/*
 * Fills a grid of progress steps. The adapter only inflates item_progress_grid cells and caches
 * their child views in a Holder. Each Progress item then draws its own cell through buildView,
 * given that holder and its position. The list is kept by reference, so changes to it appear only
 * after the owner calls notifyDataSetChanged.
 */
package com.valdafen.evalution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdafen.cmp.R;
import com.valdafen.evalution.model.Progress;

import java.util.List;

/**
 * 进度格子：每格一个步骤，由 Progress.buildView 按状态选图标、按位置画连接线和箭头。
 */
public class GridViewAdapter extends BaseAdapter {
    /**
     * Kept by reference, not copied; count and items are read from it on every call.
     */
    private List<Progress> list;
    private LayoutInflater inflater;

    public GridViewAdapter(Context context, List<Progress> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever items are inserted or removed before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Only a freshly inflated cell runs the findViewById lookups; a recycled cell brings its
        // Holder back through the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_progress_grid, parent, false);
            holder = new Holder();
            holder.text = (TextView) convertView.findViewById(R.id.text);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.below_line = convertView.findViewById(R.id.below_line);
            holder.top_line = convertView.findViewById(R.id.top_line);
            holder.l_line = convertView.findViewById(R.id.l_line);
            holder.r_line = convertView.findViewById(R.id.r_line);
            holder.xjt = convertView.findViewById(R.id.xjt);
            holder.zjt = convertView.findViewById(R.id.zjt);
            holder.rjt = convertView.findViewById(R.id.rjt);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // A recycled holder still shows what the previous step drew, so buildView has to set every
        // view that differs between steps, in both directions.
        list.get(position).buildView(holder, position);
        return convertView;
    }

    /**
     * 一格里的控件：文字、图标，上/下/左/右连接线，向下（xjt）、向左（zjt）、向右（rjt）的箭头。
     */
    public static class Holder {
        public TextView text;
        public ImageView icon;
        public View below_line, top_line, l_line, r_line;
        public View xjt, zjt, rjt;
    }
}
