/*
 * Serves four fixed home cells from two parallel arrays, pairing each title with a system icon by
 * index. Only a context is passed in. The count comes from titles, and getItem returns the title
 * string.
 */
package com.valdafen.sanyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdafen.sanyi.R;

/**
 * The four fixed entries of the home grid. MainActivity opens a screen by position, so the order
 * is: 0 product centre, 1 data, 2 training, 3 notifications.
 */
public class GridViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * titles and icons are read with the same index, so both arrays must keep the same length and
     * order; a title with no matching icon would throw when its cell is drawn.
     */
    private String[] titles = {"产品中心", "资料库", "培训中心", "通知公告"};
    private int[] icons = {android.R.drawable.ic_menu_gallery, android.R.drawable.ic_menu_agenda,
            android.R.drawable.ic_menu_slideshow, android.R.drawable.ic_dialog_info};

    public GridViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_grid,
                    parent, false);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.grid_icon);
            holder.title = (TextView) convertView.findViewById(R.id.grid_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The icon and title are set on each bind, so a recycled cell shows the pair for its new
        // position.
        holder.icon.setImageResource(icons[position]);
        holder.title.setText(titles[position]);
        return convertView;
    }

    static class ViewHolder {
        ImageView icon;
        TextView title;
    }
}
