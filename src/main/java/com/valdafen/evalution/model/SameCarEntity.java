/*
 * Serializable record of one car in the same brand line: an id, a full name, an image URL, an
 * amount and a title, each with a plain getter and setter.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;

/**
 * 同品牌车系
 */

public class SameCarEntity implements Serializable {

    /**
     * Primitive fields default to 0 and 0.0 when never set, while the String fields stay null.
     */
    private int acp_id;
    private String node_full_name;
    private String img_url;
    private double ass_amount;
    private String vec_title;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public double getAss_amount() {
        return ass_amount;
    }

    public void setAss_amount(double ass_amount) {
        this.ass_amount = ass_amount;
    }

    public String getVec_title() {
        return vec_title;
    }

    public void setVec_title(String vec_title) {
        this.vec_title = vec_title;
    }

    public int getAcp_id() {
        return acp_id;
    }

    public void setAcp_id(int acp_id) {
        this.acp_id = acp_id;
    }

    public String getNode_full_name() {
        return node_full_name;
    }

    public void setNode_full_name(String node_full_name) {
        this.node_full_name = node_full_name;
    }
}
