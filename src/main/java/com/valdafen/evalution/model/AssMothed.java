/*
 * Holds basic vehicle details for one valuation as a mutable bean: type, model, engine number,
 * registration date, usage time, status, colour, and a method id and type. vecType, engineSta and
 * vecColor each have a matching name string stored in its own field, so setting the code never
 * updates the name. No setter checks or parses its input, and dates are kept as raw strings.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;

/**
 * 估值车辆基本信息
 *
 */
public class AssMothed implements Serializable{

	private int acpId;
	//车辆类型
	private int vecType;
	/**
	 * vecTypeName is set apart from vecType. A caller that changes the type code must also set the
	 * name, or the two will disagree.
	 */
	private String vecTypeName;
	//车辆型号
	private String vecModelNo;
	//发动机号
	private String engineNo;
	//注册时间
	private String regDate;
	//车辆已使用年限
	private int usedYear;
	//车辆已使用月数
	private int usedMonth;
	/**
	 * timeLimitRate is a plain double that starts at 0.0. It is not computed here from usedYear or
	 * usedMonth.
	 */
	private double timeLimitRate;
	//车辆状态
	private int vecStatus;
	//发动机状态
	private int engineSta;
	//发动机状态名称
	private String engineStaName;
	//车辆颜色
	private int vecColor;
	//车辆颜色名称
	private String vecColorName;
	//方法id
	private int mothedId;
	/**
	 * mothedType and mothedId are ints that start at 0 and have no name strings beside them.
	 */
	private int mothedType;
	private int useMonth;
	private int useYear;
	/**
	 * dateStr is an unparsed string, as is regDate. Neither is checked for format, and dateStr is
	 * not derived from regDate.
	 */
	private String dateStr;


	public int getUseYear() {
		return useYear;
	}

	public void setUseYear(int useYear) {
		this.useYear = useYear;
	}

	public int getUseMonth() {
		return useMonth;
	}

	public void setUseMonth(int useMonth) {
		this.useMonth = useMonth;
	}

	public int getMothedId() {
		return mothedId;
	}
	public void setMothedId(int mothedId) {
		this.mothedId = mothedId;
	}
	public int getMothedType() {
		return mothedType;
	}
	public void setMothedType(int mothedType) {
		this.mothedType = mothedType;
	}

	public int getUsedMonth() {
		return usedMonth;
	}

	public void setUsedMonth(int usedMonth) {
		this.usedMonth = usedMonth;
	}

	public double getTimeLimitRate() {
		return timeLimitRate;
	}

	public void setTimeLimitRate(double timeLimitRate) {
		this.timeLimitRate = timeLimitRate;
	}

	public int getUsedYear() {
		return usedYear;
	}

	public void setUsedYear(int usedYear) {
		this.usedYear = usedYear;
	}

	public int getVecStatus() {
		return vecStatus;
	}

	public void setVecStatus(int vecStatus) {
		this.vecStatus = vecStatus;
	}

	public int getAcpId() {
		return acpId;
	}
	public void setAcpId(int acpId) {
		this.acpId = acpId;
	}

	public String getVecTypeName() {
		return vecTypeName;
	}

	public void setVecTypeName(String vecTypeName) {
		this.vecTypeName = vecTypeName;
	}

	public String getEngineNo() {
		return engineNo;
	}
	public void setEngineNo(String engineNo) {
		this.engineNo = engineNo;
	}
	public String getRegDate() {
		return regDate;
	}
	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}

	public String getVecModelNo() {
		return vecModelNo;
	}

	public void setVecModelNo(String vecModelNo) {
		this.vecModelNo = vecModelNo;
	}

	public int getVecType() {
		return vecType;
	}

	public void setVecType(int vecType) {
		this.vecType = vecType;
	}

	public String getEngineStaName() {
		return engineStaName;
	}

	public void setEngineStaName(String engineStaName) {
		this.engineStaName = engineStaName;
	}

	public int getVecColor() {
		return vecColor;
	}

	public void setVecColor(int vecColor) {
		this.vecColor = vecColor;
	}

	public int getEngineSta() {
		return engineSta;
	}

	public void setEngineSta(int engineSta) {
		this.engineSta = engineSta;
	}

	public String getVecColorName() {
		return vecColorName;
	}

	public void setVecColorName(String vecColorName) {
		this.vecColorName = vecColorName;
	}

	public String getDateStr() {
		return dateStr;
	}

	public void setDateStr(String dateStr) {
		this.dateStr = dateStr;
	}
}
