/*
 * Stores one section of check results, check items 40 to 49, as a mutable bean with pass-through
 * getters and setters. The numbering continues from the cab section's 17 to 39 and leads into the
 * chassis section's 50. Each item is a bare int with no description field. engineCount,
 * engineLevel, totalDec4, engineLevelName, levelName and defectDes4 are stored as given and never
 * derived from the items, so callers must keep them consistent.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;

/**
 * 车系是否存在影响车辆安全技术性能重要缺陷的评估记录(动力系统)
 */
public class AssCheckEngine3 implements Serializable {

	/**
	 * ceId and acpId read as 0 until set, and acpId is not checked against any AssBizAcp record.
	 */
	private int ceId;
	private int acpId;
	/**
	 * An unset checkItem reads as 0, the same as one explicitly set to 0.
	 */
	private int checkItem40;
	private int checkItem41;
	private int checkItem42;
	private int checkItem43;
	private int checkItem44;
	private int checkItem45;
	private int checkItem46;
	private int checkItem47;
	private int checkItem48;
	private int checkItem49;
	
	/**
	 * engineLevelName and levelName are separate Strings. Setting one leaves the other null if it
	 * was never set.
	 */
	private String engineLevelName;
	private int engineCount;
	private int engineLevel;
	
	/**
	 * defectDes4 and totalDec4 carry suffix 4 in the numbering shared with the other sections,
	 * although the class number is 3.
	 */
	private String defectDes4;
	private int totalDec4;
	private String levelName;

	public String getEngineLevelName() {
		return engineLevelName;
	}

	public void setEngineLevelName(String engineLevelName) {
		this.engineLevelName = engineLevelName;
	}

	public int getCeId() {
		return ceId;
	}

	public void setCeId(int ceId) {
		this.ceId = ceId;
	}

	public int getEngineCount() {
		return engineCount;
	}

	public void setEngineCount(int engineCount) {
		this.engineCount = engineCount;
	}

	public int getAcpId() {
		return acpId;
	}

	public void setAcpId(int acpId) {
		this.acpId = acpId;
	}

	public int getEngineLevel() {
		return engineLevel;
	}

	public void setEngineLevel(int engineLevel) {
		this.engineLevel = engineLevel;
	}

	public int getCheckItem40() {
		return checkItem40;
	}

	public void setCheckItem40(int checkItem40) {
		this.checkItem40 = checkItem40;
	}

	public int getCheckItem47() {
		return checkItem47;
	}

	public void setCheckItem47(int checkItem47) {
		this.checkItem47 = checkItem47;
	}

	public int getCheckItem45() {
		return checkItem45;
	}

	public void setCheckItem45(int checkItem45) {
		this.checkItem45 = checkItem45;
	}

	public int getCheckItem48() {
		return checkItem48;
	}

	public void setCheckItem48(int checkItem48) {
		this.checkItem48 = checkItem48;
	}

	public int getCheckItem42() {
		return checkItem42;
	}

	public void setCheckItem42(int checkItem42) {
		this.checkItem42 = checkItem42;
	}

	public int getCheckItem46() {
		return checkItem46;
	}

	public void setCheckItem46(int checkItem46) {
		this.checkItem46 = checkItem46;
	}

	public int getCheckItem49() {
		return checkItem49;
	}

	public void setCheckItem49(int checkItem49) {
		this.checkItem49 = checkItem49;
	}

	public int getCheckItem44() {
		return checkItem44;
	}

	public void setCheckItem44(int checkItem44) {
		this.checkItem44 = checkItem44;
	}

	public int getCheckItem43() {
		return checkItem43;
	}

	public void setCheckItem43(int checkItem43) {
		this.checkItem43 = checkItem43;
	}

	public int getTotalDec4() {
		return totalDec4;
	}

	public void setTotalDec4(int totalDec4) {
		this.totalDec4 = totalDec4;
	}

	public String getDefectDes4() {
		return defectDes4;
	}

	public void setDefectDes4(String defectDes4) {
		this.defectDes4 = defectDes4;
	}

	public int getCheckItem41() {
		return checkItem41;
	}

	public void setCheckItem41(int checkItem41) {
		this.checkItem41 = checkItem41;
	}

	/**
	 * Reads only levelName and never falls back to engineLevelName.
	 */
	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

}
