/*
 * Holds the three force values and the reset cost for a vehicle as a plain serializable bean; each
 * getter returns what its setter last stored, with no validation or calculation.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;

/**
 * 车辆数据重置的实体类
 */

public class CarResetEntity implements Serializable{

    private double marketForce; //市场力度
    private double brandForce; //品牌力度
    private double usedForce; //使用力度
    /**
     * Kept as text, unlike the three double forces, so any arithmetic with it needs the caller to
     * parse it first; it is null until set.
     */
    private String resetCost; //重置成本

    public double getMarketForce() {
        return marketForce;
    }

    public void setMarketForce(double marketForce) {
        this.marketForce = marketForce;
    }

    public double getBrandForce() {
        return brandForce;
    }

    public void setBrandForce(double brandForce) {
        this.brandForce = brandForce;
    }

    public double getUsedForce() {
        return usedForce;
    }

    public void setUsedForce(double usedForce) {
        this.usedForce = usedForce;
    }

    public String getResetCost() {
        return resetCost;
    }

    public void setResetCost(String resetCost) {
        this.resetCost = resetCost;
    }
}
