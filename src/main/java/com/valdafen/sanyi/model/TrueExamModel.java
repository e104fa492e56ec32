package com.valdafen.sanyi.model;

import java.io.Serializable;

/**
 * A formal exam paper of the list ("rows"), cached locally and listed by trainId, newest first.
 * Serializable, since the chosen paper is handed to TrainTrueExamActivity as an Intent extra.
 */
public class TrueExamModel implements Serializable {
    public static final String primaryKey = "trainId";

    private int trainId;
    private String trainName;
    private String createDate;

    public int getTrainId() {
        return trainId;
    }

    public void setTrainId(int trainId) {
        this.trainId = trainId;
    }

    public String getTrainName() {
        return trainName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
