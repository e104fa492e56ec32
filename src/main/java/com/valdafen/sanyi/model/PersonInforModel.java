/*
 * Carries a person's registration profile as a serializable bean: identity and contact data, photo
 * and certificate references, post and level ids, payment state and several match flags. Most
 * fields are set and read through plain get/set pairs with no validation or derived values. The
 * one piece of logic is toString, which prints only a few identifying fields. Nothing in the class
 * keeps related fields in step, such as a photo id and its URL, or the two phone fields.
 */
package com.valdafen.sanyi.model;

import java.io.Serializable;
import java.util.List;

public class PersonInforModel implements Serializable {
    /**
     * 认证失败原因
     */
    private List<String> userMsg;
    private Long userInfoId;
    private Long identifier;
    private String userName;
    /**
     * userPhone (a Long) and phone (a String) are independent fields; setting one does not update
     * the other, and a Long phone value cannot keep leading zeros.
     */
    private Long userPhone;
    private String phone;
    private String birthdate;
    /**
     * The URL strings here pair with the Long fields cardPhotoPositive, cardPhotoBack, certPhoto,
     * topEdit, personCardPhoto and jobCert further down, but nothing links them: a caller that
     * changes an id must set the matching URL itself.
     */
    private String certPhotoUrl;
    private String unitName;
    private String cardPhotoPositiveUrl;
    private String cardPhotoBackUrl;
    /**
     * 岗位名字
     */
    private String posLevel;
    /**
     * A primitive boolean, so it reads false until set. The accessor is named getTwoPay rather
     * than isTwoPay.
     */
    private boolean twoPay;
    /**
     * 支付金额
     */
    private String payAmount;

    /**
     * These accessors sit above the nodePathName field they use; Java allows a field to be
     * declared anywhere in the class body.
     */
    public String getNodePathName() {
        return nodePathName;
    }

    public void setNodePathName(String nodePathName) {
        this.nodePathName = nodePathName;
    }

    private String nodePathName;
    private String address;
    private String personCardPhotoUrl;
    private String topEditUrl;
    private String jobCertUrl;
    private String postAddress;
    private String cardId;
    private Long userId;
    private Long sex;
    private String email;
    /**
     * 岗位级别id
     */
    private Long levelId;
    private Long posId;
    private Long cardPhotoPositive;
    private Long cardPhotoBack;
    private  Long certPhoto;
    private Long topEdit;
    private Long personCardPhoto;
    private Long jobCert;
    /**
     * 是否是活动报名
     */
    private boolean isAct;
    private Long signId;

    /**
     * 教学点名字
     */
    private String teachUserName;
    /**
     * 是否是教学点
     */
    private int teachUser;

    private Long isAudit;
    private Long landing;
    private Long areaId;
    /**
     * 支付状态：0未支付，null不展示
     */
    private Long payStatus;

    /**
     * 年龄是否匹配
     */
    private boolean dateMatch;
    /**
     * 是否匹配
     */
    private boolean match;

    public String getTeachUserName() {
        return teachUserName;
    }

    public void setTeachUserName(String teachUserName) {
        this.teachUserName = teachUserName;
    }

    public int getTeachUser() {
        return teachUser;
    }

