/*
 * Holds one frame inspection record as a mutable bean: sixteen integer check results, sixteen
 * description strings numbered to match them, and the defect count, loss coefficient and level
 * fields that sum them up. Each field is read and written only through its own getter and setter.
 * No setter checks its input, computes another field or links two fields, so the caller must keep
 * the totals in line with the items. The class implements Serializable without declaring a
 * serialVersionUID, so the runtime computes one from the class shape, and adding, removing or
 * renaming a field changes it.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;

/**
 * 车架检查第一个页面
 *
 */
public class AssCheckFrame1 implements Serializable{

	/**
	 * The acpId field name also appears in AssCheckRoad5, AssEntityDes, AssMothed and BusiFile.
	 * Nothing here checks that the values match across those records. cfId is this record's own
	 * id, and like every int here it reads 0 until it is set.
	 */
	private int acpId;
	private int cfId;
	/**
	 * Check items 1 to 16 are plain ints that start at 0 before any setter runs. An item that was
	 * never set therefore reads the same as one set to 0, and no range is enforced on stored
	 * values.
	 */
	private int checkItem1;
	private int checkItem2;
	private int checkItem3;
	private int checkItem4;
	private int checkItem5;
	private int checkItem6;
	private int checkItem7;
	private int checkItem8;
	private int checkItem9;
	private int checkItem10;
	private int checkItem11;
	private int checkItem12;
	private int checkItem13;
	private int checkItem14;
	private int checkItem15;
	private int checkItem16;
	/**
	 * defectDes5 and totalDec5 are stored on their own. Setting the description does not update
	 * the count, and neither is computed from the check items. A record with three nonzero items
	 * can still hold a totalDec5 of 0 unless the caller sets it.
	 */
	private String defectDes5;
	//车架缺陷数量
	private int totalDec5;
	//车架缺陷对应的损失系数
	private double frameCoe;
	/**
	 * cfLevel is an int, while frameLevel and levelName are Strings. All three are set separately
	 * and no accessor converts between them, so changing one leaves the other two as they were.
	 */
	private int cfLevel;

	//车架缺陷的等级

	private String frameLevel;

	private String levelName;

	/**
	 * itemDesc1 to itemDesc16 start as null and share only their number with checkItem1 to
	 * checkItem16. No code ties a description to its item, so filling one does not fill the other.
	 */
	private String itemDesc1;
	private String itemDesc2;
	private String itemDesc3;
	private String itemDesc4;
	private String itemDesc5;
	private String itemDesc6;
	private String itemDesc7;
	private String itemDesc8;
    private String itemDesc9;
	private String itemDesc10;
	private String itemDesc11;
	private String itemDesc12;
	private String itemDesc13;
	private String itemDesc14;
	private String itemDesc15;
	private String itemDesc16;

