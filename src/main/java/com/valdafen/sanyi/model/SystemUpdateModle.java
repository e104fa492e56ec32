/*
 * Holds the newest app version as plain fields with getters and setters: the version name and
 * description, the file's path, name and type, and its size. No field is checked or derived here;
 * each getter returns what was last set.
 */
package com.valdafen.sanyi.model;

/**
 * The newest app version ("data"): the APK lies at upload/ + pathName + fileName.
 */
public class SystemUpdateModle {
    private String versionName;
    private String versionDesc;
    private String pathName;
    private String fileName;
    private String fileType;
    /**
     * Size in bytes, compared with the length of an APK already downloaded.
     */
    private long fileSize;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    /**
     * A long, so a size such as 3,000,000,000 bytes, past the int limit of 2,147,483,647, is held
     * without overflow. It compares directly with a File length, which is also a long.
     */
    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
