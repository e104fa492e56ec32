/*
 * Shows machine type names, one text row per PrductTypeModel, and highlights one row as selected.
 * The selected index lives in the position field and is set through setSelectd. Each getView
 * compares the row's index with that field: the matching row gets accent text on white, and every
 * other row gets gray text on a grey background.
 */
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
import com.valdafen.sanyi.model.PrductTypeModel;

import java.util.List;

public class DeviceTypeAdapter extends BaseAdapter {


    private Context context;
    private List<PrductTypeModel> list;
    /**
     * Index of the highlighted row. Starting at 0 means the first type is highlighted before
     * setSelectd is ever called.
     */
    private int position = 0;

    public DeviceTypeAdapter(Context context, List<PrductTypeModel> list) {

        this.context=context;
        this.list=list;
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PrductTypeModel bean=list.get(position);
        ViewHodler holder;
        // A recycled row already carries its ViewHodler in its tag, so findViewById runs only for
        // freshly inflated rows.
        if(convertView==null){

            convertView= LayoutInflater.from(context).inflate(R.layout.item_device_type,null);
            holder=new ViewHodler();
            holder.tab_tital=(TextView)convertView.findViewById(R.id.tab_tital);
            convertView.setTag(holder);
        }else{

            holder=(ViewHodler) convertView.getTag();
        }

        holder.tab_tital.setText(bean.getMachineTypeName());

        // Both colors are set in each branch because a recycled row may still be painted for its
        // previous position.
        if (position==this.position){

            holder.tab_tital.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            holder.tab_tital.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }else{

            holder.tab_tital.setTextColor(Color.GRAY);
            holder.tab_tital.setBackgroundColor(ContextCompat.getColor(context, R.color.background_grey1));
        }

        return convertView;
    }

    /**
     * Only stores the index. Rows on screen keep their colors until the list rebinds them, for
     * example after notifyDataSetChanged.
     */
    public void setSelectd(int position){

        this.position=position;
    }

    public class ViewHodler{

        TextView tab_tital;
    }
}
