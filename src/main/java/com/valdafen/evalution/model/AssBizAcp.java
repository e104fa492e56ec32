/*
 * Holds one assessment request record as a plain mutable bean: private fields, each with a getter
 * and setter that store and return the value unchanged, with no validation, defaults or derived
 * values. Java serialization writes every field, since none is transient or static. Primitive int
 * fields read as 0 until set, while the Long, Integer and String fields read as null. Callers must
 * tell 0 from unset, and must check for null before unboxing.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;

/**
 * Assessment
 */
public class AssBizAcp  implements Serializable {

	/**
	 * acpId is a primitive int, so a record whose id was never set reports 0, and 0 cannot be told
	 * apart from a missing id. The check section classes carry an int acpId of the same type.
	 */
	private int acpId;
	/**
	 * createDate and lastAcpDate are plain Strings, and nothing parses or checks their format.
	 * Sorting or comparing them depends entirely on the text callers store.
	 */
	private String createDate;
	/**
	 * isTran and isAcd are int rather than boolean, so any int value is accepted and stored as
	 * given; unset, they read as 0.
	 */
	private int isTran;
	/**
	 * lastAcpUser and lastAcpStatus are Long wrappers, so they may be null. Unboxing a null from
	 * their getters into a long throws NullPointerException.
	 */
	private Long lastAcpUser;
	private Long lastAcpStatus;
	private String stopRemark;
	private int isAcd;
	private String entrustNo;
	private String contact;
	private String contactTel;
	private Long areaId;
	private String address;
	private String idCardNo;
	private Long vecId;
	private String applyName;
	private String agentName;
	/**
	 * idCardPhoto and proxyPhoto are ints kept apart from idCardUrl and proxyPhotoUrl. Setting one
	 * field of a pair leaves the other unchanged.
	 */
	private int idCardPhoto;
	private int proxyPhoto;
	private String lastAcpDate;
	private String carOwner;
	private String idCardUrl;
	private String proxyPhotoUrl;
	private String nodePathName;
	private String nodeFullName;
	private String carOwnerId;
	private Long assessmentObjective;
	private String licenseUrl;
	/**
	 * licenseId and dealType are Integer, unlike the int fields above, so they can be null and
	 * read as null until set.
	 */
	private Integer licenseId;
	private Integer dealType;
		
		
	public Integer getLicenseId() {
		return licenseId;
	}
	public void setLicenseId(Integer licenseId) {
		this.licenseId = licenseId;
	}
	public String getAgentName() {
		return agentName;
	}
	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}
	public int getProxyPhoto() {
		return proxyPhoto;
	}
	public void setProxyPhoto(int proxyPhoto) {
		this.proxyPhoto = proxyPhoto;
	}
	public Integer getDealType() {
		return dealType;
	}
	public void setDealType(Integer dealType) {
		this.dealType = dealType;
	}
	public int getIdCardPhoto() {
		return idCardPhoto;
	}
	public void setIdCardPhoto(int idCardPhoto) {
		this.idCardPhoto = idCardPhoto;
	}
	public String getCarOwnerId() {
		return carOwnerId;
	}
	public void setCarOwnerId(String carOwnerId) {
		this.carOwnerId = carOwnerId;
	}
	public Long getAssessmentObjective() {
		return assessmentObjective;
	}
	public void setAssessmentObjective(Long assessmentObjective) {
		this.assessmentObjective = assessmentObjective;
	}
	public String getCarOwner() {
		return carOwner;
	}
	public void setCarOwner(String carOwner) {
		this.carOwner = carOwner;
	}
	public String getNodePathName() {
		return nodePathName;
	}
	public void setNodePathName(String nodePathName) {
		this.nodePathName = nodePathName;
	}
	public Long getAreaId() {
		return areaId;
	}
	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public int getAcpId() {
		return acpId;
	}
	public void setAcpId(int acpId) {
		this.acpId = acpId;
	}
	public String getLastAcpDate() {
		return lastAcpDate;
	}
	public void setLastAcpDate(String lastAcpDate) {
		this.lastAcpDate = lastAcpDate;
	}
	public String getApplyName() {
		return applyName;
	}
	public void setApplyName(String applyName) {
		this.applyName = applyName;
	}
	public int getIsTran() {
		return isTran;
	}
	public void setIsTran(int isTran) {
		this.isTran = isTran;
	}
	public Long getLastAcpUser() {
		return lastAcpUser;
	}
	public void setLastAcpUser(Long lastAcpUser) {
		this.lastAcpUser = lastAcpUser;
	}
	public Long getLastAcpStatus() {
		return lastAcpStatus;
	}
	public void setLastAcpStatus(Long lastAcpStatus) {
		this.lastAcpStatus = lastAcpStatus;
	}
	public String getStopRemark() {
		return stopRemark;
	}
	public void setStopRemark(String stopRemark) {
		this.stopRemark = stopRemark;
	}
	public String getIdCardNo() {
		return idCardNo;
	}
	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}
	public int getIsAcd() {
		return isAcd;
	}
	public void setIsAcd(int isAcd) {
		this.isAcd = isAcd;
	}
	public String getEntrustNo() {
		return entrustNo;
	}
	public void setEntrustNo(String entrustNo) {
		this.entrustNo = entrustNo;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public String getContactTel() {
		return contactTel;
	}
	public void setContactTel(String contactTel) {
		this.contactTel = contactTel;
	}
	public Long getVecId() {
		return vecId;
	}
	public void setVecId(Long vecId) {
		this.vecId = vecId;
	}
	public String getContact() {
		return contact;
	}
	public void setContact(String contact) {
		this.contact = contact;
	}
	public String getLicenseUrl() {
		return licenseUrl;
	}
	public void setLicenseUrl(String licenseUrl) {
		this.licenseUrl = licenseUrl;
	}
	public String getIdCardUrl() {
		return idCardUrl;
	}
	public void setIdCardUrl(String idCardUrl) {
		this.idCardUrl = idCardUrl;
	}
	public String getProxyPhotoUrl() {
		return proxyPhotoUrl;
	}
	public void setProxyPhotoUrl(String proxyPhotoUrl) {
		this.proxyPhotoUrl = proxyPhotoUrl;
	}
	public String getNodeFullName() {
		return nodeFullName;
	}
	public void setNodeFullName(String nodeFullName) {
		this.nodeFullName = nodeFullName;
	}


}
