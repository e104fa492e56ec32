/*
 * Binds AdviceModel topics to item_advice rows with five TextViews: pin marker, title, author,
 * date and reply count. A ViewHolder stored as the row's tag lets recycled rows skip the view
 * lookups. The list passed in is read on every getCount and getView call, so the caller edits it
 * and then calls notifyDataSetChanged.
 */
package com.valdafen.sanyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.AdviceModel;

import java.util.List;

/**
 * Lists the topics of a forum: title, author, date and reply count; pinned topics are marked.
 */
public class AdviceListlAdapter extends BaseAdapter {
    private Context context;
    private List<AdviceModel> listData;

    public AdviceListlAdapter(Context context, List<AdviceModel> listData) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The parent supplies the layout params, but the row is not attached to it; the ListView
        // adds the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_advice,
                    parent, false);
            holder = new ViewHolder();
            holder.top = (TextView) convertView.findViewById(R.id.advice_top);
            holder.title = (TextView) convertView.findViewById(R.id.advice_title);
            holder.addName = (TextView) convertView.findViewById(R.id.advice_add_name);
            holder.addDate = (TextView) convertView.findViewById(R.id.advice_add_date);
            holder.replyCount = (TextView) convertView.findViewById(R.id.advice_reply_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position indexes the list directly, so the list must still hold as many entries as
        // getCount reported when the row is drawn.
        AdviceModel adviceModel = listData.get(position);
        // 置顶标记，回收的行要重新设置
        holder.top.setVisibility(adviceModel.getIs_top() == 1 ? View.VISIBLE : View.GONE);
        holder.title.setText(adviceModel.getTitle());
        holder.addName.setText(adviceModel.getAdd_name());
        holder.addDate.setText(adviceModel.getAdd_date());
        // A count of 5 reads as "5 回复".
        holder.replyCount.setText(adviceModel.getReply_count() + " 回复");
        return convertView;
    }

    /**
     * Holds the row's views between binds and is created once for each inflated row.
     */
    static class ViewHolder {
        TextView top;
        TextView title;
        TextView addName;
        TextView addDate;
        TextView replyCount;
    }
}
