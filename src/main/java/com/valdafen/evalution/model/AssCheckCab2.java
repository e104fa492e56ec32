/*
 * Stores one section of check results as a mutable bean whose getters and setters pass values
 * through unchanged. Check items 17 to 39 are ints. Items 17 to 29 each pair with an itemDesc
 * String of the same number, while 30 to 39 have no description. The summary fields (cabCount,
 * cabLevel, totalDec1, cabLevelName, levelName, defectDes1) hold whatever was set, since no method
 * here derives them from the check items; callers must keep them consistent. The accessors are not
 * in numeric order.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;

/**
 * AssCheckCab2
 */
public class AssCheckCab2 implements Serializable {

	/**
	 * ccId and acpId are ints that read as 0 until set. Nothing here ties acpId to any AssBizAcp
	 * record, so matching the two is left to callers.
	 */
	private int ccId;
	private int acpId;
	/**
	 * Each checkItem is a primitive int, so an item never set reads as 0, the same as one set to
	 * 0. Its paired itemDesc reads as null until set.
	 */
	private int checkItem17;
	private String itemDesc17;
	private int checkItem18;
	private String itemDesc18;
	private int checkItem19;
	private String itemDesc19;
	private int checkItem20;
	private String itemDesc20;
	private int checkItem21;
	private String itemDesc21;
	private int checkItem22;
	private String itemDesc22;
	private int checkItem23;
	private String itemDesc23;
	private int checkItem24;
	private String itemDesc24;
	private int checkItem25;
	private String itemDesc25;
	private int checkItem26;
	private String itemDesc26;
	private int checkItem27;
	private String itemDesc27;
	private int checkItem28;
	private String itemDesc28;
	private int checkItem29;
	private String itemDesc29;
	private int checkItem30;
	/**
	 * Items 30 to 36 carry only an int, with no matching itemDesc field, unlike items 17 to 29.
	 */
	private int checkItem31;
	private int checkItem32;
	private int checkItem33;
	private int checkItem34;
	private int checkItem35;
	private int checkItem36;
	/**
	 * cabLevelName and levelName are two separate Strings, and setting one does not change the
	 * other. Code that reads one of the names must set that same one.
	 */
	private String cabLevelName;
	/**
	 * cabCount and cabLevel are independent ints, and neither is updated when a checkItem changes.
	 */
	private int cabCount;
	private int cabLevel;
	/**
	 * The suffix 1 on defectDes1 and totalDec1 does not follow the class number 2. Across the
	 * sections the suffixes run 1 for this class, 2 for chassis, 3 for device and 4 for engine.
	 */
	private String defectDes1;
	private int totalDec1;
	private String levelName;
	/**
	 * Items 37 to 39 are declared after the summary fields but continue the same numbering. They
	 * close the 17 to 39 range, just before the engine section starts at 40.
	 */
	private int checkItem37;
	private int checkItem38;
	private int checkItem39;

	/**
	 * The itemDesc accessors come first, 17 through 29 in order; the checkItem and summary
	 * accessors after them are unordered.
	 */
	public String getItemDesc17() {
		return itemDesc17;
	}

	public void setItemDesc17(String itemDesc17) {
		this.itemDesc17 = itemDesc17;
	}

	public String getItemDesc18() {
		return itemDesc18;
	}

	public void setItemDesc18(String itemDesc18) {
		this.itemDesc18 = itemDesc18;
	}

	public String getItemDesc19() {
		return itemDesc19;
	}

	public void setItemDesc19(String itemDesc19) {
		this.itemDesc19 = itemDesc19;
	}

	public String getItemDesc20() {
		return itemDesc20;
	}

	public void setItemDesc20(String itemDesc20) {
		this.itemDesc20 = itemDesc20;
	}

	public String getItemDesc21() {
		return itemDesc21;
	}

	public void setItemDesc21(String itemDesc21) {
		this.itemDesc21 = itemDesc21;
	}

	public String getItemDesc22() {
		return itemDesc22;
	}

	public void setItemDesc22(String itemDesc22) {
		this.itemDesc22 = itemDesc22;
	}

	public String getItemDesc23() {
		return itemDesc23;
	}

	public void setItemDesc23(String itemDesc23) {
		this.itemDesc23 = itemDesc23;
	}

	public String getItemDesc24() {
		return itemDesc24;
	}

	public void setItemDesc24(String itemDesc24) {
		this.itemDesc24 = itemDesc24;
	}

	public String getItemDesc25() {
		return itemDesc25;
	}

	public void setItemDesc25(String itemDesc25) {
		this.itemDesc25 = itemDesc25;
	}

	public String getItemDesc26() {
		return itemDesc26;
	}

	public void setItemDesc26(String itemDesc26) {
		this.itemDesc26 = itemDesc26;
	}

	public String getItemDesc27() {
		return itemDesc27;
	}

	public void setItemDesc27(String itemDesc27) {
		this.itemDesc27 = itemDesc27;
	}

	public String getItemDesc28() {
		return itemDesc28;
	}

	public void setItemDesc28(String itemDesc28) {
		this.itemDesc28 = itemDesc28;
	}

	public String getItemDesc29() {
		return itemDesc29;
	}

