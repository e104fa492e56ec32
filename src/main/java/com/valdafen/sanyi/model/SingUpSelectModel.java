/*
 * Holds one selectable option, a value and a display text, together with its post-level id and
 * three sign-up amounts. Members are plain get/set pairs, except that setDraftmanSignAmount is
 * overloaded for int and double and toString prints only the option fields.
 */
package com.valdafen.sanyi.model;

import java.io.Serializable;

public class SingUpSelectModel implements Serializable {
    private String value;
    private String text;
    private long posLevelId;
    /**
     * The amounts are doubles that default to 0.0, so they carry binary floating-point rounding,
     * for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double signAmount;
    private double draftmanSignAmount;
    private double teamSignAmount;


    /**
     * Omits all three amounts. For value "1", text "A" and posLevelId 3, it returns
     * SingUpSelectModel{value='1', text='A', posLevelId=3}.
     */
    @Override
    public String toString() {
        return "SingUpSelectModel{" +
                "value='" + value + '\'' +
                ", text='" + text + '\'' +
                ", posLevelId=" + posLevelId +
                '}';
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getPosLevelId() {
        return posLevelId;
    }

    public void setPosLevelId(long posLevelId) {
        this.posLevelId = posLevelId;
    }

    public double getSignAmount() {
        return signAmount;
    }

    /**
     * An int argument is widened to double on assignment, so setDraftmanSignAmount(5) picks this
     * overload as the exact match and stores 5.0, the same result as the double overload.
     */
    public void setDraftmanSignAmount(int draftmanSignAmount) {
        this.draftmanSignAmount = draftmanSignAmount;
    }

    public double getTeamSignAmount() {
        return teamSignAmount;
    }

    public void setTeamSignAmount(double teamSignAmount) {
        this.teamSignAmount = teamSignAmount;
    }

    public void setSignAmount(double signAmount) {
        this.signAmount = signAmount;
    }

    public double getDraftmanSignAmount() {
        return draftmanSignAmount;
    }

    /**
     * Chosen for double arguments and for long or float ones, which widen to double.
     */
    public void setDraftmanSignAmount(double draftmanSignAmount) {
        this.draftmanSignAmount = draftmanSignAmount;
    }
}
