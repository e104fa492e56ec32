/*
 * Holds one course's study record as a serializable bean: the course id, name, icon, level,
 * suggested time and a Double value. Each field has a plain get/set pair with no checks.
 */
package com.valdafen.sanyi.model;

import java.io.Serializable;

public class StudyRecordModel implements Serializable {
    /**
     * A private instance field with no accessor, so nothing outside this class can read it.
     */
    private String primaryKey = "courseId";
    private String courseName;
    private int courseId;
    private String iconUrl;
    private String courseLevel;
    /**
     * Kept as text with no parsing or unit conversion.
     */
    private String suggestTime;
    /**
     * A Double wrapper, so it can be null. Unboxing a null into a primitive double throws
     * NullPointerException.
     */
    private Double setbacks;

    public Double getSetbacks() {
        return setbacks;
    }

    public void setSetbacks(Double setbacks) {
        this.setbacks = setbacks;
    }

    public String getSuggestTime() {
        return suggestTime;
    }

    public void setSuggestTime(String suggestTime) {
        this.suggestTime = suggestTime;
    }

    public String getCourseLevel() {
        return courseLevel;
    }

    public void setCourseLevel(String courseLevel) {
        this.courseLevel = courseLevel;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
