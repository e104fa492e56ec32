package com.valdafen.sanyi.model;

/**
 * The account of the legacy login ("en"). Cached as the session and stored locally, so an offline
 * login can find it by userNo and check the password (an MD5 hex string).
 */
public class UserModel {
    public static final String primaryKey = "id";

    private int id;
    private String userNo;
    private String password;
    private int deptId;
    private int companyId;
    private Boolean isAct;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public Boolean getIsAct() {
        return isAct;
    }

    public void setIsAct(Boolean isAct) {
        this.isAct = isAct;
    }
}
