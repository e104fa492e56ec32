/*
 * Builds a vertical list of JEREHCheckBox children, one per UIPropery passed to init, and
 * validates how many are checked. Each child's id is the group id plus its position plus one, and
 * update and getValue find boxes again with that formula. So init must run first: before it
 * mapList is null, getValue throws, and isChecked returns false. Checked state moves from the
 * boxes into mapList only in getValue, which getAnswer and callers use; isChecked reads only
 * mapList. A box turning checked reports its text and key through the shared RadioSelect callback.
 */
package com.valdafen.sanyi.widget.tainsubjectview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.common.utils.JEREHCommonStrTools;
import com.valdafen.sanyi.common.utils.JEREHDebugTools;

import java.util.ArrayList;
import java.util.List;

public class JEREHCheckBoxGroupNew extends LinearLayout {
	private String name;
	private String enptyMsg;
	private String errorMsg;
	private boolean notEnpty;// 不能为空
	/**
	 * Defaults to 1 when the group is required and to 0 otherwise.
	 */
	private int minSelect;// 最小选择数
	/**
	 * A value of 0 means "no limit"; init replaces it with the item count.
	 */
	private int maxSelect;// 最大选择数

	public boolean isShowIcon;
	private Drawable iconDefault;
	private Drawable iconError;
	private Drawable iconIsTrue;

	private List<UIPropery> mapList;
	/**
	 * Fired only when a box becomes checked, never on uncheck.
	 */
	private JEREHRadioGroup.RadioSelect radioSelect;

	public JEREHCheckBoxGroupNew(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.JEREHUI);
		notEnpty = ta.getBoolean(10, false);
		
		minSelect= ta.getInt(17,notEnpty?1:0);
		maxSelect =  ta.getInt(18,0);
		enptyMsg = ta.getString(12);
		errorMsg = ta.getString(13);
		name = ta.getString(9);
		ta.recycle();

		setOrientation(LinearLayout.VERTICAL);
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setRadioSelect(JEREHRadioGroup.RadioSelect radioSelect) {
		this.radioSelect = radioSelect;
	}

