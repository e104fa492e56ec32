/*
 * Serializable record of vehicle details: brand, model number, vehicle type, VIN and model id,
 * each with a plain getter and setter.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;

/**
 * 车辆细节
 */

public class VecModel implements Serializable {
    /**
     * The id and type fields are Long wrappers, so any of them can be null until set. Unboxing one
     * of them to a long would then throw.
     */
    private Long brandId; //车辆品牌id
    private String vecModelNo; //车型编号
    private Long vecType; //车辆类型
    private String vinNo; //VIN识别
    private Long modelId; //车型id

    public Long getModelId() {
        return modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public String getVecModelNo() {
        return vecModelNo;
    }

    public void setVecModelNo(String vecModelNo) {
        this.vecModelNo = vecModelNo;
    }

    public Long getVecType() {
        return vecType;
    }

    public void setVecType(Long vecType) {
        this.vecType = vecType;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }
}
