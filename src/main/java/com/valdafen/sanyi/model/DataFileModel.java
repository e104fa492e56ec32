/*
 * Mutable holder for one file resource placed in a directory through dirId and dirType, with a
 * getter and setter per field and no logic beyond DataDBModel, which declares no members. Values
 * pass straight through: dates and paths are strings, flags and sizes are ints, and none of them
 * are checked. Unset ints read 0 and unset strings read null.
 */
package com.valdafen.sanyi.model;

public class DataFileModel extends DataDBModel {
    /**
     * Private with no accessor; its text matches the resourceId field name, so renaming that field
     * leaves this string unchanged.
     */
    private String primaryKey = "resourceId";
    /**
     * Package access, unlike the other fields, so code in this package can change it without
     * setDownMessage.
     */
    String downMessage;
    private int state;
    private int resourceId;
    /**
     * Int flag stored as given; nothing here decrypts or checks file contents.
     */
    private int encrypted;
    /**
     * An int, so sizes above 2147483647 cannot be held; the unit is whatever the caller stores.
     */
    private int fileSize;
    private int classType;
    private String fileType;
    private String resourceName;
    private String createDate;
    /**
     * fileUrl, resourcePath and originalName are separate strings; setting one never updates the
     * others.
     */
    private String fileUrl;
    private String resourcePath;
    private String resourceNo;
    /**
     * Any int is accepted, including negatives.
     */
    private int suggestTime;
    private int orderNum;
    private int lastModifyUserId;
    /**
     * Date text is stored as given; no format is enforced.
     */
    private String lastModifyDate;
    private String remark;
    /**
     * dirId and dirType are set independently here, so matching them to a DataDireModel is up to
     * the caller.
     */
    private int dirId;
    private int dirType;
    /**
     * isDown, isOpen and state are ints with no range check.
     */
    private int isDown;
    private String originalName;
    /**
     * Stored as given; nothing here compares versions.
     */
    private int versionId;
    private int isOpen;
    private int createUserId;

    public String getDownMessage() {
        return downMessage;
    }

    public void setDownMessage(String downMessage) {
        this.downMessage = downMessage;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public String getResourceNo() {
        return resourceNo;
    }

    public void setResourceNo(String resourceNo) {
        this.resourceNo = resourceNo;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getDirType() {
        return dirType;
    }

    public void setDirType(int dirType) {
        this.dirType = dirType;
    }

    public int getIsDown() {
        return isDown;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getEncrypted() {
        return encrypted;
    }

    public void setEncrypted(int encrypted) {
        this.encrypted = encrypted;
    }

    public int getFileSize() {
        return fileSize;
    }

    /**
     * Stores the value without checks, so negative sizes are accepted.
     */
    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public int getLastModifyUserId() {
        return lastModifyUserId;
    }

    public void setLastModifyUserId(int lastModifyUserId) {
        this.lastModifyUserId = lastModifyUserId;
    }

    public int getDirId() {
        return dirId;
    }

    public void setDirId(int dirId) {
        this.dirId = dirId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    /**
     * Stored as given, with no URL format check or encoding.
     */
    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getSuggestTime() {
        return suggestTime;
    }

    public void setSuggestTime(int suggestTime) {
        this.suggestTime = suggestTime;
    }

    public String getLastModifyDate() {
        return lastModifyDate;
    }

    public void setLastModifyDate(String lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
