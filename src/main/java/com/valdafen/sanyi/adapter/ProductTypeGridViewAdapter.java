package com.valdafen.sanyi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdafen.sanyi.R;

/**
 * Grid of type names; one cell at a time is highlighted as selected.
 */
public class ProductTypeGridViewAdapter extends BaseAdapter {
    private Context context;
    private String[] typeList;
    /**
     * Starts at 0, so the first cell shows as selected until setSelectIndex is called.
     */
    private int selectIndex = 0;

    public ProductTypeGridViewAdapter(Context context, String[] typeList) {
        this.context = context;
        this.typeList = typeList;
    }

    @Override
    public int getCount() {
        return typeList.length;
    }

    @Override
    public Object getItem(int position) {
        return typeList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_type,
                    parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.type_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(typeList[position]);
        // Both branches set the colours, because a recycled cell keeps those of the cell it
        // showed last.
        if (position == selectIndex) {
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            holder.name.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.name.setTextColor(Color.GRAY);
            holder.name.setBackgroundColor(ContextCompat.getColor(context, R.color.background_grey1));
        }
        return convertView;
    }

    /**
     * Only stores the index; the grid redraws after the caller calls notifyDataSetChanged.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    static class ViewHolder {
        TextView name;
    }
}
