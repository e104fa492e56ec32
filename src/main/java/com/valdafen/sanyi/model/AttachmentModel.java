package com.valdafen.sanyi.model;

/**
 * A stored file: a notice attachment ("data.attachment") or the reply of an image upload. The file
 * lies at upload/ + pathName + fileName on the server. state, fileUrl and downMessage are local:
 * the download state (0 not downloaded, 1 done, 2 downloading, 3 error), the local path once
 * downloaded and the progress text.
 */
public class AttachmentModel {
    private int attachmentId;
    private String pathName;
    private String fileName;
    private String originalName;
    /**
     * The extension with its dot, e.g. ".pdf"; the adapter shows it without the dot.
     */
    private String fileType;
    /**
     * Size in bytes; a local file at least this long counts as downloaded.
     */
    private long fileSize;
    private String createDate;
    private int state;
    private String fileUrl;
    private String downMessage;

    public int getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(int attachmentId) {
        this.attachmentId = attachmentId;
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

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getDownMessage() {
        return downMessage;
    }

    public void setDownMessage(String downMessage) {
        this.downMessage = downMessage;
    }
}
