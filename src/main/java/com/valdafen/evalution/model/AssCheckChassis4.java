/*
 * Stores one section of check results as a mutable bean with pass-through getters and setters.
 * Check items 50 to 62 are ints, and items 60 and 61 each also have an int tyreNum field with the
 * same number. The summary fields (chassisCount, chassisLevel, totalDec2, chassisLevelName,
 * levelName, defectDes2) hold whatever callers set, since nothing here computes them from the
 * items.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;

/**
 * AssCheckChassis4
 */
public class AssCheckChassis4 implements Serializable {

	/**
	 * cchId and acpId read as 0 until set, and acpId is not checked against any AssBizAcp record.
	 */
	private int cchId;
	private int acpId;
	/**
	 * Every checkItem is a primitive int with no description field. An unset item reads as 0 and
	 * cannot be told apart from one set to 0.
	 */
	private int checkItem50;
	private int checkItem51;
	private int checkItem52;
	private int checkItem53;
	private int checkItem54;
	private int checkItem55;
	private int checkItem56;
	private int checkItem57;
	private int checkItem58;
	private int checkItem59;
	private int checkItem60;
	/**
	 * tyreNum60 and tyreNum61 are fields separate from checkItem60 and checkItem61. Setting an
	 * item leaves its tyreNum unchanged, so callers must set both.
	 */
	private int tyreNum60;
	private int checkItem61;
	private int tyreNum61;
	private int checkItem62;
	/**
	 * chassisLevelName and levelName are separate Strings, and each reads as null until its own
	 * setter runs.
	 */
	private String chassisLevelName;
	/**
	 * The suffix 2 on defectDes2 and totalDec2 follows the 1 to 4 numbering shared with the cab,
	 * device and engine sections, not the class number 4.
	 */
	private String defectDes2;
	private int totalDec2;
	private int chassisLevel;
	private int chassisCount;
	private String levelName;

	public String getChassisLevelName() {
		return chassisLevelName;
	}

	public void setChassisLevelName(String chassisLevelName) {
		this.chassisLevelName = chassisLevelName;
	}

	public int getCchId() {
		return cchId;
	}

	public void setCchId(int cchId) {
		this.cchId = cchId;
	}

	public int getCheckItem54() {
		return checkItem54;
	}

	public void setCheckItem54(int checkItem54) {
		this.checkItem54 = checkItem54;
	}

	public int getCheckItem59() {
		return checkItem59;
	}

	public void setCheckItem59(int checkItem59) {
		this.checkItem59 = checkItem59;
	}

	public int getCheckItem52() {
		return checkItem52;
	}

	public void setCheckItem52(int checkItem52) {
		this.checkItem52 = checkItem52;
	}

	public int getCheckItem55() {
		return checkItem55;
	}

	public void setCheckItem55(int checkItem55) {
		this.checkItem55 = checkItem55;
	}

	public int getCheckItem56() {
		return checkItem56;
	}

	public void setCheckItem56(int checkItem56) {
		this.checkItem56 = checkItem56;
	}

	public int getCheckItem60() {
		return checkItem60;
	}

	public void setCheckItem60(int checkItem60) {
		this.checkItem60 = checkItem60;
	}

	public int getCheckItem62() {
		return checkItem62;
	}

	public void setCheckItem62(int checkItem62) {
		this.checkItem62 = checkItem62;
	}

	public int getChassisLevel() {
		return chassisLevel;
	}

	public void setChassisLevel(int chassisLevel) {
		this.chassisLevel = chassisLevel;
	}

	public int getAcpId() {
		return acpId;
	}

	public void setAcpId(int acpId) {
		this.acpId = acpId;
	}

	public int getChassisCount() {
		return chassisCount;
	}

	public void setChassisCount(int chassisCount) {
		this.chassisCount = chassisCount;
	}

	public int getCheckItem57() {
		return checkItem57;
	}

	public void setCheckItem57(int checkItem57) {
		this.checkItem57 = checkItem57;
	}

	public int getCheckItem53() {
		return checkItem53;
	}

	public void setCheckItem53(int checkItem53) {
		this.checkItem53 = checkItem53;
	}

	public int getCheckItem61() {
		return checkItem61;
	}

	public void setCheckItem61(int checkItem61) {
		this.checkItem61 = checkItem61;
	}

	public int getCheckItem58() {
		return checkItem58;
	}

	public void setCheckItem58(int checkItem58) {
		this.checkItem58 = checkItem58;
	}

	public String getDefectDes2() {
		return defectDes2;
	}

	public void setDefectDes2(String defectDes2) {
		this.defectDes2 = defectDes2;
	}

	public int getTotalDec2() {
		return totalDec2;
	}

	public void setTotalDec2(int totalDec2) {
		this.totalDec2 = totalDec2;
	}

	public int getTyreNum60() {
		return tyreNum60;
	}

	public void setTyreNum60(int tyreNum60) {
		this.tyreNum60 = tyreNum60;
	}

	public int getTyreNum61() {
		return tyreNum61;
	}

	public void setTyreNum61(int tyreNum61) {
		this.tyreNum61 = tyreNum61;
	}

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	/**
	 * The accessors for items 50 and 51 come last; the rest are in no numeric order.
	 */
	public int getCheckItem50() {
		return checkItem50;
	}

	public void setCheckItem50(int checkItem50) {
		this.checkItem50 = checkItem50;
	}

	public int getCheckItem51() {
		return checkItem51;
	}

	public void setCheckItem51(int checkItem51) {
		this.checkItem51 = checkItem51;
	}

}
