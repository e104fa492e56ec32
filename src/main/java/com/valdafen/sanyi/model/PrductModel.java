/*
 * Describes one product model as a plain bean: its ids, price, naming and audit fields, and three
 * child lists of parameters, images and related resources. Every member is a get/set pair with no
 * logic. The child lists are separate objects that a caller attaches through their setters. A
 * public constant gives the name of the identifier property.
 */
package com.valdafen.sanyi.model;

import java.util.List;

public class PrductModel {
    /**
     * The value is the name of the modelId field below, so renaming that field or its accessors
     * means updating this string to match.
     */
    public final static String primaryKey = "modelId";
    /**
     * The numeric ids are primitive ints, so an unset id reads as 0 and cannot be told apart from
     * a real 0.
     */
    private int machineTypeId;
    private int createUserId;
    private String machineTypeName;
    /**
     * Stored as an int, so the price holds whole numbers only; any fractional amount must be
     * scaled or rounded before it is set.
     */
    private int modelPrice;
    private int modelId;
    private int productId;
    private String remark;
    private String keyWord;
    private int isSystem;
    private String lastModifyUser;
    private String modelName;
    private String createUser;
    private int rn;
    /**
     * Dates are plain strings with no parsing or format check.
     */
    private String lastModifyDate;
    private int isSelf;
    private String createDate;
    private int orderNum;
    /**
     * The three child lists are package-private and stay null until set. Each setter keeps the
     * caller's list reference and each getter returns it, so callers should check for null before
     * iterating.
     */
    List<PrductParamModel> prductParamModels;
    List<PrductImgModel> prductImgModels;
    List<RelatedResModel> relatedResModels;

    public List<PrductParamModel> getPrductParamModels() {
        return prductParamModels;
    }

    public void setPrductParamModels(List<PrductParamModel> prductParamModels) {
        this.prductParamModels = prductParamModels;
    }

    public List<PrductImgModel> getPrductImgModels() {
        return prductImgModels;
    }

    public void setPrductImgModels(List<PrductImgModel> prductImgModels) {
        this.prductImgModels = prductImgModels;
    }

    public List<RelatedResModel> getRelatedResModels() {
        return relatedResModels;
    }

    public void setRelatedResModels(List<RelatedResModel> relatedResModels) {
        this.relatedResModels = relatedResModels;
    }

    /**
     * Declared after the list accessors but still ordinary instance fields; their position in the
     * class makes no difference to Java.
     */
    private int isUse;
    private int versionId;

    private String modelInfo;
    private int lastModifyUserId;
    private String iconUrl;

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public int getMachineTypeId() {
        return machineTypeId;
    }

    public void setMachineTypeId(int machineTypeId) {
        this.machineTypeId = machineTypeId;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public String getMachineTypeName() {
        return machineTypeName;
    }

    public void setMachineTypeName(String machineTypeName) {
        this.machineTypeName = machineTypeName;
    }

    public int getModelPrice() {
        return modelPrice;
    }

    public void setModelPrice(int modelPrice) {
        this.modelPrice = modelPrice;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public int getIsSystem() {
        return isSystem;
    }

    public void setIsSystem(int isSystem) {
        this.isSystem = isSystem;
    }

    public String getLastModifyUser() {
        return lastModifyUser;
    }

    public void setLastModifyUser(String lastModifyUser) {
        this.lastModifyUser = lastModifyUser;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public String getModelInfo() {
        return modelInfo;
    }

    public void setModelInfo(String modelInfo) {
        this.modelInfo = modelInfo;
    }

    public int getLastModifyUserId() {
        return lastModifyUserId;
    }

    public void setLastModifyUserId(int lastModifyUserId) {
        this.lastModifyUserId = lastModifyUserId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getRn() {
        return rn;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    public String getLastModifyDate() {
        return lastModifyDate;
    }

    public void setLastModifyDate(String lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
