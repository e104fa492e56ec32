/*
 * Holds four head counts for display, registered, online, waiting and finished, as a serializable
 * bean whose getters and setters only store and return ints.
 */
package com.valdafen.sanyi.model;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives one from the class shape, and any field change
 * alters it.
 */
public class TotalShowModel implements Serializable {
    private int registNum  ;  //   报名人数
    private int onlineNum  ;  //   在线人数
    private int pendingNum  ;  //   待考试人数
    private int finishNum  ;  //   已考试人数

    public int getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(int finishNum) {
        this.finishNum = finishNum;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public int getPendingNum() {
        return pendingNum;
    }

    public void setPendingNum(int pendingNum) {
        this.pendingNum = pendingNum;
    }

    public int getRegistNum() {

        return registNum;
    }

    public void setRegistNum(int registNum) {
        this.registNum = registNum;
    }
}
