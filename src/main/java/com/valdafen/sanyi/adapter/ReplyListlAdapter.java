/*
 * Binds ReplyModel replies to item_reply rows, with three TextViews for author, date and content.
 * Recycled rows reuse a ViewHolder saved in their tag. The adapter reads the caller's list on each
 * call, so additions appear after notifyDataSetChanged.
 */
package com.valdafen.sanyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.ReplyModel;

import java.util.List;

/**
 * The replies of a topic: who replied, when, and the text.
 */
public class ReplyListlAdapter extends BaseAdapter {
    private Context context;
    private List<ReplyModel> listData;

    public ReplyListlAdapter(Context context, List<ReplyModel> listData) {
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
        // Uses the position as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is created only with a new row, so each row does its three lookups once.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_reply,
                    parent, false);
            holder = new ViewHolder();
            holder.addName = (TextView) convertView.findViewById(R.id.reply_add_name);
            holder.addDate = (TextView) convertView.findViewById(R.id.reply_add_date);
            holder.content = (TextView) convertView.findViewById(R.id.reply_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ReplyModel replyModel = listData.get(position);
        // All three fields are reset on every bind, clearing whatever a reused row showed last.
        holder.addName.setText(replyModel.getAddName());
        holder.addDate.setText(replyModel.getAddDate());
        holder.content.setText(replyModel.getContent());
        return convertView;
    }

    /**
     * The cached views of one reply row.
     */
    static class ViewHolder {
        TextView addName;
        TextView addDate;
        TextView content;
    }
}
