/*
 * Holds the outcome of an evaluation: a title, the assessed amount, an image URL and a list of
 * similar cars, each stored and returned unchanged.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;
import java.util.List;

/**
 * 评估成功的实体类
 */

public class EvaluationSuccess implements Serializable{

    private String title; //评估车辆标题
    private double assAmount; //评估金额
    private String imgUrl; //评估车辆图片
    private List<SameCarEntity> sameCarEntities; //相似车

    public List<SameCarEntity> getSameCarEntities() {
        return sameCarEntities;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getSameCarEntities; the field stays null until set.
     */
    public void setSameCarEntities(List<SameCarEntity> sameCarEntities) {
        this.sameCarEntities = sameCarEntities;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getAssAmount() {
        return assAmount;
    }

    public void setAssAmount(double assAmount) {
        this.assAmount = assAmount;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
