/*
 * Holds the four strings of the latest-version reply. There is no setter or constructor, so the
 * fields stay null unless something outside writes them directly.
 */
package com.valdafen.mycom.activity;

/**
 * 服务器上的最新版本（版本查询返回的 "data"）：安装包在 upload/ + pathName + fileName。
 */
public class VersionModel {
    private String versionName;
    private String versionDesc;
    private String pathName;
    private String fileName;

    public String getVersionName() {
        return versionName;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getPathName() {
        return pathName;
    }

    public String getFileName() {
        return fileName;
    }
}
