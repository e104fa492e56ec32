/*
 * Getter-only value holder for one certificate renewal record. Nothing here computes or validates
 * values. Every String field and signId may be null when the JSON lacks it, and callers must
 * handle that.
 */
package com.valdafen.evalution.model;

/**
 * 证件年检（续费）信息：等级、岗位、姓名、电话、身份证号、剩余天数（timeDiff），
 * 以及缴费时用的报名 id（signId，未取到时为 null）。
 * 字段按名字从 JSON（"data.obj"）填入。
 */
public class CertificateInspectionEntity {
    private String levelName;
    private String posName;
    private String userName;
    private String phone;
    private String cardId;
    /**
     * Kept as the server's text; parse it where a number is needed.
     */
    private String timeDiff;
    /**
     * A Long rather than a long, so a missing value stays null instead of becoming 0.
     */
    private Long signId;

    public String getLevelName() {
        return levelName;
    }

    public String getPosName() {
        return posName;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getCardId() {
        return cardId;
    }

    public String getTimeDiff() {
        return timeDiff;
    }

    public Long getSignId() {
        return signId;
    }
}
