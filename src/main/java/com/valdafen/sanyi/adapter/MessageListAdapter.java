/*
 * Binds MessageModel entries to item_message rows: the message text goes in msg_content and the
 * creation date in msg_date. Recycled rows are rebound through a ViewHolder kept in their tag. The
 * list passed in is read directly on each call, so changes appear only after notifyDataSetChanged.
 */
package com.valdafen.sanyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.MessageModel;

import java.util.List;

/**
 * Lists the user's messages: the text and the time it was sent.
 */
public class MessageListAdapter extends BaseAdapter {
    private Context context;
    private List<MessageModel> listData;

    public MessageListAdapter(Context context, List<MessageModel> listData) {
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
        // The row id equals the position; no stable ids are declared.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and the view lookups happen once per new row; a reused row reads its holder
        // from the tag instead.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message,
                    parent, false);
            holder = new ViewHolder();
            holder.content = (TextView) convertView.findViewById(R.id.msg_content);
            holder.date = (TextView) convertView.findViewById(R.id.msg_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MessageModel messageModel = listData.get(position);
        // Both texts are set on every bind, so a reused row shows only the current message.
        holder.content.setText(messageModel.getMsgContent());
        holder.date.setText(messageModel.getCreateDate());
        return convertView;
    }

    static class ViewHolder {
        TextView content;
        TextView date;
    }
}
