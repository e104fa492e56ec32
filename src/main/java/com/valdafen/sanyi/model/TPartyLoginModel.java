/*
 * Holds one third-party sign-in as four strings with getters and setters. MainLoginActivity fills
 * it from the platform's reply and hands it to TpartLoginPresenter.
 */
package com.valdafen.sanyi.model;

/**
 * A third-party sign-in, posted as "userSnsOauth.*": the platform, the user's id there, nickname
 * and avatar.
 */
public class TPartyLoginModel {
    /**
     * Set from the platform name that the sign-in helper reports back.
     */
    private String snsType;
    private String openId;
    private String nickName;
    /**
     * Null when the platform's reply has no "iconurl" entry.
     */
    private String iconUrl;

    public String getSnsType() {
        return snsType;
    }

    public void setSnsType(String snsType) {
        this.snsType = snsType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
