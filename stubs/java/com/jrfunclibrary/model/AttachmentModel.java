/* Replacement for the maker's library com.jrfunclibrary: an uploaded file as the server stores it
 * (its attachment id; the file is at upload/<pathName><fileName> under the server root). */
package com.jrfunclibrary.model;

import java.io.Serializable;

public class AttachmentModel implements Serializable {

    private int attachmentId;
    private String pathName;
    private String fileName;

    public AttachmentModel() {
    }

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
}
