/*
 * Lets the user pick a product type for the training kind chosen on the previous screen, then
 * stores the choice in OwnCache and opens MainActivity. initView picks the marketing or service
 * type array from the int under TRAIN_TYPE_KEY, loads the product code and label arrays, and shows
 * the labels in the grid. Tapping a cell marks it in the adapter and records selectIndex.
 * pageOnClick reads that same index from all three arrays, so they must have equal length and the
 * same order.
 */
package com.valdafen.sanyi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.adapter.ProductTypeGridViewAdapter;
import com.valdafen.sanyi.common.cache.OwnCache;
import com.valdafen.sanyi.constans.PlatformConstans;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.widget.MyGridView;

/**
 * 选择专卖或服务的类型
 */
public class TypeSelectActivity extends BaseActivity {

    /**
     * TrainSelectActivity puts the training code under this same key.
     */
    public static final String TRAIN_TYPE_KEY = "train_type_key";

    @InjectView(R.id.gridview_image)
    MyGridView gridviewImage;
    @InjectView(R.id.one_step)
    Button oneStep;

    ProductTypeGridViewAdapter productTypeGridViewAdapter;
    /**
     * Starts at 0, so pressing next without tapping a cell stores the first entry of each array.
     */
    int selectIndex;
    //选择专卖或服务的type
    String[] trainType;
    String[] productType;
    String[] typeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_select);
        ButterKnife.inject(this);
        initView();
    }

    void initView() {
        // A missing extra falls back to the marketing code; any value other than the marketing
        // code selects the service array.
        int type = getIntent().getIntExtra(TRAIN_TYPE_KEY, PlatformConstans.TrainTypeCode.MARKETING_TRAIN_CODE);
        if (type == PlatformConstans.TrainTypeCode.MARKETING_TRAIN_CODE) {
            trainType = getResources().getStringArray(R.array.marketing_train_type);
        } else {
            trainType = getResources().getStringArray(R.array.service_train_type);
        }
        productType = getResources().getStringArray(R.array.product_type_select);
        typeList = getResources().getStringArray(R.array.product_type_str);
        productTypeGridViewAdapter = new ProductTypeGridViewAdapter(this, typeList);
        gridviewImage.setAdapter(productTypeGridViewAdapter);
        gridviewImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is told the position and redrawn so the chosen cell shows as
                // selected.
                productTypeGridViewAdapter.setSelectIndex(position);
                productTypeGridViewAdapter.notifyDataSetChanged();
                selectIndex = position;
            }
        });
    }

    @OnClick(R.id.one_step)
    void pageOnClick() {
        // The trainType and productType entries must be decimal integer strings, or parseInt
        // throws. For example, index 2 stores trainType[2] as an int with typeList[2] as its
        // label.
        OwnCache.getInstance().setTrainType(Integer.parseInt(trainType[selectIndex]), typeList[selectIndex]);
        OwnCache.getInstance().set8BigProductType(Integer.parseInt(productType[selectIndex]));
        finish();
        // finish() runs first, so this screen is gone from the back stack once MainActivity opens.
        startActivity(new Intent(this, MainActivity.class), ActivtyAnimation.PUSH_UP);
    }
}
