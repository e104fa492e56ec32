/*
 * Lists training files from TrainModel entries. Each row shows the original file name, an mp4 or
 * pdf label, the creation date passed through TimeUtils.removeTime, and a DownloaderButton whose
 * look follows the model's download state. Rows are recycled through a ButterKnife-bound
 * ViewHolder stored in each row's tag.
 */
package com.valdafen.sanyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.common.utils.TimeUtils;
import com.valdafen.sanyi.model.TrainModel;
import com.valdafen.sanyi.widget.DownloaderButton;

import java.util.List;

public class TrainListlAdapter extends BaseAdapter {
    private Context context;
    private List<TrainModel> listData;

    public TrainListlAdapter(Context context, List< TrainModel > list) {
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
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_train_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        TrainModel trainModel = listData.get(position);
        viewHolder.fileName.setText(trainModel.getOriginalName());
        // Any file type containing mp4 shows the mp4 label, and every other type, pdf included,
        // shows the pdf label. getFileType must not be null.
        if (trainModel.getFileType().contains("mp4")){
            viewHolder.mp4.setVisibility(View.VISIBLE);
            viewHolder.pdf.setVisibility(View.GONE);
        }else{
            viewHolder.mp4.setVisibility(View.GONE);
            viewHolder.pdf.setVisibility(View.VISIBLE);
        }

        viewHolder.time.setText(TimeUtils.removeTime(trainModel.getCreateDate()));

        // State 0 calls setNotDown, 1 calls setFinish, 2 passes the model's download message to
        // setProgress, and 3 calls setError. Any other value leaves the button as the recycled row
        // last set it.
        switch (trainModel.getState()) {

            case 0:
                viewHolder.downBut.setNotDown();
                break;

            case 1:
                viewHolder.downBut.setFinish();
                break;

            case 2:
                viewHolder.downBut.setProgress(trainModel.getDownMessage());
                break;

            case 3:
                viewHolder.downBut.setError();
                break;
            default:
                break;
        }

        return convertView;
    }

    /**
     * Five row views filled by ButterKnife.inject from the ids file_name, mp4, pdf, time and
     * down_but.
     */
    static class ViewHolder {
        @InjectView(R.id.file_name)
        TextView fileName;
        @InjectView(R.id.mp4)
        TextView mp4;
        @InjectView(R.id.pdf)
        TextView pdf;
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.down_but)
        DownloaderButton downBut;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
