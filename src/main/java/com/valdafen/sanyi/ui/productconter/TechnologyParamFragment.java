/*
 * Shows a list of product parameter models in a non-scrolling list view. newInstance stores the
 * given list, or an empty list in place of null. onCreateView inflates the layout, binds the view,
 * wraps the list in an adapter and attaches it. onDestroyView unbinds the view again.
 */
package com.valdafen.sanyi.ui.productconter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.adapter.ProductParamListlAdapter;
import com.valdafen.sanyi.model.PrductParamModel;
import com.valdafen.sanyi.ui.base.BaseFragment;
import com.valdafen.sanyi.widget.NoScrollListview;

import java.util.ArrayList;
import java.util.List;

public class TechnologyParamFragment extends BaseFragment {


    @InjectView(R.id.listview)
    NoScrollListview listview;

    ProductParamListlAdapter productParamListlAdapter;

    List<PrductParamModel> prductParamModels;

    /**
     * Must be called before onCreateView for the list to reach the adapter; a null left here is
     * replaced there with an empty list.
     */
    public void setPrductParamModels(List<PrductParamModel> prductParamModels) {
        this.prductParamModels = prductParamModels;
    }

    public static TechnologyParamFragment newInstance(List<PrductParamModel> prductParamModels) {
        TechnologyParamFragment fragment = new TechnologyParamFragment();
        fragment.setPrductParamModels(prductParamModels==null? new ArrayList<PrductParamModel>():prductParamModels);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_param, container, false);
        // Binding has to come before setAdapter below, because listview stays null until inject
        // fills it.
        ButterKnife.inject(this,rootView);

        // Covers a fragment created without newInstance or the setter, so the adapter is never
        // built with null.
        if (prductParamModels == null) {
            prductParamModels = new ArrayList<PrductParamModel>();
        }
        productParamListlAdapter = new ProductParamListlAdapter(getActivity(),prductParamModels);

        listview.setAdapter(productParamListlAdapter);

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound field once the view hierarchy is gone; the next onCreateView binds it
        // again.
        ButterKnife.reset(this);
    }

}
