/*
 * Holds one option shown by the question widgets. key identifies the option, keyValue is its
 * display text and isChecked says whether it starts selected. TrainSubjectView fills these through
 * the three-argument constructor and hands the list to its option groups. The other fields are
 * plain get/set slots that keep their Java default values until set.
 */
package com.valdafen.sanyi.widget.tainsubjectview;

import java.io.Serializable;

public class UIPropery implements Serializable{

	/**
	 * Declared explicitly so that the serialization version does not depend on the computed class
	 * hash.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Typed as Object because TrainSubjectView stores an Integer (1 or 0) for the two fixed
	 * options and a letter String for listed ones; readers must handle both types.
	 */
	private Object key;
	private String keyValue;
	private boolean isChecked;  //用于判断该是否选中了多选框的哪一项
	/**
	 * Defaults to false and is set only through the four-argument constructor or setNotCanEdit.
	 */
	private boolean isNotCanEdit;
	
	private String foreignKey;
	
	/**
	 * These integer slots default to 0 and the string slots below default to null until set.
	 */
	private int redundancy1;  
	private int redundancy2;
	private int redundancy3;
	private int redundancy4;
	private int redundancy5;
	
	private String redundancyStr1;
	private String redundancyStr2;
	private String redundancyStr3;
	private String redundancyStr4;
	private String redundancyStr5;
	
	
	public int getRedundancy1() {
		return redundancy1;
	}

	public void setRedundancy1(int redundancy1) {
		this.redundancy1 = redundancy1;
	}

	public int getRedundancy2() {
		return redundancy2;
	}

	public void setRedundancy2(int redundancy2) {
		this.redundancy2 = redundancy2;
	}

	public int getRedundancy3() {
		return redundancy3;
	}

	public void setRedundancy3(int redundancy3) {
		this.redundancy3 = redundancy3;
	}

	public int getRedundancy4() {
		return redundancy4;
	}

	public void setRedundancy4(int redundancy4) {
		this.redundancy4 = redundancy4;
	}

	public int getRedundancy5() {
		return redundancy5;
	}

	public void setRedundancy5(int redundancy5) {
		this.redundancy5 = redundancy5;
	}
	
	public String getRedundancyStr1() {
		return redundancyStr1;
	}

	public void setRedundancyStr1(String redundancyStr1) {
		this.redundancyStr1 = redundancyStr1;
	}

	public String getRedundancyStr2() {
		return redundancyStr2;
	}

	public void setRedundancyStr2(String redundancyStr2) {
		this.redundancyStr2 = redundancyStr2;
	}

	public String getRedundancyStr3() {
		return redundancyStr3;
	}

	public void setRedundancyStr3(String redundancyStr3) {
		this.redundancyStr3 = redundancyStr3;
	}

	public String getRedundancyStr4() {
		return redundancyStr4;
	}

	public void setRedundancyStr4(String redundancyStr4) {
		this.redundancyStr4 = redundancyStr4;
	}

	public String getRedundancyStr5() {
		return redundancyStr5;
	}

	public void setRedundancyStr5(String redundancyStr5) {
		this.redundancyStr5 = redundancyStr5;
	}


	public String getForeignKey() {
		return foreignKey;
	}

	public void setForeignKey(String foreignKey) {
		this.foreignKey = foreignKey;
	}

	/**
	 * Leaves key and keyValue null and both flags false.
	 */
	public UIPropery() {
	}
	
	public UIPropery(Object key,String keyValue) {
		this.key = key;
		this.keyValue = keyValue;
	}

	public UIPropery(Object key,String keyValue, boolean isChecked) {
		this.key = key;
		this.keyValue = keyValue;
		this.isChecked = isChecked;
	}
	
	public UIPropery(Object key,String keyValue, boolean isChecked,boolean isNotCanEdit) {
		this.key = key;
		this.keyValue = keyValue;
		this.isChecked = isChecked;
		this.isNotCanEdit = isNotCanEdit;
	}

	/**
	 * The getter is named getIsChecked rather than isChecked, unlike the isNotCanEdit accessor
	 * below.
	 */
	public boolean getIsChecked() {
		return isChecked;
	}
	
	public void setIsChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	
	public Object getKey() {
		return key;
	}
	
	public void setKey(Object key) {
		this.key = key;
	}
	
	public String getKeyValue() {
		return keyValue;
	}
	
	public void setKeyValue(String keyValue) {
		this.keyValue = keyValue;
	}

	public boolean isNotCanEdit() {
		return isNotCanEdit;
	}

	public void setNotCanEdit(boolean isNotCanEdit) {
		this.isNotCanEdit = isNotCanEdit;
	}
}
