/*
 * Holds the two parts of a product image's stored location, pathName and fileName, with plain
 * accessors; nothing here joins or checks them.
 */
package com.valdafen.sanyi.model;

/**
 * One product image ("data.imgs"), shown from upload/ + pathName + fileName.
 */
public class PrductImgModel {
    private String pathName;
    private String fileName;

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
}