	public String getItemDesc1() {
		return itemDesc1;
	}
	public void setItemDesc1(String itemDesc1) {
		this.itemDesc1 = itemDesc1;
	}
	public String getItemDesc2() {
		return itemDesc2;
	}
	public void setItemDesc2(String itemDesc2) {
		this.itemDesc2 = itemDesc2;
	}
	public String getItemDesc3() {
		return itemDesc3;
	}
	public void setItemDesc3(String itemDesc3) {
		this.itemDesc3 = itemDesc3;
	}
	public String getItemDesc4() {
		return itemDesc4;
	}
	public void setItemDesc4(String itemDesc4) {
		this.itemDesc4 = itemDesc4;
	}
	public String getItemDesc5() {
		return itemDesc5;
	}
	public void setItemDesc5(String itemDesc5) {
		this.itemDesc5 = itemDesc5;
	}
	public String getItemDesc6() {
		return itemDesc6;
	}
	public void setItemDesc6(String itemDesc6) {
		this.itemDesc6 = itemDesc6;
	}
	public String getItemDesc7() {
		return itemDesc7;
	}
	public void setItemDesc7(String itemDesc7) {
		this.itemDesc7 = itemDesc7;
	}
	public String getItemDesc8() {
		return itemDesc8;
	}
	public void setItemDesc8(String itemDesc8) {
		this.itemDesc8 = itemDesc8;
	}
	/**
	 * The description accessors here run 1 to 8 and then 10 to 16. The itemDesc9 getter and setter
	 * sit at the end of the class, so look there when changing item 9.
	 */
	public String getItemDesc10() {
		return itemDesc10;
	}
	public void setItemDesc10(String itemDesc10) {
		this.itemDesc10 = itemDesc10;
	}
	public String getItemDesc11() {
		return itemDesc11;
	}
	public void setItemDesc11(String itemDesc11) {
		this.itemDesc11 = itemDesc11;
	}
	public String getItemDesc12() {
		return itemDesc12;
	}
	public void setItemDesc12(String itemDesc12) {
		this.itemDesc12 = itemDesc12;
	}
	public String getItemDesc13() {
		return itemDesc13;
	}
	public void setItemDesc13(String itemDesc13) {
		this.itemDesc13 = itemDesc13;
	}
	public String getItemDesc14() {
		return itemDesc14;
	}
	public void setItemDesc14(String itemDesc14) {
		this.itemDesc14 = itemDesc14;
	}
	public String getItemDesc15() {
		return itemDesc15;
	}
	public void setItemDesc15(String itemDesc15) {
		this.itemDesc15 = itemDesc15;
	}
	public String getItemDesc16() {
		return itemDesc16;
	}
	public void setItemDesc16(String itemDesc16) {
		this.itemDesc16 = itemDesc16;
	}
	public int getCfId() {
		return cfId;
	}
	public void setCfId(int cfId) {
		this.cfId = cfId;
	}
	public int getCfLevel() {
		return cfLevel;
	}
	public void setCfLevel(int cfLevel) {
		this.cfLevel = cfLevel;
	}
	/**
	 * The check item accessors are in no numeric order. Each of items 1 to 16 has exactly one
	 * getter and one setter below, so adding an item means adding a field and both accessors.
	 */
	public int getCheckItem2() {
		return checkItem2;
	}
	public void setCheckItem2(int checkItem2) {
		this.checkItem2 = checkItem2;
	}
	public int getCheckItem16() {
		return checkItem16;
	}
	public void setCheckItem16(int checkItem16) {
		this.checkItem16 = checkItem16;
	}
	public int getCheckItem7() {
		return checkItem7;
	}
	public void setCheckItem7(int checkItem7) {
		this.checkItem7 = checkItem7;
	}
	public int getCheckItem5() {
		return checkItem5;
	}
	public void setCheckItem5(int checkItem5) {
		this.checkItem5 = checkItem5;
	}
	public int getCheckItem11() {
		return checkItem11;
	}
	public void setCheckItem11(int checkItem11) {
		this.checkItem11 = checkItem11;
	}
	public int getCheckItem8() {
		return checkItem8;
	}
	public void setCheckItem8(int checkItem8) {
		this.checkItem8 = checkItem8;
	}
	public int getCheckItem1() {
		return checkItem1;
	}
	public void setCheckItem1(int checkItem1) {
		this.checkItem1 = checkItem1;
	}
	public int getCheckItem3() {
		return checkItem3;
	}
	public void setCheckItem3(int checkItem3) {
		this.checkItem3 = checkItem3;
	}
	public int getCheckItem9() {
		return checkItem9;
	}
	public void setCheckItem9(int checkItem9) {
		this.checkItem9 = checkItem9;
	}
	public int getCheckItem4() {
		return checkItem4;
	}
	public void setCheckItem4(int checkItem4) {
		this.checkItem4 = checkItem4;
	}
	public int getCheckItem14() {
		return checkItem14;
	}
	public void setCheckItem14(int checkItem14) {
		this.checkItem14 = checkItem14;
	}
	public int getCheckItem12() {
		return checkItem12;
	}
	public void setCheckItem12(int checkItem12) {
		this.checkItem12 = checkItem12;
	}
	public int getAcpId() {
		return acpId;
	}
	public void setAcpId(int acpId) {
		this.acpId = acpId;
	}
	public String getDefectDes5() {
		return defectDes5;
	}
	public void setDefectDes5(String defectDes5) {
		this.defectDes5 = defectDes5;
	}
	public int getTotalDec5() {
		return totalDec5;
	}
	public void setTotalDec5(int totalDec5) {
		this.totalDec5 = totalDec5;
	}
	public double getFrameCoe() {
		return frameCoe;
	}
	public void setFrameCoe(double frameCoe) {
		this.frameCoe = frameCoe;
	}
	public int getCheckItem15() {
		return checkItem15;
	}
	public void setCheckItem15(int checkItem15) {
		this.checkItem15 = checkItem15;
	}
	public int getCheckItem6() {
		return checkItem6;
	}
	public void setCheckItem6(int checkItem6) {
		this.checkItem6 = checkItem6;
	}
	public int getCheckItem10() {
		return checkItem10;
	}
	public void setCheckItem10(int checkItem10) {
		this.checkItem10 = checkItem10;
	}
	public int getCheckItem13() {
		return checkItem13;
	}
	public void setCheckItem13(int checkItem13) {
		this.checkItem13 = checkItem13;
	}
	public String getLevelName() {
		return levelName;
	}
	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}
	public String getFrameLevel() {
		return frameLevel;
	}
	public void setFrameLevel(String frameLevel) {
		this.frameLevel = frameLevel;
	}
    public String getItemDesc9() {
        return itemDesc9;
    }
    public void setItemDesc9(String itemDesc9) {
        this.itemDesc9 = itemDesc9;
    }
}
