/*
 * A vertical RadioGroup that creates one JEREHRadioButton per UIPropery given to init, numbering
 * child ids as group id plus position plus one. setValue checks the first child whose value
 * matches a key ignoring case, and getValue reads back the first checked child's value. A child
 * turning checked reports its text and key through RadioSelect, the callback JEREHCheckBoxGroupNew
 * also uses. Every child is cast to JEREHRadioButton, so only such views should be added.
 */
package com.valdafen.sanyi.widget.tainsubjectview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.common.utils.JEREHDebugTools;

import java.util.ArrayList;
import java.util.List;

public class JEREHRadioGroup extends RadioGroup {
    /**
     * Last key set or read; getValue falls back to it when no child is checked.
     */
    public String value;
    public String name;
    public String textType;
    public boolean notEnpty;// 不能为空
    public String enptyMsg;
    public String errorMsg;
    private List<UIPropery> mapList;
    private List<JEREHRadioButton> jerehRadioButtons;

    private RadioSelect radioSelect;

    public JEREHRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same positional attribute indices as JEREHCheckBox.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.JEREHUI);
        notEnpty = ta.getBoolean(10, false);
        enptyMsg = ta.getString(12);
        errorMsg = ta.getString(13);
        name = ta.getString(9);
        ta.recycle();
        setOrientation(RadioGroup.VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void init(List<UIPropery> list) {
        try {
            // Stores references to the caller's items in a new list.
            mapList = new ArrayList<UIPropery>();
            for (int i = 0; list != null && !list.isEmpty() && i < list.size(); i++) {
                mapList.add(list.get(i));
            }
            for (int i = 0; i < mapList.size(); i++) {
                final int y = i;
                JEREHRadioButton radio = new JEREHRadioButton(getContext());
                radio.setLayoutParams(getLayoutParams());
                radio.setButtonDrawable(R.drawable.ui_radio_selector);
                // Group id 200 gives the first button (i = 0) id 201.
                radio.setId(getId() + (i + 1));
                radio.setTextSize(14);
                radio.setPadding(JEREHDpiTools.dip2px(getContext(), 25),
                        JEREHDpiTools.dip2px(getContext(), 10),
                        JEREHDpiTools.dip2px(getContext(), 5),
                        JEREHDpiTools.dip2px(getContext(), 10));

                // A null key throws; the catch at the end logs it and later items get no button.
                radio.setValue(mapList.get(i).getKey().toString());
                radio.setText(mapList.get(i).getKeyValue());
                radio.setChecked(mapList.get(i).getIsChecked());
                radio.setTextColor(Color.parseColor("#000000"));
                radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Unchecking is not reported, and a selection change reports only the
                        // newly checked button.
                        if (isChecked) {
                            if (radioSelect != null) {
                                radioSelect.select(mapList.get(y).getKeyValue(), mapList.get(y).getKey().toString());
                            }
                        }
                    }
                });
                addView(radio);
            }
        } catch (Exception e) {
            JEREHDebugTools.Sysout(JEREHRadioGroup.class, "init", 6, e);
        }
    }

    /**
     * Stores key even when no child matches, so getValue can still return it. Checking a child
     * fires its listener and thus radioSelect.
     */
    public void setValue(String key) {
        this.value = key;
        for (int i = 0; i < getChildCount(); i++) {
            JEREHRadioButton jerehRadioButton = (JEREHRadioButton) getChildAt(i);
            if (jerehRadioButton != null && jerehRadioButton.getValue().equalsIgnoreCase(key)) {
                jerehRadioButton.setChecked(true);
                break;
            }
        }

    }

    /**
     * Without a checked child, returns the stored value: after setValue("b") with no matching
     * child it returns "b"; with nothing ever set, null.
     */
    public String getValue() {
        for (int i = 0; i < getChildCount(); i++) {
            JEREHRadioButton jerehRadioButton = (JEREHRadioButton) getChildAt(i);
            if (jerehRadioButton != null && jerehRadioButton.isChecked()) {
                value = jerehRadioButton.getValue();
                break;
            }
        }
        return value;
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
     * Returns the "not empty" flag.
     */
    public boolean isEnpty() {
        return notEnpty;
    }

    public void setEnpty(boolean isEnpty) {
        this.notEnpty = isEnpty;
    }

    public String getTextType() {
        return textType;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    public void setRadioSelect(RadioSelect radioSelect) {
        this.radioSelect = radioSelect;
    }

    /**
     * Both groups call this with the item's display text as the first argument and its key as the
     * second.
     */
    public interface RadioSelect {
        void select(String value, String key);
    }
}
