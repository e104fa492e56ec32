/*
 * Fills each row of an evaluation list from an EvaluationModel. A row shows a photo loaded by
 * Glide plus text for name, prices, dates, mileage, color, horsepower, drive, power and vecEs.
 * Rows are inflated once and then recycled. The ButterKnife-bound ViewHolder is kept in each row's
 * tag, so later calls skip the view lookups.
 */
package com.valdafen.sanyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.EvaluationModel;

import java.util.List;

public class EvaluationListAdapter extends BaseAdapter {
    private Context context;
    private List<EvaluationModel> listData;

    public EvaluationListAdapter(Context context, List<EvaluationModel> list) {
        this.context = context;
        this.listData = list;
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating against parent with attachToRoot false keeps the row root's layout
            // parameters without adding the row to the list itself.
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.evaluation_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        EvaluationModel benifitModel = (EvaluationModel) getItem(position);
        // Glide loads the photo into the holder's ImageView, so a recycled row receives the photo
        // of its new position.
        Glide.with(context)
                .load(benifitModel.getVecPhoto())
                .into(viewHolder.vecPhoto);

        viewHolder.vecName.setText(benifitModel.getVecName());
        // Money values get a currency sign in front and a unit suffix behind, so an evaPrice of
        // 12.5 shows as ￥12.5万. evaPrice, vecOldPrice, runMile, vecHp and vecPower must not be
        // null, because toString is called on each.
        viewHolder.evaPrice.setText("￥" + benifitModel.getEvaPrice().toString() + "万");

        viewHolder.vecName.setText(benifitModel.getVecName());
        viewHolder.vecOldPrice.setText("￥" + benifitModel.getVecOldPrice().toString() + "万");
        viewHolder.evaDate.setText(benifitModel.getEvaDate());
        // Registration date and mileage get their own suffixes, so a runMile of 3 shows as 3万公里.
        viewHolder.regDate.setText(benifitModel.getRegDate() + "上牌");
        viewHolder.runMile.setText(benifitModel.getRunMile().toString() + "万公里");
        viewHolder.vecColor.setText(benifitModel.getVecColor());
        viewHolder.vecHp.setText(benifitModel.getVecHp().toString() + "马力");
        viewHolder.vecDrive.setText(benifitModel.getVecDrive());
        viewHolder.vecPower.setText(benifitModel.getVecPower().toString());
        viewHolder.vecEs.setText(benifitModel.getVecEs());

        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.vecPhoto)
        ImageView vecPhoto;
        @InjectView(R.id.vecName)
        TextView vecName;
        @InjectView(R.id.evaPrice)
        TextView evaPrice;
        @InjectView(R.id.vecOldPrice)
        TextView   vecOldPrice;
        @InjectView(R.id.evaDate)
        TextView evaDate;
        @InjectView(R.id.regDate)
        TextView regDate;
        @InjectView(R.id.runMile)
        TextView   runMile;
        @InjectView(R.id.vecColor)
        TextView   vecColor;
        @InjectView(R.id.vecHp)
        TextView   vecHp;
        @InjectView(R.id.vecDrive)
        TextView   vecDrive;
        @InjectView(R.id.vecPower)
        TextView vecPower;
        @InjectView(R.id.vecEs)
        TextView vecEs;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
