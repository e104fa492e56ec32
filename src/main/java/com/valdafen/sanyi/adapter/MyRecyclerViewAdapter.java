/*
 * Drives a RecyclerView of comparison columns, each showing a product name above a nested list of
 * its parameters. A ContrastModel with an empty product name is drawn as an add slot whose button
 * calls back through AddInterface, so the host decides how a product is added. Other entries get a
 * delete button that removes them from the shared mDatas list and redraws the whole list.
 */
package com.valdafen.sanyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.ContrastModel;

import java.util.List;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewHolder> {

    public Context mContext;
    public List<ContrastModel> mDatas;
    public LayoutInflater mLayoutInflater;

    /**
     * Receives clicks on the add slot. It must be non-null whenever an add slot is shown, since
     * the click calls it directly.
     */
    AddInterface addInterface;

    public interface AddInterface {
        public void addOnClick();
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public MyRecyclerViewAdapter(Context context, List<ContrastModel> data, AddInterface addInterface) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mDatas = data;
        this.addInterface = addInterface;

    }

    @Override
    public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = mLayoutInflater.inflate(R.layout.item_contrast_layout, parent, false);
        MyRecyclerViewHolder mViewHolder = new MyRecyclerViewHolder(mView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyRecyclerViewHolder holder, final int position) {

        ContrastModel contrastModel = mDatas.get(position);

        holder.product.setText(contrastModel.getProductName());
        // A new ParamNameAdapter is built on every bind, so the nested list always shows the
        // parameters of the entry now at this position.
        ParamNameAdapter paramNameAdapter = new ParamNameAdapter(mContext, contrastModel.getParam());

        holder.param.setAdapter(paramNameAdapter);
        // getProductName must not be null here. For a list of A, B and an empty-named entry, row 0
        // shows no button, row 1 shows delete and row 2 shows add.
        if (contrastModel.getProductName().equals("")) {
            holder.deleteImage.setVisibility(View.GONE);
            holder.addImage.setVisibility(View.VISIBLE);
            holder.addImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    addInterface.addOnClick();
                }
            });
        } else {
            holder.addImage.setVisibility(View.GONE);
            holder.deleteImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Removes by the position captured at bind time and then rebinds every row, so
                    // each delete button is wired again with its row's current index.
                    mDatas.remove(position);
                    notifyDataSetChanged();
                }
            });
            // The first entry never gets a visible delete button, so it cannot be removed from
            // this screen.
            if (position == 0) {
                holder.deleteImage.setVisibility(View.GONE);
            } else {
                holder.deleteImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

}
