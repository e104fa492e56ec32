/*
 * Carries one vehicle's identifying data (VIN, model number and ID, type ID and name, brand name)
 * plus a selection flag; every accessor stores or returns its field unchanged.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;

public class CheckCarEntity implements Serializable {
    private String vinNo; //vin
    private String vecModelNo; //车辆型号
    /**
     * Boxed Long, so it is null when never set; unboxing it into a long would throw
     * NullPointerException.
     */
    private Long modelId; //车辆型号ID
    private Integer vecType; //车辆类型ID
    private String vecTypeName;
    /**
     * Defaults to false, and both getCheckSelect and isCheckSelect read this same field.
     */
    private boolean checkSelect; //参看车辆
    private String mvin;
    private String brandName; //品牌名称
    /**
     * Returns the same value as isCheckSelect below, so callers using either the get or the is
     * prefix see one flag.
     */
    public boolean getCheckSelect() {
        return checkSelect;
    }
    public void setCheckSelect(boolean checkSelect) {
        this.checkSelect = checkSelect;
    }

    public String getMvin() {
        return mvin;
    }

    public void setMvin(String mvin) {
        this.mvin = mvin;
    }

    public String getVecModelNo() {
        return vecModelNo;
    }
    public void setVecModelNo(String vecModelNo) {
        this.vecModelNo = vecModelNo;
    }
    public Long getModelId() {
        return modelId;
    }
    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }
    public String getVecTypeName() {
        return vecTypeName;
    }
    public void setVecTypeName(String vecTypeName) {
        this.vecTypeName = vecTypeName;
    }
    public Integer getVecType() {
        return vecType;
    }
    public void setVecType(Integer vecType) {
        this.vecType = vecType;
    }
    public boolean isCheckSelect() {
        return checkSelect;
    }
    public String getVinNo() {
        return vinNo;
    }
    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }
    public String getBrandName() {
        return brandName;
    }
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

}
