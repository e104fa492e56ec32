/*
 * Carries one question together with a user's answer to it as a serializable bean. It holds the
 * question text, options, correct result and analysis, the attachment names and paths, and the
 * user-side answer, score, chosen index and correctness flag. Every accessor only stores or
 * returns its field, so callers that fill it must keep related fields, such as answer and
 * correctResult, consistent with each other.
 */
package com.valdafen.sanyi.model;

import java.io.Serializable;

public class SubjectEntity implements Serializable {
	/**
	 * Static name of the key field, matching the id field; the class does not read it itself.
	 */
	public static final String primaryKey = "id";
	
	/**
	 * Fixed at 1L, so Java serialization treats streams written by any build with this same value
	 * as the same class version.
	 */
	private static final long serialVersionUID = 1L;
	private String fileNameB; //附件路径

	private String pathName; //服务器原路径
	
	private String originalName; //附件原名
	
	private int errid;//错题库id
	
	private String id;// 编号
	 private String knowledgeNo;// 知识点关联
	 private String question;// 题干
	 private String questionOption;// 选项
	 private String correctResult;// 正确结果
	 /**
	  * questionSort, questionMark and hard are boxed types, so they are null until set, and code
	  * that unboxes them from the getters would throw on null. The primitive fields below start at
	  * 0 or 0.0 instead.
	  */
	 private Integer questionSort;// 题目排序
	 private Double questionMark;// 题目分值
	 private String filetype;// 文件类型
	 private Integer hard;// 难度系数
	 private String resultAnalysis; //答案解析
	 
	 private String knowledgeName;
	 private String userExamId;  //答案ID
	 private String answer;   //用户答案
	 /**
	  * Primitive double, unlike the boxed questionMark, so it is never null and reads 0.0 until
	  * set.
	  */
	 private double score;  //试题分数
	 private int dataIndex; //选择项的index
	 
	 private String courseNo;   //科目编号
	 
	 private String filename;//文件名
	 private int examId; //试卷ID /练习ID
	 /**
	  * Int flag rather than boolean; this class puts no range on it, and isCorrect below works the
	  * same way.
	  */
	 private int isExercise; //是否为练习
	 /**
	  * Int course id kept alongside the String courseNo; the two are set separately and nothing
	  * here keeps them in step.
	  */
	 private int courseId;
	 private int isCorrect;  //是否做对
	 
	 public String getFileNameB() {
		return fileNameB;
	}

	public void setFileNameB(String fileNameB) {
		this.fileNameB = fileNameB;
	}

	public String getPathName() {
		return pathName;
	}

	public void setPathName(String pathName) {
		this.pathName = pathName;
	}

	public String getOriginalName() {
		return originalName;
	}

	public void setOriginalName(String originalName) {
		this.originalName = originalName;
	}

	public int getErrid() {
		return errid;
	}

	public void setErrid(int errid) {
		this.errid = errid;
	}

	public String getId() {
		return id;
	}

	public String getKnowledgeNo() {
		return knowledgeNo;
	}

	public void setKnowledgeNo(String knowledgeNo) {
		this.knowledgeNo = knowledgeNo;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getQuestionOption() {
		return questionOption;
	}

	public void setQuestionOption(String questionOption) {
		this.questionOption = questionOption;
	}

	public String getCorrectResult() {
		return correctResult;
	}

	public void setCorrectResult(String correctResult) {
		this.correctResult = correctResult;
	}

	public Integer getQuestionSort() {
		return questionSort;
	}

	public void setQuestionSort(Integer questionSort) {
		this.questionSort = questionSort;
	}

	public Double getQuestionMark() {
		return questionMark;
	}

	public void setQuestionMark(Double questionMark) {
		this.questionMark = questionMark;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFiletype() {
		return filetype;
	}

	public void setFiletype(String filetype) {
		this.filetype = filetype;
	}

	public Integer getHard() {
		return hard;
	}

	public void setHard(Integer hard) {
		this.hard = hard;
	}

	public String getKnowledgeName() {
		return knowledgeName;
	}

	public void setKnowledgeName(String knowledgeName) {
		this.knowledgeName = knowledgeName;
	}

	public String getUserExamId() {
		return userExamId;
	}

	public void setUserExamId(String userExamId) {
		this.userExamId = userExamId;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public double getScore() {
		return score;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public int getDataIndex() {
		return dataIndex;
	}

	public void setDataIndex(int dataIndex) {
		this.dataIndex = dataIndex;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public void setCourseNo(String courseNo) {
		this.courseNo = courseNo;
	}

	public int getExamId() {
		return examId;
	}

	public void setExamId(int examId) {
		this.examId = examId;
	}

	public int getIsExercise() {
		return isExercise;
	}

	public void setIsExercise(int isExercise) {
		this.isExercise = isExercise;
	}

	public int getCourseId() {
		return courseId;
	}

	public void setCourseId(int courseId) {
		this.courseId = courseId;
	}

	public int getIsCorrect() {
		return isCorrect;
	}

	public void setIsCorrect(int isCorrect) {
		this.isCorrect = isCorrect;
	}

	public String getResultAnalysis() {
		return resultAnalysis;
	}

	public void setResultAnalysis(String resultAnalysis) {
		this.resultAnalysis = resultAnalysis;
	}
	 
	 
}
