/*
 * Describes one training resource as a bean: ids, names, file url and path, dates, size, flags
 * such as isDown, isOpen and encrypted, and directory data like dirId and nodeFullName. Fields and
 * accessors are interleaved in no fixed order. Every accessor only stores or returns its field,
 * with no checks or conversions.
 */
package com.valdafen.sanyi.model;

public class TrainModel {
	
	private int resourceId ;
	private int createUserId ;
	private int orderNum ;
	private String remark ;
	/**
	 * isDown, isOpen, encrypted, state and classType are plain ints; the class gives them no range
	 * or meaning of its own, so readers must agree on the values with whoever fills them.
	 */
	private int isDown ;
	private String fileUrl ;
	/**
	 * Dates are kept as raw Strings, here and in createDate, with no parsing or format check, so
	 * any text the source supplies is stored as is.
	 */
	private String lastModifyDate ; 
	/**
	 * These public fields also have accessors, so they can be changed directly without going
	 * through the setters.
	 */
	public int state ;
	public String originalName ;
	public String downMessage ;
	public String resourcePath ;

	/**
	 * Returns nodeFullName, which is declared further down; Java lets a method use a field
	 * declared later in the class.
	 */
	public String getNodeFullName() {
		return nodeFullName;
	}

	public void setNodeFullName(String nodeFullName) {
		this.nodeFullName = nodeFullName;
	}
	/**
	 * fileType sits apart from the other public fields but is public too, with its accessors at
	 * the end of the class.
	 */
	public String fileType ;	
	
	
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
	public int getIsDown() {
		return isDown;
	}
	public void setIsDown(int isDown) {
		this.isDown = isDown;
	}
	public String getFileUrl() {
		return fileUrl;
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
	private String createDate ;
	
	
	private String resourceNo ;
	private String resourceName ;
	private int dirType ;
	public String getResourceNo() {
		return resourceNo;
	}
	public void setResourceNo(String resourceNo) {
		this.resourceNo = resourceNo;
	}
	public String getResourceName() {
		return resourceName;
	}
	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}
	public int getDirType() {
		return dirType;
	}
	public void setDirType(int dirType) {
		this.dirType = dirType;
	}
	public String getLastModifyUser() {
		return lastModifyUser;
	}
	public void setLastModifyUser(String lastModifyUser) {
		this.lastModifyUser = lastModifyUser;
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
	private String lastModifyUser ;
	private int versionId ;
	private int isOpen ;
	private int encrypted ;
	/**
	 * Int size, so a value above Integer.MAX_VALUE cannot be held here.
	 */
	private int fileSize ;
	private int lastModifyUserId ;
	private int dirId ;
	private String nodeFullName ;

	
	
	
	
	public int getSuggestTime() {
		return suggestTime;
	}
	public void setSuggestTime(int suggestTime) {
		this.suggestTime = suggestTime;
	}
	private int suggestTime ;
	public String getCreateUser() {
		return createUser;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	private String createUser ;
	public int getRn() {
		return rn;
	}
	public void setRn(int rn) {
		this.rn = rn;
	}
	public int getClassType() {
		return classType;
	}
	public void setClassType(int classType) {
		this.classType = classType;
	}
	private int rn ;
	private int classType ;
		
	/**
	 * A private instance field, unlike the static primaryKey of the other models, so it cannot be
	 * read as TrainModel.primaryKey and has no accessor.
	 */
	private String primaryKey = "resourceId";
	
	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public String getDownMessage() {
		return downMessage;
	}
	public void setDownMessage(String downMessage) {
		this.downMessage = downMessage;
	}

	public String getResourcePath() {
		return resourcePath;
	}
	public void setResourcePath(String resourcePath) {
		this.resourcePath = resourcePath;
	}
	public String getOriginalName() {
		return originalName;
	}
	public void setOriginalName(String originalName) {
		this.originalName = originalName;
	}
	public String getFileType() {
		return fileType;
	}
	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
}
