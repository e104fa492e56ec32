package com.valdafen.sanyi.model;

import java.util.List;

/**
 * A notice ("rows", "data.detail"), cached locally and listed by seqId, newest first. list holds
 * the attachments; it is filled separately and not stored.
 */
public class NotifiModel {
    /**
     * Key column of the local cache table.
     */
    public static final String primaryKey = "seqId";

    private int seqId;
    private String title;
    private String summary;
    private String createDate;
    private List<AttachmentModel> list;

    public int getSeqId() {
        return seqId;
    }

    public void setSeqId(int seqId) {
        this.seqId = seqId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public List<AttachmentModel> getList() {
        return list;
    }

    public void setList(List<AttachmentModel> list) {
        this.list = list;
    }
}
