package com.valdafen.sanyi.model;

import java.util.List;

/**
 * The head of an exam ("data", "data.obj"): whether it may be taken (code 0 = no, msg says why),
 * its level, length in minutes, number of questions, pass mark (score) and total score. The
 * questions are attached from a separate list.
 */
public class SubjectTotalEntity {
    private int code;
    private String msg;
    private int examTime;
    private String levelName;
    private int questionNum;
    private int score;
    private int totalScore;
    private List<SubjectEntity> subjectEntityList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getExamTime() {
        return examTime;
    }

    public void setExamTime(int examTime) {
        this.examTime = examTime;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public List<SubjectEntity> getSubjectEntityList() {
        return subjectEntityList;
    }

    public void setSubjectEntityList(List<SubjectEntity> subjectEntityList) {
        this.subjectEntityList = subjectEntityList;
    }
}
