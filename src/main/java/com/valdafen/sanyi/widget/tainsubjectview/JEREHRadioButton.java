/*
 * A RadioButton that also holds a string value, a name, a required flag and two message strings;
 * the XML constructor fills all but the value from the JEREHUI styled attributes.
 */
package com.valdafen.sanyi.widget.tainsubjectview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.valdafen.sanyi.R;

public class JEREHRadioButton extends RadioButton {
	private String value;
	private String name;
	private boolean notEnpty;// 不能为空
	private String enptyMsg;
	private String errorMsg;

	/**
	 * Built in code, the button starts with a null name, null messages and a false flag until the
	 * setters run.
	 */
	public JEREHRadioButton(Context context) {
		super(context);
	}

	public JEREHRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.JEREHUI);
		// Indices are positions in R.styleable.JEREHUI; an attribute left out of the XML yields
		// false or null.
		notEnpty = ta.getBoolean(10, false);
		enptyMsg = ta.getString(12);
		errorMsg = ta.getString(13);
		name = ta.getString(9);
		// Recycling must follow the last read.
		ta.recycle();
	}

	public String getValue() {
		return value;
	}

	/**
	 * The value is set only here, never from XML.
	 */
	public void setValue(String value) {
		this.value = value;
	}
	

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEnptyMsg() {
		return enptyMsg;
	}

	public void setEnptyMsg(String enptyMsg) {
		this.enptyMsg = enptyMsg;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/**
	 * Returns the flag read from index 10, not whether this button is empty or unchecked.
	 */
	public boolean isEnpty() {
		return notEnpty;
	}

	public void setEnpty(boolean isEnpty) {
		this.notEnpty = isEnpty;
	}


}
