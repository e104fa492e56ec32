/*
 * Holds one product of a machine type as plain fields with getters and setters: the product id,
 * its name and the id of the machine type it belongs to.
 */
package com.valdafen.sanyi.model;

/**
 * A product (brand) of a machine type ("data.productList"), kept in the local database.
 */
public class ProductBarndModel {
    /**
     * Names the key field by its field name, productId, so it must keep the exact spelling of that
     * field.
     */
    public static final String primaryKey = "productId";

    private int productId;
    private String productName;
    private int machineTypeId;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getMachineTypeId() {
        return machineTypeId;
    }

    public void setMachineTypeId(int machineTypeId) {
        this.machineTypeId = machineTypeId;
    }
}
