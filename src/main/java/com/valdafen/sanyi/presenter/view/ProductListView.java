/*
 * Adds getProductType, which receives PrductTypeModel entries, to the paged refresh callbacks.
 */
package com.valdafen.sanyi.presenter.view;

import com.valdafen.sanyi.model.PrductTypeModel;

import java.util.List;

public interface ProductListView extends RefreshLayoutView {
    void getProductType(List<PrductTypeModel> typeList);
}
