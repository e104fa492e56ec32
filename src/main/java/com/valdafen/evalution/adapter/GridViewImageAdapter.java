/*
 * Fills a grid with photo cells, each loading an image from `pathName + fileName` of an
 * `AssVecPhoto` and showing its type name. The photo type picks the placeholder drawable shown
 * while loading and sets the caption colour to white or red. `getView` reads `imgUrls` directly by
 * position, so that list is the only data source and must stay in step with what the grid
 * displays.
 */
package com.valdafen.evalution.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.jereibaselibrary.image.JRSetImage;
import com.valdafen.cmp.R;
import com.valdafen.evalution.model.AssVecPhoto;

import java.util.List;

public class GridViewImageAdapter extends BaseAdapter {

    /**
     * The photo list, which only the two-argument constructor sets; `getCount` and `getView` both
     * read it.
     */
    private List<AssVecPhoto> imgUrls;// 图片url集合
    private Context ctx;// 上下文
    private LayoutInflater inflater;// 布局填充器
    private ImageLoader imageLoader;// 图片下载器

    /**
     * Leaves every field null; only the two-argument constructor sets up what `getCount` and
     * `getView` need.
     */
    public GridViewImageAdapter() {
    }

    public GridViewImageAdapter(Context ctx, List<AssVecPhoto> imgUrls) {
        this.imgUrls = imgUrls;
        inflater = LayoutInflater.from(ctx);
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        return imgUrls.size();
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed through this method; `getView` reads `imgUrls` directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Holds the image and caption views of one cell, so a recycled cell skips `findViewById`.
     */
    public class ViewHolder {
        public TextView text1;
        public ImageView image;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // 当convertView为空时重新载入
        if (convertView == null) {
            // Inflated cells store their holder in the tag, and the else branch depends on every
            // recycled cell carrying one.
            convertView = inflater.inflate(R.layout.activity_photo_item, parent,
                    false);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.img);
            holder.text1 = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 按照片类型选择占位图
        if (imgUrls.get(position).getPhotoType() == 1) {
            JRSetImage.setNetWorkImageshow(ctx, imgUrls.get(position).getPathName() + imgUrls.get(position).getFileName(), holder.image, R.drawable.ass1);
        } else if (imgUrls.get(position).getPhotoType() == 7) {
            JRSetImage.setNetWorkImageshow(ctx, imgUrls.get(position).getPathName() + imgUrls.get(position).getFileName(), holder.image, R.drawable.assd2);
        } else if (imgUrls.get(position).getPhotoType() == 8) {
            JRSetImage.setNetWorkImageshow(ctx, imgUrls.get(position).getPathName() + imgUrls.get(position).getFileName(), holder.image, R.drawable.ass3);
        } else if (imgUrls.get(position).getPhotoType() == 12) {
            JRSetImage.setNetWorkImageshow(ctx, imgUrls.get(position).getPathName() + imgUrls.get(position).getFileName(), holder.image, R.drawable.ass4);
        } else if (imgUrls.get(position).getPhotoType() == 13) {
            JRSetImage.setNetWorkImageshow(ctx, imgUrls.get(position).getPathName() + imgUrls.get(position).getFileName(), holder.image, R.drawable.ass6);
        } else if (imgUrls.get(position).getPhotoType() == 16) {
            JRSetImage.setNetWorkImageshow(ctx, imgUrls.get(position).getPathName() + imgUrls.get(position).getFileName(), holder.image, R.drawable.ass5);
        } else {// 其它
            JRSetImage.setNetWorkImageshow(ctx, imgUrls.get(position).getPathName() + imgUrls.get(position).getFileName(), holder.image, R.drawable.adds);
        }
        // Appending `""` turns a null type name into the text `"null"` rather than passing null to
        // `setText`.
        holder.text1.setText(imgUrls.get(position).getPhotoTypeName() + "");
        // The caption is white only when the type is at least 11 and outside the listed set. For
        // example, 11, 18 and 19 give white, while 5, 12 and 28 give red. Types below 11 are
        // always red.
        if (imgUrls.get(position).getPhotoType() >= 11
                && imgUrls.get(position).getPhotoType() != 12
                && imgUrls.get(position).getPhotoType() != 13
                && imgUrls.get(position).getPhotoType() != 14
                && imgUrls.get(position).getPhotoType() != 15
                && imgUrls.get(position).getPhotoType() != 16
                && imgUrls.get(position).getPhotoType() != 17
                && imgUrls.get(position).getPhotoType() != 20
                && imgUrls.get(position).getPhotoType() != 22
                && imgUrls.get(position).getPhotoType() != 23
                && imgUrls.get(position).getPhotoType() != 28
                && imgUrls.get(position).getPhotoType() != 29
                && imgUrls.get(position).getPhotoType() != 30
                && imgUrls.get(position).getPhotoType() != 31
                && imgUrls.get(position).getPhotoType() != 32) {
            holder.text1.setTextColor(Color.WHITE);
        } else {
            holder.text1.setTextColor(Color.RED);
        }
        return convertView;
    }

}