	public void init(List<UIPropery> list) {
		try {
			// Copies references into a new list; the UIPropery objects stay shared with the
			// caller, so later setIsChecked calls change the caller's items too.
			mapList = new ArrayList<UIPropery>();
			for (int i = 0; list != null && !list.isEmpty() && i < list.size(); i++) {
				mapList.add(list.get(i));
			}
		
			// With no max attribute and 4 items, maxSelect becomes 4; once set it is no longer 0,
			// so later calls keep it.
			if(maxSelect==0){
				maxSelect=mapList.size();
			}

			for (int i = 0; i < mapList.size(); i++) {
				final int j = i;
				JEREHCheckBox checkBox = new JEREHCheckBox(getContext());
				// The id set below: group id 100 gives the third box (i = 2) id 103.
				checkBox.setLayoutParams(getLayoutParams());
				// child ids are derived from the group id so they can be found again later
				checkBox.setId(getId() + (i + 1));
				checkBox.setTextSize(14);
				checkBox.setPadding(JEREHDpiTools.dip2px(getContext(), 25), JEREHDpiTools.dip2px(getContext(), 10),
						JEREHDpiTools.dip2px(getContext(), 5), JEREHDpiTools.dip2px(getContext(), 10));

				// A null key throws here; the catch logs it and later items get no box.
				checkBox.setValue(mapList.get(i).getKey().toString());
				checkBox.setText(mapList.get(i).getKeyValue());
				checkBox.setChecked(mapList.get(i).getIsChecked());
				checkBox.setTextColor(Color.parseColor("#000000"));
				checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if (isChecked) {
							if (radioSelect != null) {
								// Passes the shown text first and the key second, the order
								// RadioSelect callers use.
								radioSelect.select(mapList.get(j).getKeyValue(), mapList.get(j).getKey().toString());
							}
						}
					}
				});
				addView(checkBox);
			}

		} catch (Exception e) {
			JEREHDebugTools.Sysout(JEREHCheckBoxGroupNew.class, "init", 6, e);
		}
	}

	/**
	 * Resets every item to unchecked and editable, then checks each box whose key matches an entry
	 * of list after getFormatStr, ignoring case; the last matching entry wins. Items are only
	 * flagged unchecked; checked flags reach mapList again only via getValue. Any exception is
	 * swallowed, leaving the reset partly done.
	 */
	public void update(List<UIPropery> list) {
		try {
			for (int i = 0; mapList != null && !mapList.isEmpty() && i < mapList.size(); i++) {
				mapList.get(i).setIsChecked(false);
				mapList.get(i).setNotCanEdit(false);
				JEREHCheckBox checkBox = (JEREHCheckBox) findViewById(getId() + (i + 1));
				checkBox.setChecked(mapList.get(i).getIsChecked());
				for (int j = 0; list != null && !list.isEmpty() && j < list.size(); j++) {
					if (JEREHCommonStrTools.getFormatStr(list.get(j).getKey())
							.equalsIgnoreCase(JEREHCommonStrTools.getFormatStr(mapList.get(i).getKey()))) {
						JEREHCheckBox myCheckBox = (JEREHCheckBox) findViewById(getId() + (i + 1));
						// Checking a box here fires its listener, so radioSelect may be called
						// during update.
						myCheckBox.setChecked(list.get(j).getIsChecked());
						mapList.get(i).setRedundancy1(list.get(j).getRedundancy1());
					}
				}
												
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Refreshes each item's flag from its box and returns the internal list itself, not a copy.
	 */
	public List<UIPropery> getValue() {
		for (int i = 0; i < mapList.size(); i++) {
			JEREHCheckBox myCheckBox = (JEREHCheckBox) findViewById(getId() + (i + 1));
			mapList.get(i).setIsChecked(myCheckBox.isChecked());
		}
		return mapList;
	}

	/**
	 * Checked keys joined with a comma after each: keys A, B, C with A and C checked give "A,C,",
	 * and none checked gives "".
	 */
	public String getAnswer() {
		List<UIPropery> mList = getValue();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < mList.size(); i++) {
			if (mList.get(i).getIsChecked()) {
				sb.append(mList.get(i).getKey());
				sb.append(",");
			}
		}
		return sb.toString();
	}

	/**
	 * Counts mapList flags, not the boxes; call getValue first to reflect clicks. With min 1 and
	 * max 2, three checked returns false.
	 */
	public boolean isChecked() {
		try {
			int select = 0;
			for (int i = 0; i < mapList.size(); i++) {
				if (mapList.get(i).getIsChecked()) {
					select = select + 1;
				}
			}
			if (select >= minSelect && select <= maxSelect) {
				return true;
			} else {
				return false;
			}

		} catch (Exception e) {
			return false;
		}

	}

	public List<UIPropery> getMapList() {
		return mapList;
	}

	/**
	 * Replaces the list without rebuilding boxes; update and getValue still pair items and boxes
	 * by position.
	 */
	public void setMapList(List<UIPropery> mapList) {
		this.mapList = mapList;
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

	public boolean isNotEnpty() {
		return notEnpty;
	}

	public void setNotEnpty(boolean notEnpty) {
		this.notEnpty = notEnpty;
	}

	public boolean isShowIcon() {
		return isShowIcon;
	}

	public void setShowIcon(boolean isShowIcon) {
		this.isShowIcon = isShowIcon;
	}

	public int getMinSelect() {
		return minSelect;
	}

	public void setMinSelect(int minSelect) {
		this.minSelect = minSelect;
	}

	public int getMaxSelect() {
		return maxSelect;
	}

	public void setMaxSelect(int maxSelect) {
		this.maxSelect = maxSelect;
	}

	public Drawable getIconError() {
		return iconError;
	}

	public void setIconError(Drawable iconError) {
		this.iconError = iconError;
	}

	public Drawable getIconDefault() {
		return iconDefault;
	}

	public void setIconDefault(Drawable iconDefault) {
		this.iconDefault = iconDefault;
	}

	public Drawable getIconIsTrue() {
		return iconIsTrue;
	}

	public void setIconIsTrue(Drawable iconIsTrue) {
		this.iconIsTrue = iconIsTrue;
	}

}
