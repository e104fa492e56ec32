/*
 * Carries one note on a course as plain fields with getters and setters: the text, the course id
 * and name, the writing user's id and name, and the creation date. Because it implements
 * Serializable, every field must stay serializable for the note to travel in an Intent. All six
 * fields are int or String.
 */
package com.valdafen.sanyi.model;

import java.io.Serializable;

/**
 * A study note on a course ("rows", "en", "data.obj.records"); posted as "en.*". Serializable,
 * since a note is handed to NoteInfoActivity as an Intent extra.
 */
public class RecordModel implements Serializable {
    private String content;
    private int courseId;
    private String courseName;
    private int userId;
    private String userName;
    /**
     * A String, held exactly as it was set; nothing here parses it into a date.
     */
    private String createDate;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
