/*
 * Serializable bean for one vehicle photo record, with plain getters and setters and no logic.
 * Every field is a primitive, a String or a Long, so the class stays serializable. The JSON keys
 * match the field names, so renaming a field changes what is sent and read.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;

/**
 * 车辆照片：评估业务 acpId 的一个照片位（photoType 决定是哪一张）或一张“其他”照片。
 * attchDetailId 是上传后的附件 id，0 表示还没有照片；url 是显示用的路径（"/upload/"+pathName+fileName），
 * photoUrl 是服务器给出的地址，photoId 是服务器保存后的记录 id。字段名即 JSON 键。
 */
public class AssVecPhoto implements Serializable {
    /**
     * Server record id; stays 0 for a photo created on the device, such as one added by
     * UploadImageView.
     */
    private int photoId;
    /**
     * UploadImageView fills this from PlatformConstans.acpId when it creates a photo.
     */
    private int acpId;
    private int attchDetailId;
    /**
     * 0 for photos added through UploadImageView, which never sets it.
     */
    private int photoType;
    private String photoTypeName;
    private String pathName;
    private String fileName;
    /**
     * GridViewImageAdapter2 shows this value; UploadImageView builds it as "/upload/" + pathName +
     * fileName.
     */
    private String url;
    private String photoUrl;
    /**
     * A Long, so unlike the int ids it can be null when unset.
     */
    private Long createUser;

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public int getAcpId() {
        return acpId;
    }

    public void setAcpId(int acpId) {
        this.acpId = acpId;
    }

    public int getAttchDetailId() {
        return attchDetailId;
    }

    public void setAttchDetailId(int attchDetailId) {
        this.attchDetailId = attchDetailId;
    }

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public String getPhotoTypeName() {
        return photoTypeName;
    }

    public void setPhotoTypeName(String photoTypeName) {
        this.photoTypeName = photoTypeName;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    /**
     * Sent with the photo (HttpAsynTask.putList reads the getters).
     */
    public Long getCreateUser() {
        return createUser;
    }

    public void setCreateUser(Long createUser) {
        this.createUser = createUser;
    }
}
