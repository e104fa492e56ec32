/*
 * Stores a summary-only section of check results. Unlike the other sections it has no numbered
 * check items: it holds only a count, a level, a total and two description Strings, all kept as
 * set through pass-through accessors. Its int fields read as 0 and its Strings as null until set.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;

/**
 * AssCheckDevice6
 */
public class AssCheckDevice6 implements Serializable {

	private int cdId;
	private int acpId;
	/**
	 * defectDes3 and totalDec3 use suffix 3 of the numbering shared with the other sections.
	 */
	private String defectDes3;
	private int totalDec3;
	private int deviceCount;
	private int deviceLevel;
	private String levelName;

	public int getCdId() {
		return cdId;
	}

	public void setCdId(int cdId) {
		this.cdId = cdId;
	}

	public int getDeviceLevel() {
		return deviceLevel;
	}

	public void setDeviceLevel(int deviceLevel) {
		this.deviceLevel = deviceLevel;
	}

	public int getDeviceCount() {
		return deviceCount;
	}

	public void setDeviceCount(int deviceCount) {
		this.deviceCount = deviceCount;
	}

	public int getAcpId() {
		return acpId;
	}

	public void setAcpId(int acpId) {
		this.acpId = acpId;
	}

	public int getTotalDec3() {
		return totalDec3;
	}

	public void setTotalDec3(int totalDec3) {
		this.totalDec3 = totalDec3;
	}

	public String getDefectDes3() {
		return defectDes3;
	}

	public void setDefectDes3(String defectDes3) {
		this.defectDes3 = defectDes3;
	}

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

}
