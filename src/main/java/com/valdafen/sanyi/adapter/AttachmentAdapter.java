/*
 * Supplies list rows for AttachmentModel entries. getView inflates item_data_db_layout only when
 * no recycled row is offered, keeps the bound ViewHolder in the row's tag, and on each call
 * rewrites visibility, labels and download state from the model at that position. The list is held
 * by reference, so getCount and getItem reflect later changes to it.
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
import com.valdafen.sanyi.model.AttachmentModel;
import com.valdafen.sanyi.widget.DownloaderButton;

import java.util.List;

public class AttachmentAdapter extends BaseAdapter {
    private Context context;
    private List<AttachmentModel> listData;

    public AttachmentAdapter(Context context, List<AttachmentModel> listData) {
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
        // A recycled row already carries its holder in the tag, so the views are looked up only
        // once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_data_db_layout,
                    parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AttachmentModel attachmentModel = (AttachmentModel) getItem(position);

        // Visibility is set on every call because a recycled row keeps whatever the previous item
        // left. Attachments never show the folder icon.
        holder.direImage.setVisibility(View.GONE);

        holder.downBut.setVisibility(View.VISIBLE);
        holder.layoutType.setVisibility(View.VISIBLE);
        // A type containing "mp4" shows the mp4 label; any other type shows the pdf label with
        // dots removed, e.g. ".docx" becomes "docx".
        if (attachmentModel.getFileType().contains("mp4")) {
            holder.mp4.setVisibility(View.VISIBLE);
            holder.pdf.setVisibility(View.GONE);
        } else {
            holder.mp4.setVisibility(View.GONE);
            holder.pdf.setVisibility(View.VISIBLE);
            holder.pdf.setText(attachmentModel.getFileType().replace(".", ""));
        }

        holder.time.setText(attachmentModel.getCreateDate());
        holder.name.setText(attachmentModel.getOriginalName());
        // 0, 1, 2 and 3 select the not-downloaded, finished, in-progress and error looks; other
        // values leave the button as the recycled row had it.
        switch (attachmentModel.getState()) {
            case 0:
                holder.downBut.setNotDown();
                break;
            case 1:
                holder.downBut.setFinish();
                break;
            case 2:
                holder.downBut.setProgress(attachmentModel.getDownMessage());
                break;
            case 3:
                holder.downBut.setError();
                break;
        }

        return convertView;
    }


    /**
     * Its constructor binds the eight views of one row through ButterKnife.inject.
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
