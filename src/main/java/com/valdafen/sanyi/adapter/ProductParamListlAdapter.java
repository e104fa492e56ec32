/*
 * Binds PrductParamModel entries to rows that hold a name and a value. The public constructor uses
 * item_product_param. The protected one takes another row layout, so a subclass can reuse the same
 * binding with a different arrangement. Rows are recycled through a ViewHolder in the tag.
 */
package com.valdafen.sanyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.PrductParamModel;

import java.util.List;

/**
 * The technical parameters of a product model in two columns: name and value.
 */
public class ProductParamListlAdapter extends BaseAdapter {
    private Context context;
    private List<PrductParamModel> listData;
    /**
     * Fixed for each adapter, so every row comes from one layout and a recycled row always matches
     * the row being bound.
     */
    private int itemLayout;

    public ProductParamListlAdapter(Context context, List<PrductParamModel> listData) {
        // Delegates to the protected constructor with the default two-column row layout.
        this(context, listData, R.layout.item_product_param);
    }

    /** itemLayout: a row holding the TextViews param_name and param_value. */
    protected ProductParamListlAdapter(Context context, List<PrductParamModel> listData, int itemLayout) {
        this.context = context;
        this.listData = listData;
        this.itemLayout = itemLayout;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(itemLayout,
                    parent, false);
            holder = new ViewHolder();
            // These ids must exist in itemLayout; if one is missing, findViewById leaves that
            // holder field null.
            holder.name = (TextView) convertView.findViewById(R.id.param_name);
            holder.value = (TextView) convertView.findViewById(R.id.param_value);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PrductParamModel prductParamModel = listData.get(position);
        // Name and value are both set on each bind, overwriting whatever a recycled row showed.
        holder.name.setText(prductParamModel.getPropName());
        holder.value.setText(prductParamModel.getPropValue());
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        TextView value;
    }
}
