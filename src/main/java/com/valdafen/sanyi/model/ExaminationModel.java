/*
 * Holds one exam record for a user as a serializable bean: ids for the user info, user, exam and
 * act, several score values, date strings, an address, a photo string and two flag values. Each
 * field has a plain get/set pair with no checks, conversion or derived values, so the object
 * carries exactly what a caller stored.
 */
package com.valdafen.sanyi.model;

import java.io.Serializable;

public class ExaminationModel implements Serializable {
    /**
     * Fields up to rn have no access modifier, so any class in com.valdafen.sanyi.model can read
     * and write them directly without the setters. The Long wrapper fields start as null until
     * set.
     */
    Long userInfoId;
    Long userId;
    Long examId;
    /**
     * Times and dates are kept as plain strings, so nothing here parses or checks their format;
     * the getters return exactly the text that was stored.
     */
    String startTime;
    String actDate;
    /**
     * totalScore, actScore and score are separate values: setting one never changes another, and
     * none is computed from the others.
     */
    Long totalScore;
    Long actScore;
    String postLevel;
    Long score;
    Long actFlag;
    Long examFlag;
    String posLevelId;
    /**
     * Unlike the other ids this is a primitive int, so an unset value reads as 0 rather than null,
     * and getActId can never return null.
     */
    private int actId;
    String actAddress;
    Long rn;
    /**
     * 签到时间
     */
    private String signDate;
    /**
     * Private like signDate, so code in the same package must use getExamPhoto and setExamPhoto
     * here, unlike the package-private fields above.
     */
    private String examPhoto;

    public String getActAddress() {
        return actAddress;
    }

    public void setActAddress(String actAddress) {
        this.actAddress = actAddress;
    }

    public Long getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Long totalScore) {
        this.totalScore = totalScore;
    }

    public Long getRn() {
        return rn;
    }

    public void setRn(Long rn) {
        this.rn = rn;
    }

    public Long getActScore() {
        return actScore;
    }

    public void setActScore(Long actScore) {
        this.actScore = actScore;
    }

    public String getPostLevel() {
        return postLevel;
    }

    public void setPostLevel(String postLevel) {
        this.postLevel = postLevel;
    }

    public Long getScore() {
        return score;
    }

    public void setScore(Long score) {
        this.score = score;
    }

    public Long getActFlag() {
        return actFlag;
    }

    public void setActFlag(Long actFlag) {
        this.actFlag = actFlag;
    }

    public Long getExamFlag() {
        return examFlag;
    }

    public void setExamFlag(Long examFlag) {
        this.examFlag = examFlag;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getPosLevelId() {
        return posLevelId;
    }

    public void setPosLevelId(String posLevelId) {
        this.posLevelId = posLevelId;
    }

    public Long getUserInfoId() {
        return userInfoId;
    }

    public void setUserInfoId(Long userInfoId) {
        this.userInfoId = userInfoId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getActDate() {
        return actDate;
    }

    public void setActDate(String actDate) {
        this.actDate = actDate;
    }

    public Long getExamId() {
        return examId;
    }

    public void setExamId(Long examId) {
        this.examId = examId;
    }

    public int getActId() {
        return actId;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getExamPhoto() {
        return examPhoto;
    }

    public void setExamPhoto(String examPhoto) {
        this.examPhoto = examPhoto;
    }
}
