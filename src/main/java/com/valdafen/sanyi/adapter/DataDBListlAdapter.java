/*
 * Supplies list rows for a mixed list of files and directories. Each row's holder is kept in the
 * view's tag and reused. getView then picks a layout by type: a DataFileModel shows its type
 * label, date, name and download button, while any other entry is cast to DataDireModel and shows
 * a folder icon and name. Because rows are recycled, each branch sets the visibility of the parts
 * it uses on every call.
 */
package com.valdafen.sanyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.NetworkImageView;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.common.utils.TimeUtils;
import com.valdafen.sanyi.model.DataDBModel;
import com.valdafen.sanyi.model.DataDireModel;
import com.valdafen.sanyi.model.DataFileModel;
import com.valdafen.sanyi.widget.DownloaderButton;

import java.util.List;

public class DataDBListlAdapter extends BaseAdapter {
    private Context context;
    private List<DataDBModel> listData;

    public DataDBListlAdapter(Context context, List<DataDBModel> listData) {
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
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled one is offered; otherwise the holder comes
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_data_db_layout,
                    parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DataDBModel dataDBModel = (DataDBModel) getItem(position);
        // Any entry that is not a DataFileModel must be a DataDireModel, or the cast below throws
        // ClassCastException.
        if (dataDBModel instanceof DataFileModel) {
            DataFileModel dataFileModel = (DataFileModel) dataDBModel;
            holder.direImage.setVisibility(View.GONE);

            holder.downBut.setVisibility(View.VISIBLE);
            holder.layoutType.setVisibility(View.VISIBLE);
            // A type containing "mp4" shows the mp4 label; other types show the pdf label with
            // dots stripped, e.g. ".pdf" becomes "pdf".
            if (dataFileModel.getFileType().contains("mp4")) {
                holder.mp4.setVisibility(View.VISIBLE);
                holder.pdf.setVisibility(View.GONE);
            } else {
                holder.mp4.setVisibility(View.GONE);
                holder.pdf.setVisibility(View.VISIBLE);
                holder.pdf.setText(dataFileModel.getFileType().replace(".", ""));
            }

            // The creation date goes through TimeUtils.removeTime before display.
            holder.time.setText(TimeUtils.removeTime(dataFileModel.getCreateDate()));
            holder.name.setText(dataFileModel.getResourceName());
            // States 0 to 3 map to not downloaded, finished, progress with the model's download
            // message, and error; any other value leaves the button unchanged.
            switch (dataFileModel.getState()) {
                case 0:
                    holder.downBut.setNotDown();
                    break;
                case 1:
                    holder.downBut.setFinish();
                    break;
                case 2:
                    holder.downBut.setProgress(dataFileModel.getDownMessage());
                    break;
                case 3:
                    holder.downBut.setError();
                    break;
            }
        } else {
            // Directory rows hide the image, the download button and the type layout, and show the
            // folder icon and directory name.
            DataDireModel dataDireModel = (DataDireModel) dataDBModel;
            holder.direImage.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);

            holder.downBut.setVisibility(View.GONE);
            holder.name.setText(dataDireModel.getDirName());
            holder.layoutType.setVisibility(View.GONE);
        }
        return convertView;
    }


    /**
     * Holds one row's views; the constructor fills them through ButterKnife.inject.
     */
    static class ViewHolder {
        @InjectView(R.id.direImage)
        ImageView direImage;
        @InjectView(R.id.image)
        NetworkImageView image;
        @InjectView(R.id.model_num)
        TextView name;
        @InjectView(R.id.mp4)
        TextView mp4;
        @InjectView(R.id.pdf)
        TextView pdf;
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.down_but)
        DownloaderButton downBut;
        @InjectView(R.id.layout_type)
        LinearLayout layoutType;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }

}
