/*
 * Callbacks for a product screen, each delivering one piece of data. They carry the PrductModel,
 * related resources and images as string arrays, and the parameter list. The last two carry
 * contrast info with its parameter list and a list of PrductModel rows for contrast.
 */
package com.valdafen.sanyi.presenter.view;

import com.valdafen.sanyi.model.PrductModel;
import com.valdafen.sanyi.model.PrductParamModel;

import java.util.List;

public interface ProductCenterView extends BaseView {
    void getProductInfo(PrductModel model);

    void getRelateRes(String[] relateRes);

    void getImages(String[] img);

    void getProductParam(List<PrductParamModel> paramList);

    void getProductContrastInfo(String contrastInfo, List<PrductParamModel> paramList);

    void getContrastProductList(List<PrductModel> list);
}