    public void setTeachUser(int teachUser) {
        this.teachUser = teachUser;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public boolean getTwoPay() {
        return twoPay;
    }

    public void setTwoPay(boolean twoPay) {
        this.twoPay = twoPay;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Prints only five fields: certPhotoUrl, userInfoId, userName, userPhone and posLevel. All
     * other fields, such as cardId, email and phone, are left out. A null field prints as the text
     * null, so userName = null gives userName='null'.
     */
    @Override
    public String toString() {
        return "PersonInforModel{" +
                ", certPhotoUrl='" + certPhotoUrl + '\'' +
                ", userInfoId=" + userInfoId +
                ", userName='" + userName + '\'' +
                ", userPhone=" + userPhone +
                ", posLevel='" + posLevel + '\'' +
                '}';
    }

    public boolean getDateMatch() {
        return dateMatch;
    }

    public void setDateMatch(boolean dateMatch) {
        this.dateMatch = dateMatch;
    }

    public boolean getMatch() {
        return match;
    }

    public void setMatch(boolean match) {
        this.match = match;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public Long getAreaId() {
        return areaId;
    }

    public Long getLanding() {
        return landing;
    }

    public void setLanding(Long landing) {
        this.landing = landing;
    }

    public Long getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Long payStatus) {
        this.payStatus = payStatus;
    }

    public Long getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(Long isAudit) {
        this.isAudit = isAudit;
    }

    public Long getSignId() {
        return signId;
    }

    public void setSignId(Long signId) {
        this.signId = signId;
    }

    public String getPosLevel() {
        return posLevel;
    }

    public void setPosLevel(String posLevel) {
        this.posLevel = posLevel;
    }

    public String getCardPhotoPositiveUrl() {
        return cardPhotoPositiveUrl;
    }

    public void setCardPhotoPositiveUrl(String cardPhotoPositiveUrl) {
        this.cardPhotoPositiveUrl = cardPhotoPositiveUrl;
    }

    public String getCardPhotoBackUrl() {
        return cardPhotoBackUrl;
    }

    public void setCardPhotoBackUrl(String cardPhotoBackUrl) {
        this.cardPhotoBackUrl = cardPhotoBackUrl;
    }

    public Long getCardPhotoBack() {
        return cardPhotoBack;
    }

    public void setCardPhotoBack(Long cardPhotoBack) {
        this.cardPhotoBack = cardPhotoBack;
    }

    public Long getCardPhotoPositive() {
        return cardPhotoPositive;
    }

    public void setCardPhotoPositive(Long cardPhotoPositive) {
        this.cardPhotoPositive = cardPhotoPositive;
    }

    public Long getCertPhoto() {
        return certPhoto;
    }

    public void setCertPhoto(Long certPhoto) {
        this.certPhoto = certPhoto;
    }

    public Long getTopEdit() {
        return topEdit;
    }

    public void setTopEdit(Long topEdit) {
        this.topEdit = topEdit;
    }

    public Long getPersonCardPhoto() {
        return personCardPhoto;
    }

    public void setPersonCardPhoto(Long personCardPhoto) {
        this.personCardPhoto = personCardPhoto;
    }

    public Long getJobCert() {
        return jobCert;
    }

    public void setJobCert(Long jobCert) {
        this.jobCert = jobCert;
    }

    public String getPostAddress() {
        return postAddress;
    }

    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getSex() {
        return sex;
    }

    public void setSex(Long sex) {
        this.sex = sex;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Long getUserInfoId() {
        return userInfoId;
    }

    public void setUserInfoId(Long userInfoId) {
        this.userInfoId = userInfoId;
    }

    public Long getLevelId() {
        return levelId;
    }

    public void setLevelId(Long levelId) {
        this.levelId = levelId;
    }

    public Long getPosId() {
        return posId;
    }

    public void setPosId(Long posId) {
        this.posId = posId;
    }

    public Long getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(Long userPhone) {
        this.userPhone = userPhone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getCertPhotoUrl() {
        return certPhotoUrl;
    }

    public void setCertPhotoUrl(String certPhotoUrl) {
        this.certPhotoUrl = certPhotoUrl;
    }

    public String getPersonCardPhotoUrl() {
        return personCardPhotoUrl;
    }

    public void setPersonCardPhotoUrl(String personCardPhotoUrl) {
        this.personCardPhotoUrl = personCardPhotoUrl;
    }

    public String getTopEditUrl() {
        return topEditUrl;
    }

    public void setTopEditUrl(String topEditUrl) {
        this.topEditUrl = topEditUrl;
    }

    public String getJobCertUrl() {
        return jobCertUrl;
    }

    public void setJobCertUrl(String jobCertUrl) {
        this.jobCertUrl = jobCertUrl;
    }


    public List<String> getUserMsg() {
        return userMsg;
    }

    public void setUserMsg(List<String> userMsg) {
        this.userMsg = userMsg;
    }

    public Long getIdentifier() {
        return identifier;
    }

    public void setIdentifier(Long identifier) {
        this.identifier = identifier;
    }

    public boolean getIsAct() {
        return isAct;
    }

    /**
     * The parameter is named act, so the plain assignment below writes the isAct field without
     * needing this.
     */
    public void setIsAct(boolean act) {
        isAct = act;
    }
}
