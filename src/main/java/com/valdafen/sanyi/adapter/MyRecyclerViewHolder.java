/*
 * Holds the four views of one comparison row, looked up by id once when the row is created, so
 * MyRecyclerViewAdapter can bind them without searching again.
 */
package com.valdafen.sanyi.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.widget.NoScrollListview;

public class MyRecyclerViewHolder extends RecyclerView.ViewHolder {

    TextView product;
    ImageView deleteImage;
    ImageView addImage;
    NoScrollListview param;

    public MyRecyclerViewHolder(View itemView) {
        super(itemView);
        product = (TextView) itemView.findViewById(R.id.name);
        // The delete icon has the id image and the add icon has addimage. The adapter shows at
        // most one of them per row.
        deleteImage = (ImageView) itemView.findViewById(R.id.image);
        addImage = (ImageView) itemView.findViewById(R.id.addimage);
        param = (NoScrollListview) itemView.findViewById(R.id.param);

    }
}
