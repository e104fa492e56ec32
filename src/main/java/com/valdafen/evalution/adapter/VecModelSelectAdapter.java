/*
 * Shows vehicle models as single-text cells. Each cell displays the model number and mirrors
 * getCheckSelect in the view's selected state. The adapter only reads checkSelect. Changing it and
 * refreshing the grid is left to whoever owns the list.
 */
package com.valdafen.evalution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdafen.cmp.R;
import com.valdafen.evalution.model.CheckCarEntity;

import java.util.List;

/**
 * 车辆型号选择：每格显示一个车辆型号，选中的（checkSelect）高亮。
 */
public class VecModelSelectAdapter extends BaseAdapter {
    /**
     * Held by reference; the selection flags on these entities drive the highlight.
     */
    private List<CheckCarEntity> checkCarEntityList;
    private Context context;

    public VecModelSelectAdapter(Context context, List<CheckCarEntity> checkCarEntityList) {
        this.context = context;
        this.checkCarEntityList = checkCarEntityList;
    }

    @Override
    public int getCount() {
        return checkCarEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return checkCarEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView select;
        if (convertView == null) {
            // Inflates through a LayoutInflater obtained per call from the stored context; a
            // recycled cell skips this.
            convertView = LayoutInflater.from(context).inflate(R.layout.fadongji_layout, parent, false);
        }
        // No holder is kept, so the TextView is looked up on every bind.
        select = (TextView) convertView.findViewById(R.id.select);
        CheckCarEntity entity = checkCarEntityList.get(position);
        select.setText(entity.getVecModelNo());
        // 格子会复用，所以两种状态都要设置
        select.setSelected(entity.getCheckSelect());
        return convertView;
    }
}
