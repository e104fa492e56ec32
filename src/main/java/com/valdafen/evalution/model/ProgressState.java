/*
 * Holds eight Boolean status flags, each with a plain getter and setter and no logic between them.
 */
package com.valdafen.evalution.model;

/**
 * Every field is a Boolean wrapper left null until its setter runs, so a getter can return null as
 * well as true or false. A caller that unboxes a value, for example in an if, must check for null
 * first or it will get a NullPointerException.
 */
public class ProgressState {
    private Boolean actExamStatus;
    private Boolean actScoreStatus;
    private Boolean examStatus;
    private Boolean exercStatus;
    private Boolean pmLicStatus;
    private Boolean signStatus;
    private Boolean studyStatus;
    private Boolean textExamStatus;


    public Boolean getPmLicStatus() {
        return pmLicStatus;
    }

    public void setPmLicStatus(Boolean pmLicStatus) {
        this.pmLicStatus = pmLicStatus;
    }

    public Boolean getActExamStatus() {
        return actExamStatus;
    }

    public void setActExamStatus(Boolean actExamStatus) {
        this.actExamStatus = actExamStatus;
    }

    public Boolean getStudyStatus() {
        return studyStatus;
    }

    public void setStudyStatus(Boolean studyStatus) {
        this.studyStatus = studyStatus;
    }

    public Boolean getExercStatus() {
        return exercStatus;
    }

    public void setExercStatus(Boolean exercStatus) {
        this.exercStatus = exercStatus;
    }

    public Boolean getTextExamStatus() {
        return textExamStatus;
    }

    public void setTextExamStatus(Boolean textExamStatus) {
        this.textExamStatus = textExamStatus;
    }

    public Boolean getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(Boolean signStatus) {
        this.signStatus = signStatus;
    }

    public Boolean getActScoreStatus() {
        return actScoreStatus;
    }

    public void setActScoreStatus(Boolean actScoreStatus) {
        this.actScoreStatus = actScoreStatus;
    }

    public Boolean getExamStatus() {
        return examStatus;
    }

    public void setExamStatus(Boolean examStatus) {
        this.examStatus = examStatus;
    }
}