	public void setItemDesc29(String itemDesc29) {
		this.itemDesc29 = itemDesc29;
	}

	public String getCabLevelName() {
		return cabLevelName;
	}

	public void setCabLevelName(String cabLevelName) {
		this.cabLevelName = cabLevelName;
	}

	public int getCcId() {
		return ccId;
	}

	public void setCcId(int ccId) {
		this.ccId = ccId;
	}

	public int getCheckItem37() {
		return checkItem37;
	}

	public void setCheckItem37(int checkItem37) {
		this.checkItem37 = checkItem37;
	}

	public int getCheckItem39() {
		return checkItem39;
	}

	public void setCheckItem39(int checkItem39) {
		this.checkItem39 = checkItem39;
	}

	public int getCheckItem33() {
		return checkItem33;
	}

	public void setCheckItem33(int checkItem33) {
		this.checkItem33 = checkItem33;
	}

	public int getCheckItem24() {
		return checkItem24;
	}

	public void setCheckItem24(int checkItem24) {
		this.checkItem24 = checkItem24;
	}

	public int getCheckItem34() {
		return checkItem34;
	}

	public void setCheckItem34(int checkItem34) {
		this.checkItem34 = checkItem34;
	}

	public int getCheckItem22() {
		return checkItem22;
	}

	public void setCheckItem22(int checkItem22) {
		this.checkItem22 = checkItem22;
	}

	public int getCheckItem17() {
		return checkItem17;
	}

	public void setCheckItem17(int checkItem17) {
		this.checkItem17 = checkItem17;
	}

	public int getCheckItem32() {
		return checkItem32;
	}

	public void setCheckItem32(int checkItem32) {
		this.checkItem32 = checkItem32;
	}

	public int getCheckItem27() {
		return checkItem27;
	}

	public void setCheckItem27(int checkItem27) {
		this.checkItem27 = checkItem27;
	}

	public int getCheckItem28() {
		return checkItem28;
	}

	public void setCheckItem28(int checkItem28) {
		this.checkItem28 = checkItem28;
	}

	public int getCheckItem21() {
		return checkItem21;
	}

	public void setCheckItem21(int checkItem21) {
		this.checkItem21 = checkItem21;
	}

	public int getCheckItem25() {
		return checkItem25;
	}

	public void setCheckItem25(int checkItem25) {
		this.checkItem25 = checkItem25;
	}

	public int getCabLevel() {
		return cabLevel;
	}

	public void setCabLevel(int cabLevel) {
		this.cabLevel = cabLevel;
	}

	public int getCheckItem18() {
		return checkItem18;
	}

	public void setCheckItem18(int checkItem18) {
		this.checkItem18 = checkItem18;
	}

	public int getCheckItem23() {
		return checkItem23;
	}

	public void setCheckItem23(int checkItem23) {
		this.checkItem23 = checkItem23;
	}

	public int getCheckItem26() {
		return checkItem26;
	}

	public void setCheckItem26(int checkItem26) {
		this.checkItem26 = checkItem26;
	}

	public int getCabCount() {
		return cabCount;
	}

	public void setCabCount(int cabCount) {
		this.cabCount = cabCount;
	}

	public int getCheckItem30() {
		return checkItem30;
	}

	public void setCheckItem30(int checkItem30) {
		this.checkItem30 = checkItem30;
	}

	public int getCheckItem36() {
		return checkItem36;
	}

	public void setCheckItem36(int checkItem36) {
		this.checkItem36 = checkItem36;
	}

	/**
	 * Returns 0 for a section whose acpId was never set, so 0 cannot be told apart from a real id
	 * of 0.
	 */
	public int getAcpId() {
		return acpId;
	}

	public void setAcpId(int acpId) {
		this.acpId = acpId;
	}

	public int getCheckItem20() {
		return checkItem20;
	}

	public void setCheckItem20(int checkItem20) {
		this.checkItem20 = checkItem20;
	}

	public int getCheckItem35() {
		return checkItem35;
	}

	public void setCheckItem35(int checkItem35) {
		this.checkItem35 = checkItem35;
	}

	public String getDefectDes1() {
		return defectDes1;
	}

	public void setDefectDes1(String defectDes1) {
		this.defectDes1 = defectDes1;
	}

	public int getTotalDec1() {
		return totalDec1;
	}

	public void setTotalDec1(int totalDec1) {
		this.totalDec1 = totalDec1;
	}

	public int getCheckItem31() {
		return checkItem31;
	}

	public void setCheckItem31(int checkItem31) {
		this.checkItem31 = checkItem31;
	}

	public int getCheckItem38() {
		return checkItem38;
	}

	public void setCheckItem38(int checkItem38) {
		this.checkItem38 = checkItem38;
	}

	public int getCheckItem29() {
		return checkItem29;
	}

	public void setCheckItem29(int checkItem29) {
		this.checkItem29 = checkItem29;
	}

	public int getCheckItem19() {
		return checkItem19;
	}

	public void setCheckItem19(int checkItem19) {
		this.checkItem19 = checkItem19;
	}

	/**
	 * Returns null until setLevelName is called, even when cabLevelName has been set.
	 */
	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

}
