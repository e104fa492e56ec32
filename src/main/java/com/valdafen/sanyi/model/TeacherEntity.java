package com.valdafen.sanyi.model;

/**
 * An instructor the user can pick as teacher (teachUser of the profile).
 */
public class TeacherEntity {
    private int userId;
    private String userName;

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
}
