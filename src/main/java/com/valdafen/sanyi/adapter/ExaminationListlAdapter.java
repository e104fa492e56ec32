/*
 * Binds TrueExamModel papers to item_examination rows, with the training name in the first text
 * view and the creation date in the second. Rows are recycled with a ViewHolder in the tag. The
 * list is read live, so the caller updates it and calls notifyDataSetChanged.
 */
package com.valdafen.sanyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.TrueExamModel;

import java.util.List;

/**
 * Lists the formal exam papers by name and date.
 */
public class ExaminationListlAdapter extends BaseAdapter {
    private Context context;
    private List<TrueExamModel> listData;

    public ExaminationListlAdapter(Context context, List<TrueExamModel> listData) {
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
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated and their two TextViews cached; recycled rows reuse the cached
        // holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_examination,
                    parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.exam_name);
            holder.date = (TextView) convertView.findViewById(R.id.exam_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TrueExamModel trueExamModel = listData.get(position);
        holder.name.setText(trueExamModel.getTrainName());
        // Both fields are set on every bind, so a recycled row never keeps the previous paper's
        // text.
        holder.date.setText(trueExamModel.getCreateDate());
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        TextView date;
    }
}
