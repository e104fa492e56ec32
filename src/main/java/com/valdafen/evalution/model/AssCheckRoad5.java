/*
 * Holds one road-test record as a mutable bean: fifteen integer check results numbered 63 to 77, a
 * defect description and count, a road score, and level fields. Fields change only through their
 * setters, which store values as given, with no checks and no derived values. The class implements
 * Serializable with a serial version computed at runtime, so its field set is part of its
 * serialized form and editing fields changes that form.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;

/**
 * 路试检查留底类
 *
 */
public class AssCheckRoad5 implements Serializable{

	/**
	 * acpId uses the same name as the key in AssCheckFrame1 and the other records. crId is this
	 * record's own id. Like every int here, both read 0 until set.
	 */
	private int acpId;
	private int crId;
	/**
	 * Numbering starts at 63, so checkItem63 is the first of the fifteen items and checkItem77 is
	 * the last. Each starts at 0, so an unset item cannot be told apart from one set to 0.
	 */
	private int checkItem63;
	private int checkItem64;
	private int checkItem65;
	private int checkItem66;
	private int checkItem67;
	private int checkItem68;
	private int checkItem69;
	private int checkItem70;
	private int checkItem71;
	private int checkItem72;
	private int checkItem73;
	private int checkItem74;
	private int checkItem75;
	private int checkItem76;
	private int checkItem77;
	/**
	 * defectDes6, totalDec6 and roadCount are independent of the check items. None is recomputed
	 * when an item changes, so a caller that edits items must also update these.
	 */
	private String defectDes6;
	private int totalDec6;
	/**
	 * levelName and roadLevelName are separate strings with separate setters. Writing one leaves
	 * the other unchanged, and neither is derived from roadLevel or roadCount.
	 */
	private String levelName;
	private int roadCount;

	private int roadLevel;
	private String roadLevelName;

	public void setRoadLevel(int roadLevel){this.roadLevel=roadLevel;}

	public String getRoadLevelName() {
		return roadLevelName;
	}

	public void setRoadLevelName(String roadLevelName) {
		this.roadLevelName = roadLevelName;
	}

	public int getCrId() {
		return crId;
	}
	public void setCrId(int crId) {
		this.crId = crId;
	}
	/**
	 * The accessors are listed in no numeric order. Each item from 63 to 77 has one getter and one
	 * setter: fifteen pairs in all.
	 */
	public int getCheckItem68() {
		return checkItem68;
	}
	public void setCheckItem68(int checkItem68) {
		this.checkItem68 = checkItem68;
	}
	public int getCheckItem64() {
		return checkItem64;
	}
	public void setCheckItem64(int checkItem64) {
		this.checkItem64 = checkItem64;
	}
	public int getCheckItem74() {
		return checkItem74;
	}
	public void setCheckItem74(int checkItem74) {
		this.checkItem74 = checkItem74;
	}
	public int getCheckItem66() {
		return checkItem66;
	}
	public void setCheckItem66(int checkItem66) {
		this.checkItem66 = checkItem66;
	}
	public int getAcpId() {
		return acpId;
	}
	public void setAcpId(int acpId) {
		this.acpId = acpId;
	}
	public String getDefectDes6() {
		return defectDes6;
	}
	public void setDefectDes6(String defectDes6) {
		this.defectDes6 = defectDes6;
	}
	public int getTotalDec6() {
		return totalDec6;
	}
	public void setTotalDec6(int totalDec6) {
		this.totalDec6 = totalDec6;
	}
	public int getCheckItem71() {
		return checkItem71;
	}
	public void setCheckItem71(int checkItem71) {
		this.checkItem71 = checkItem71;
	}
	public int getCheckItem73() {
		return checkItem73;
	}
	public void setCheckItem73(int checkItem73) {
		this.checkItem73 = checkItem73;
	}
	public int getCheckItem63() {
		return checkItem63;
	}
	public void setCheckItem63(int checkItem63) {
		this.checkItem63 = checkItem63;
	}
	public int getCheckItem65() {
		return checkItem65;
	}
	public void setCheckItem65(int checkItem65) {
		this.checkItem65 = checkItem65;
	}
	public int getCheckItem72() {
		return checkItem72;
	}
	public void setCheckItem72(int checkItem72) {
		this.checkItem72 = checkItem72;
	}
	public int getCheckItem70() {
		return checkItem70;
	}
	public void setCheckItem70(int checkItem70) {
		this.checkItem70 = checkItem70;
	}
	public int getCheckItem76() {
		return checkItem76;
	}
	public void setCheckItem76(int checkItem76) {
		this.checkItem76 = checkItem76;
	}
	public int getCheckItem77() {
		return checkItem77;
	}
	public void setCheckItem77(int checkItem77) {
		this.checkItem77 = checkItem77;
	}
	public int getCheckItem75() {
		return checkItem75;
	}
	public void setCheckItem75(int checkItem75) {
		this.checkItem75 = checkItem75;
	}
	public int getCheckItem69() {
		return checkItem69;
	}
	public void setCheckItem69(int checkItem69) {
		this.checkItem69 = checkItem69;
	}
	public int getRoadCount() {
		return roadCount;
	}
	public void setRoadCount(int roadCount) {
		this.roadCount = roadCount;
	}
	public int getCheckItem67() {
		return checkItem67;
	}
	public void setCheckItem67(int checkItem67) {
		this.checkItem67 = checkItem67;
	}
	public String getLevelName() {
		return levelName;
	}
	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}
}
