/*
 * Describes one engine option: ID, displacement, power, number, type number, brand and fuel IDs
 * with their display names, status code and name, and a model ID, together with a checkbox flag.
 * Values pass through the accessors untouched. Each ID field and its matching name field are set
 * separately, so nothing here keeps them in step.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;

public class EngineInfoEntity implements Serializable {
    private Long engineId; //车辆发动机ID
    /**
     * Read through both getCheckselect and isCheckselect, which return this same field; false
     * until set.
     */
    private boolean checkselect; //选择框是否选中
    /**
     * Displacement and power are held as strings, so no unit or numeric format is enforced here.
     */
    private String engineDis; //排量
    private String enginePower; //功率
    private String engineNo;//发动机编号
    private int engineBrand; //品牌
    private String engineTypeNo;//发动机型号
    private Long fuelType; //燃油Id
    private String engineBrandName; //品牌名称
    private String fuelTypeName;//燃油类型
    private String engineStaName; //状态
    /**
     * Primitive int, so it reads 0 when never set; passing a null Integer from
     * PmEvaVehicle.getEngineSta into setEngineSta would throw NullPointerException on unboxing.
     */
    private int engineSta; //车发动机状态
    /**
     * Held as int here, while CheckCarEntity and PmEvaVehicle keep the model ID as a Long, so
     * moving it between them needs an explicit conversion.
     */
    private int modelId; //车辆型号

    public String getEngineTypeNo() {
        return engineTypeNo;
    }

    public void setEngineTypeNo(String engineTypeNo) {
        this.engineTypeNo = engineTypeNo;
    }

    public boolean getCheckselect() {
        return checkselect;
    }

    public void setCheckselect(boolean checkselect) {
        this.checkselect = checkselect;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public Long getEngineId() {
        return engineId;
    }
    public void setEngineId(Long engineId) {
        this.engineId = engineId;
    }
    public boolean isCheckselect() {
        return checkselect;
    }
    public String getEngineStaName() {
        return engineStaName;
    }
    public void setEngineStaName(String engineStaName) {
        this.engineStaName = engineStaName;
    }
    public int getEngineSta() {
        return engineSta;
    }
    public void setEngineSta(int engineSta) {
        this.engineSta = engineSta;
    }
    public int getModelId() {
        return modelId;
    }
    public void setModelId(int modelId) {
        this.modelId = modelId;
    }
    public int getEngineBrand() {
        return engineBrand;
    }
    public void setEngineBrand(int engineBrand) {
        this.engineBrand = engineBrand;
    }
    public String getEngineBrandName() {
        return engineBrandName;
    }
    public void setEngineBrandName(String engineBrandName) {
        this.engineBrandName = engineBrandName;
    }
    public String getEngineDis() {
        return engineDis;
    }
    public void setEngineDis(String engineDis) {
        this.engineDis = engineDis;
    }
    public String getEnginePower() {
        return enginePower;
    }
    public void setEnginePower(String enginePower) {
        this.enginePower = enginePower;
    }
    public String getFuelTypeName() {
        return fuelTypeName;
    }
    public void setFuelTypeName(String fuelTypeName) {
        this.fuelTypeName = fuelTypeName;
    }
    public Long getFuelType() {
        return fuelType;
    }
    public void setFuelType(Long fuelType) {
        this.fuelType = fuelType;
    }
}
