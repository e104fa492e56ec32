/*
 * Mutable holder for one message record and the replies attached to it, with a plain getter and
 * setter for every field and no checks, defaults or derived values. Values pass through untouched,
 * so dates stay strings and flags stay ints, and any parsing or range checking happens in the
 * callers. Setters may be called in any order. Fields never set keep the Java defaults: 0 for
 * ints, and null for strings, the list and masterId.
 */
package com.valdafen.sanyi.model;

import java.util.List;

/**
 * No constructor is declared, so instances start from the implicit no-argument one and are filled
 * through setters.
 */
public class AdviceInfoModel {
    /**
     * Date fields are strings with no format check; comparing them as strings orders them
     * correctly only if every value shares one layout.
     */
    private String addDate;
    private String auditDate;
    private String content;
    /**
     * Held separately from replyModels and never computed from it, so the count and the list size
     * can differ unless the caller sets both together.
     */
    private int replyCount;
    /**
     * Package access, unlike the private fields, so code in this package can read or replace the
     * list without going through the accessor pair below.
     */
    List<ReplyModel> replyModels;
    private int score;
    private int state;
    private int addUser;
    private int auditUser;
    private String auditIp;
    /**
     * lastModifyReplyName and lastModifyReplyDate are plain strings; nothing here ties them to the
     * replies in replyModels.
     */
    private String lastModifyReplyName;
    private String lastModifyReplyDate;
    private int categoryId;
    private int createUserId;
    private String createDate;
    private int messageClass2;
    private int messageClass1;
    private int messageClass3;
    /**
     * isEnd, isTop and isTuijian are plain ints with no range check, so any int is accepted.
     */
    private int isEnd;
    private int isTop;
    private String companyName;
    private int forumId;
    private String prosortNo;
    private int isTuijian;
    private int id;
    private String addName;
    private String title;
    private int attachmentId;
    private String forumName;
    /**
     * Typed Object, so it can hold any value; callers must check its runtime type before casting
     * what getMasterId returns.
     */
    private Object masterId;

    /**
     * Returns the stored list itself, so additions or removals made through the result show up in
     * this object; null until a list is set.
     */
    public List<ReplyModel> getReplyModels() {
        return replyModels;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes by the caller are
     * visible here.
     */
    public void setReplyModels(List<ReplyModel> replyModels) {
        this.replyModels = replyModels;
    }

    public String getLastModifyReplyDate() {
        return lastModifyReplyDate;
    }

    public void setLastModifyReplyDate(String lastModifyReplyDate) {
        this.lastModifyReplyDate = lastModifyReplyDate;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public Object getMasterId() {
        return masterId;
    }

    public void setMasterId(Object masterId) {
        this.masterId = masterId;
    }

    public String getForumName() {
        return forumName;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getAddUser() {
        return addUser;
    }

    public void setAddUser(int addUser) {
        this.addUser = addUser;
    }

    public int getAuditUser() {
        return auditUser;
    }

    public void setAuditUser(int auditUser) {
        this.auditUser = auditUser;
    }

    public String getProsortNo() {
        return prosortNo;
    }

    public void setProsortNo(String prosortNo) {
        this.prosortNo = prosortNo;
    }

    public int getIsTuijian() {
        return isTuijian;
    }

    public void setIsTuijian(int isTuijian) {
        this.isTuijian = isTuijian;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(int attachmentId) {
        this.attachmentId = attachmentId;
    }

    public int getForumId() {
        return forumId;
    }

    public void setForumId(int forumId) {
        this.forumId = forumId;
    }

    public String getLastModifyReplyName() {
        return lastModifyReplyName;
    }

    public void setLastModifyReplyName(String lastModifyReplyName) {
        this.lastModifyReplyName = lastModifyReplyName;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getMessageClass2() {
        return messageClass2;
    }

    public void setMessageClass2(int messageClass2) {
        this.messageClass2 = messageClass2;
    }

    public int getMessageClass1() {
        return messageClass1;
    }

    public void setMessageClass1(int messageClass1) {
        this.messageClass1 = messageClass1;
    }

    public String getAuditIp() {
        return auditIp;
    }

    public void setAuditIp(String auditIp) {
        this.auditIp = auditIp;
    }

    public int getMessageClass3() {
        return messageClass3;
    }

    public void setMessageClass3(int messageClass3) {
        this.messageClass3 = messageClass3;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getAddName() {
        return addName;
    }

    public void setAddName(String addName) {
        this.addName = addName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }
}
