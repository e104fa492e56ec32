package com.valdafen.sanyi.model;

/**
 * One technical parameter of a product model ("data.modelProps"): its name and value.
 */
public class PrductParamModel {
    private String propName;
    private String propValue;

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public String getPropValue() {
        return propValue;
    }

    public void setPropValue(String propValue) {
        this.propValue = propValue;
    }
}
