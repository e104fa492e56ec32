/*
 * Serializable record of one engine option for a vehicle model: ids, displacement, brand, engine
 * number, status and power. It keeps them behind plain getters and setters.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;

/**
 * 型号 发动机型号
 */

public class VecModelEngine implements Serializable {
    /**
     * Every id and the status are Long wrappers that stay null until set. Displacement and power
     * are held as Strings, so any numeric parsing is left to the caller.
     */
    private Long engineId;//发动机型号id
    private String engineDis;//发动机排量
    private Long engineBrand;//发动机品牌id
    private Long modelId;//车辆型号id
    /**
     * engineNo has no unit or format rule here; it is stored exactly as given.
     */
    private String engineNo;
    private Long engineSta;//发动机状态
    private String enginePower;//发动机功率

    public Long getEngineId() {
        return engineId;
    }

    public void setEngineId(Long engineId) {
        this.engineId = engineId;
    }

    public String getEngineDis() {
        return engineDis;
    }

    public void setEngineDis(String engineDis) {
        this.engineDis = engineDis;
    }

    public Long getEngineBrand() {
        return engineBrand;
    }

    public void setEngineBrand(Long engineBrand) {
        this.engineBrand = engineBrand;
    }

    public Long getModelId() {
        return modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public Long getEngineSta() {
        return engineSta;
    }

    public void setEngineSta(Long engineSta) {
        this.engineSta = engineSta;
    }

    public String getEnginePower() {
        return enginePower;
    }

    public void setEnginePower(String enginePower) {
        this.enginePower = enginePower;
    }

}
