package com.valdafen.sanyi.model;

/**
 * One push message of the user ("rows", "data.msgList"); the list is sorted by msgId, newest
 * first.
 */
public class MessageModel {
    private int msgId;
    private String msgContent;
    private String createDate;

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
