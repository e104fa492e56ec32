/*
 * Serializable holder for one certificate record, made of String fields with a getter and setter
 * each and no logic. Every field has package access, so code in this package can read or write
 * them without the accessors.
 */
package com.valdafen.sanyi.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding or removing a field changes it.
 */
public class CerificateModel implements Serializable{
    String isPub;
    String pubUserName;
    String levelName;
    String posName;
    String userInfoName;
    String pubDate;
    String licNo;
    String certPhotoUrl;
    /**
     * Kept as a string, so no date parsing or expiry check happens in this class.
     */
    String licDateEnd;

    /**
     * Stored as given; nothing here computes it from pubDate, licDateEnd or the current time.
     */
    String timeDiff;

    public String getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff;
    }

    public String getLicDateEnd() {
        return licDateEnd;
    }

    public void setLicDateEnd(String licDateEnd) {
        this.licDateEnd = licDateEnd;
    }

    public String getIsPub() {
        return isPub;
    }

    public void setIsPub(String isPub) {
        this.isPub = isPub;
    }

    public String getPubUserName() {
        return pubUserName;
    }

    public void setPubUserName(String pubUserName) {
        this.pubUserName = pubUserName;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getPosName() {
        return posName;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public String getUserInfoName() {
        return userInfoName;
    }

    public void setUserInfoName(String userInfoName) {
        this.userInfoName = userInfoName;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getLicNo() {
        return licNo;
    }

    public void setLicNo(String licNo) {
        this.licNo = licNo;
    }

    public String getCertPhotoUrl() {
        return certPhotoUrl;
    }

    public void setCertPhotoUrl(String certPhotoUrl) {
        this.certPhotoUrl = certPhotoUrl;
    }
}
