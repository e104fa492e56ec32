/*
 * Describes a product machine type as a plain bean with ids, audit fields, a name and an order
 * number. A two-argument constructor fills just the type id and name for quick construction, and a
 * no-argument constructor leaves every field at its default. All other members are plain get/set
 * pairs with no checks.
 */
package com.valdafen.sanyi.model;

public class PrductTypeModel {
    /**
     * A private instance field with no accessor, so unlike the static constant in PrductModel it
     * exists once per object and is visible only inside this class.
     */
    private String primaryKey = "machineTypeId";
    private int productId;
    private int machineTypeId;
    private int isUse;
    private String remark;
    private String createDate;
    private int createUserId;
    private int rn;
    private String lastModifyDate;
    private int isSystem;
    private int lastModifyUserId;
    private int versionId;

    /**
     * Sets only the id and name. All other ints stay 0 and the other strings stay null.
     */
    public PrductTypeModel(int machineTypeId, String machineTypeName) {
        this.machineTypeId = machineTypeId;
        this.machineTypeName = machineTypeName;
    }

    /**
     * Declaring the two-argument constructor removes Java's implicit default constructor, so this
     * explicit one keeps new PrductTypeModel() compiling.
     */
    public PrductTypeModel() {

    }


    /**
     * Declared after the constructors, but the constructor above can still assign it, because
     * field position does not affect access within a class.
     */
    private String machineTypeName;
    private int orderNum;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public int getIsSystem() {
        return isSystem;
    }

    public void setIsSystem(int isSystem) {
        this.isSystem = isSystem;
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

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public String getMachineTypeName() {
        return machineTypeName;
    }

    public void setMachineTypeName(String machineTypeName) {
        this.machineTypeName = machineTypeName;
    }

    public int getLastModifyUserId() {
        return lastModifyUserId;
    }

    public void setLastModifyUserId(int lastModifyUserId) {
        this.lastModifyUserId = lastModifyUserId;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
