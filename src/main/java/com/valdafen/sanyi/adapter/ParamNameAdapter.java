package com.valdafen.sanyi.adapter;

import android.content.Context;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.PrductParamModel;

import java.util.List;

/**
 * The parameters of one comparison column, one per row: the name above its value, so the columns
 * can be read side by side.
 */
public class ParamNameAdapter extends ProductParamListlAdapter {

    public ParamNameAdapter(Context context, List<PrductParamModel> listData) {
        super(context, listData, R.layout.item_param_name);
    }
}
