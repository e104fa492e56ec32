/*
 * Binds a list of AdviceDireModel entries to item_advice_dire rows, showing each entry's name with
 * a folder or forum label. Rows are recycled through a ViewHolder kept in the view's tag. The list
 * is kept as passed, so changes to it appear after notifyDataSetChanged.
 */
package com.valdafen.sanyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.AdviceDireModel;

import java.util.List;

/**
 * Lists the forum columns of one level. Entries with forum id 0 are sub-categories and are marked
 * as folders; the others are forums.
 */
public class AdviceDireListlAdapter extends BaseAdapter {
    private Context context;
    private List<AdviceDireModel> listData;

    public AdviceDireListlAdapter(Context context, List<AdviceDireModel> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row id, so ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and searched for its TextViews; a recycled row gets them
        // back from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_advice_dire,
                    parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.dire_name);
            holder.type = (TextView) convertView.findViewById(R.id.dire_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AdviceDireModel adviceDireModel = listData.get(position);
        holder.name.setText(adviceDireModel.getShowName());
        // 目录进入下一级，版块打开帖子列表
        if (adviceDireModel.getForumId() == 0) {
            // Both branches set the label, because a recycled row still shows the label of the
            // entry it held before.
            holder.type.setText("目录 >");
        } else {
            holder.type.setText("版块 >");
        }
        return convertView;
    }

    /**
     * Caches the row's two TextViews, so binding a row needs no lookups.
     */
    static class ViewHolder {
        TextView name;
        TextView type;
    }
}
