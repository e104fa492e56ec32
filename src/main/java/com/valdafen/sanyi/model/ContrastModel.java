package com.valdafen.sanyi.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of the product comparison: the model name and its parameters. A column with an empty
 * product name is the "add" slot.
 */
public class ContrastModel {
    /**
     * Never null: "" (the default) marks the add slot.
     */
    private String productName = "";
    private List<PrductParamModel> param = new ArrayList<PrductParamModel>();

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<PrductParamModel> getParam() {
        return param;
    }

    public void setParam(List<PrductParamModel> param) {
        this.param = param;
    }
}
