/*
 * Mutable holder for one directory node linked to its parent by parentId, with a getter and setter
 * per field and no logic beyond DataDBModel, which declares no members.
 */
package com.valdafen.sanyi.model;

public class DataDireModel extends DataDBModel {
    /**
     * Private with no accessor; its text matches the dirId field name, so renaming that field
     * leaves this string unchanged.
     */
    private String primaryKey = "dirId";
    private int dirId;
    private int dirType;
    private int parentId;
    /**
     * Int flag stored as given; nothing here checks it against child nodes.
     */
    private int isLeaf;
    private String dirName;
    private String nodeFullName;
    private int orderNum;

    public String getNodeFullName() {
        return nodeFullName;
    }

    public void setNodeFullName(String nodeFullName) {
        this.nodeFullName = nodeFullName;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getDirId() {
        return dirId;
    }

    public void setDirId(int dirId) {
        this.dirId = dirId;
    }

    public int getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(int isLeaf) {
        this.isLeaf = isLeaf;
    }

    public int getDirType() {
        return dirType;
    }

    public void setDirType(int dirType) {
        this.dirType = dirType;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

}
