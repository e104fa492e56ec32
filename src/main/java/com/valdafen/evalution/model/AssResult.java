/*
 * Holds the final inspection result: total deduction, a level code and its name, and a technical
 * condition rate. All of them are set independently. The class does not derive the level or the
 * rate from totalCount, so callers must keep them consistent.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;

/**
 * 获取检查最终信息
 *
 */
public class AssResult implements Serializable{

	/**
	 * resultId, totalCount and techRate read 0 or 0.0 until their setters run.
	 */
	private int resultId;
	//总扣分值
	private int totalCount;
	//技术状况分类，
	private String totalLevel;
	//技术状况分类名称，
	private String totalLevelName;
	//车辆的技术状况系数
	private double techRate;

	public String getTotalLevel() {
		return totalLevel;
	}
	public void setTotalLevel(String totalLevel) {
		this.totalLevel = totalLevel;
	}
	public double getTechRate() {
		return techRate;
	}
	public void setTechRate(double techRate) {
		this.techRate = techRate;
	}
	public int getResultId() {
		return resultId;
	}
	public void setResultId(int resultId) {
		this.resultId = resultId;
	}
	public int getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
	public String getTotalLevelName() {
		return totalLevelName;
	}
	public void setTotalLevelName(String totalLevelName) {
		this.totalLevelName = totalLevelName;
	}
}
