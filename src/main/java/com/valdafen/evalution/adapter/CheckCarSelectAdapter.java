/*
 * Shows a list of `EngineInfoEntity` rows, each as one TextView holding the engine type number.
 * The view is marked selected whenever the entity's `getCheckselect()` flag is true. Rows are
 * inflated once and then recycled through a `ViewHolder` stored in the view's tag. The caller owns
 * the list and changes selection by editing the entities or replacing the list.
 */
package com.valdafen.evalution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valdafen.cmp.R;
import com.valdafen.evalution.model.EngineInfoEntity;

import java.util.List;

public class CheckCarSelectAdapter extends BaseAdapter {
    List<EngineInfoEntity> checkCarEntityList;
    private Context context;

    public CheckCarSelectAdapter(Context context, List<EngineInfoEntity> checkCarEntityList) {
        this.context = context;
        this.checkCarEntityList = checkCarEntityList;
    }

    public List<EngineInfoEntity> getCheckCarEntityList() {
        return checkCarEntityList;
    }

    /**
     * Only replaces the list reference; the list on screen redraws only after the caller calls
     * `notifyDataSetChanged`.
     */
    public void setCheckCarEntityList(List<EngineInfoEntity> checkCarEntityList) {
        this.checkCarEntityList = checkCarEntityList;
    }
    @Override
    public int getCount() {
        // The list must be non-null once the adapter is attached; a null list throws here on the
        // first layout pass.
        return checkCarEntityList.size()
                ;
    }

    @Override
    public Object getItem(int position) {
        return checkCarEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the row index as its id, so ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null `convertView` means no recycled row exists, so one is inflated and its holder is
        // cached in the tag. Later calls reuse that holder without looking up the view again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.fadongji_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EngineInfoEntity entity = (EngineInfoEntity) getItem(position);
        holder.select.setText(entity.getEngineTypeNo());
        // Selection is set in both branches because a recycled row keeps the selected state of the
        // entity it showed before.
        if (entity.getCheckselect()) {
            holder.select.setSelected(true);
        } else {
            holder.select.setSelected(false);
        }
        return convertView;
    }



    static class ViewHolder {
        @InjectView(R.id.select)
        TextView select;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
