/*
 * Binds a list of AssVecPhoto slots into photo-plus-name cells from activity_photo_item. Each call
 * takes the slot at that position and passes its url to JRSetImage, with adds as the placeholder.
 * The slot's photoTypeName goes under the picture. The list is held by reference, so the owner
 * edits it in place and then notifies the adapter.
 */
package com.valdafen.evalution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jereibaselibrary.image.JRSetImage;
import com.valdafen.cmp.R;
import com.valdafen.evalution.model.AssVecPhoto;

import java.util.List;

/**
 * 回传文件的照片格子：每格显示一个文件位的照片和名称。照片取自 url（上传后与删除时
 * ReturnFileActivity 只改 url），空的文件位显示占位图 adds。
 */
public class GridViewImageAdapter2 extends BaseAdapter {
    /**
     * Same list instance the owner mutates; it is never copied here.
     */
    private List<AssVecPhoto> imgUrls;
    private Context ctx;
    private LayoutInflater inflater;

    public GridViewImageAdapter2(Context ctx, List<AssVecPhoto> imgUrls) {
        this.ctx = ctx;
        this.imgUrls = imgUrls;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return imgUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return imgUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Cells are reused when offered, but no holder is kept, so both child views are looked up
        // on every bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_photo_item, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.img);
        TextView text = (TextView) convertView.findViewById(R.id.text);
        AssVecPhoto photo = imgUrls.get(position);
        // Image and name are set on every call, so a recycled cell always shows this position's
        // slot and not the one it held before.
        JRSetImage.setNetWorkImageshow(ctx, photo.getUrl(), image, R.drawable.adds);
        text.setText(photo.getPhotoTypeName());
        return convertView;
    }
}
