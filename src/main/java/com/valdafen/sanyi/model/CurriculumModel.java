/*
 * Mutable holder for one course entry with its attached book and record lists, using a plain
 * getter and setter per field and no logic. Setters can run in any order. Unset ints read 0, and
 * unset strings and lists read null.
 */
package com.valdafen.sanyi.model;

import java.util.List;

/**
 * 功能用途：课程表实体
 */

public class CurriculumModel {
    private int courseId;
    private int rn;
    private String courseNo;
    private String nodeFullName;
    /**
     * Held as text, while suggestTime below is an int; nothing here converts between them or
     * relates the two.
     */
    private String totalTime;
    private String courseName;
    /**
     * Any int is accepted; no range is enforced here.
     */
    private int rate;
    /**
     * Int flag with no range check; any int is stored.
     */
    private int isCollect;
    /**
     * Both lists start null, and the setters keep the caller's list reference, so later changes to
     * that list show through the getters.
     */
    private List<BooksModel> booksModels;
    private List<RecordModel> recordModels;

    /**
     * Stored as given, with no URL format check.
     */
    private String iconUrl;
    /**
     * levelId and levelName are set separately, so nothing keeps them consistent with each other.
     */
    private int levelId;
    private String levelName;
    private String remark;
    private int suggestTime;

    public int getRn() {
        return rn;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getSuggestTime() {
        return suggestTime;
    }

    public void setSuggestTime(int suggestTime) {
        this.suggestTime = suggestTime;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getNodeFullName() {
        return nodeFullName;
    }

    public void setNodeFullName(String nodeFullName) {
        this.nodeFullName = nodeFullName;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public List<BooksModel> getBooksModels() {
        return booksModels;
    }

    public void setBooksModels(List<BooksModel> booksModels) {
        this.booksModels = booksModels;
    }

    /**
     * Returns the held list itself, or null until setRecordModels is called.
     */
    public List<RecordModel> getRecordModels() {
        return recordModels;
    }

    public void setRecordModels(List<RecordModel> recordModels) {
        this.recordModels = recordModels;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
