/*
 * Serializable holder for one valuation record, with vehicle fields plus valuation price, user and
 * date fields, each reached through a plain getter and setter. Numeric fields use the wrapper
 * types Long and Double, so an unset field reads null rather than 0.
 */
package com.valdafen.sanyi.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and any
 * field change alters it.
 */
public class EvaluationModel implements Serializable {
    private String vecColor; //颜色
    private String vecEs;
    private Long vecId;    //车的ID
    private Long vecHp;    //马力
    private String vecDrive;  //驱动类型
    private String vecName;   //车名
    private Double vecOldPrice; //车的原价
    private Double evaPrice;  //估价
    private Long evaUserInfo; // 估价人
    /**
     * Dates are plain strings; no format is enforced.
     */
    private String evaDate;   // 估价时间
    private String regDate;   // 注册时间
    private Double runMile;   //行驶里程
    private String vecPhoto;  //汽车图片路径
    private String vecPower;

    /**
     * May return null; unboxing the result into a long throws NullPointerException when the field
     * was never set.
     */
    public Long getVecId() {
        return vecId;
    }

    public void setVecId(Long vecId) {
        this.vecId = vecId;
    }

    /**
     * Returns the Long as stored, or null when it is unset.
     */
    public Long getEvaUserInfo() {
        return evaUserInfo;
    }

    public void setEvaUserInfo(Long evaUserInfo) {
        this.evaUserInfo = evaUserInfo;
    }

    public String getVecColor() {
        return vecColor;
    }

    public void setVecColor(String vecColor) {
        this.vecColor = vecColor;
    }

    public String getVecEs() {
        return vecEs;
    }

    public void setVecEs(String vecEs) {
        this.vecEs = vecEs;
    }

    public Long getVecHp() {
        return vecHp;
    }

    public void setVecHp(Long vecHp) {
        this.vecHp = vecHp;
    }

    public String getVecDrive() {
        return vecDrive;
    }

    public void setVecDrive(String vecDrive) {
        this.vecDrive = vecDrive;
    }

    public String getVecName() {
        return vecName;
    }

    public void setVecName(String vecName) {
        this.vecName = vecName;
    }

    /**
     * Prices and mileage are Double, so they carry binary floating-point rounding and may be null.
     */
    public Double getVecOldPrice() {
        return vecOldPrice;
    }

    public void setVecOldPrice(Double vecOldPrice) {
        this.vecOldPrice = vecOldPrice;
    }

    public Double getEvaPrice() {
        return evaPrice;
    }

    public void setEvaPrice(Double evaPrice) {
        this.evaPrice = evaPrice;
    }

    public String getEvaDate() {
        return evaDate;
    }

    public void setEvaDate(String evaDate) {
        this.evaDate = evaDate;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public Double getRunMile() {
        return runMile;
    }

    public void setRunMile(Double runMile) {
        // Accepts null as well as negative values; nothing is checked.
        this.runMile = runMile;
    }

    public String getVecPhoto() {
        return vecPhoto;
    }

    public void setVecPhoto(String vecPhoto) {
        this.vecPhoto = vecPhoto;
    }

    public String getVecPower() {
        return vecPower;
    }

    public void setVecPower(String vecPower) {
        this.vecPower = vecPower;
    }
}
