/*
 * Holds one evaluation record with applicant and contact details, VIN code, photo, amount, date
 * text, and several numeric IDs and status codes, all passed through plain accessors. Unlike the
 * other model classes here, it does not implement Serializable.
 */
package com.valdafen.evalution.model;

/**
 * 手机的评估实体类
 */

public class PhoneEvalution {

    private int acpId;
    private String applyName; //一个人姓名
    private int rn;
    private String vecPhoto; //照片
    private String contactTel; //电话
    /**
     * Kept as a string, so no date format is checked or parsed here.
     */
    private String createDate; //日期
    private int length;
    private String stream;
    private String contact; //联系人
    /**
     * Primitive double, so an unset amount reads 0.0 and cannot be told apart from a real zero.
     */
    private double assAmount; //金额
    private String vinCode; //vin码
    /**
     * Like the other int fields in this class, it reads 0 when never set, so zero doubles as the
     * unset value.
     */
    private int vecPhotoId;
    private int vecId;
    private int bizStatus;
    private String agentName;
    private String vecTitle;
    /**
     * The only boxed number in this class, so it alone of the numeric fields can be null;
     * assigning it to an int would throw NullPointerException.
     */
    private Integer dealType;

    public String getVecTitle() {
        return vecTitle;
    }

    public void setVecTitle(String vecTitle) {
        this.vecTitle = vecTitle;
    }

    public int getAcpId() {
        return acpId;
    }

    public void setAcpId(int acpId) {
        this.acpId = acpId;
    }

    public int getRn() {
        return rn;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getVecPhoto() {
        return vecPhoto;
    }

    public void setVecPhoto(String vecPhoto) {
        this.vecPhoto = vecPhoto;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public double getAssAmount() {
        return assAmount;
    }

    public void setAssAmount(double assAmount) {
        this.assAmount = assAmount;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public int getVecPhotoId() {
        return vecPhotoId;
    }

    public void setVecPhotoId(int vecPhotoId) {
        this.vecPhotoId = vecPhotoId;
    }

    public int getVecId() {
        return vecId;
    }

    public void setVecId(int vecId) {
        this.vecId = vecId;
    }

    public int getBizStatus() {
        return bizStatus;
    }

    public void setBizStatus(int bizStatus) {
        this.bizStatus = bizStatus;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public Integer getDealType() {
        return dealType;
    }

    public void setDealType(Integer dealType) {
        this.dealType = dealType;
    }
}
