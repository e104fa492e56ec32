/*
 * Shows a list of `SameCarEntity` rows. Each row has a network image with a no-picture
 * placeholder, a title, a price line and an address line. Rows are inflated once and recycled
 * through a ButterKnife-bound `ViewHolder` kept in the view's tag. The caller owns the list and
 * swaps it through the setter.
 */
package com.valdafen.evalution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jereibaselibrary.image.JRSetImage;
import com.valdafen.cmp.R;
import com.valdafen.evalution.model.SameCarEntity;

import java.util.List;

public class SameCarAdapter extends BaseAdapter {
    private Context context;
    List<SameCarEntity> sameCarEntities;

    public SameCarAdapter(Context context, List<SameCarEntity> sameCarEntities) {
        this.context = context;
        this.sameCarEntities = sameCarEntities;
    }

    public List<SameCarEntity> getSameCarEntities() {
        return sameCarEntities;
    }

    /**
     * Only replaces the reference; the list redraws only after the caller notifies the adapter.
     */
    public void setSameCarEntities(List<SameCarEntity> sameCarEntities) {
        this.sameCarEntities = sameCarEntities;
    }

    @Override
    public int getCount() {
        // The list must be non-null while the adapter is attached, or this throws.
        return  sameCarEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return sameCarEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the row index as its id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is nothing to recycle; a reused row already
        // carries its holder in the tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.same_car_adapter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SameCarEntity entity = (SameCarEntity) getItem(position);
        // A null entry leaves a recycled row showing the previous car's image and text, because
        // none of the views is reset.
        if (null != entity) {
            JRSetImage.setNetWorkImageshow(context, entity.getImg_url(), holder.imageView,
                    R.drawable.nopicture);
            holder.item2.setText(entity.getVec_title());
            // Wraps the amount as yuan in units of ten thousand. For example, an amount of 12.5
            // shows as `"￥12.5万"`.
            holder.price.setText("￥" + entity.getAss_amount() + "万");
            // Prefixes the full node name with an address label; a null name shows as `"地址：null"`.
            holder.address.setText("地址：" + entity.getNode_full_name());
        }
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.imageView)
        ImageView imageView;
        @InjectView(R.id.item2)
        TextView item2;
        @InjectView(R.id.price)
        TextView price;
        @InjectView(R.id.address)
        TextView address;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
