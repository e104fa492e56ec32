/*
 * A form spinner whose XML constructor reads a boolean flag from the FormCommSpinner attributes
 * and then fills a fixed four-entry option list, labels 无, 小, 中, 大 paired with 0 to 3.
 */
package com.valdafen.sanyi.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.jruilibrary.form.layout.model.ViewData;
import com.jruilibrary.form.layout.view.FormSpinner;
import com.sh.zsh.jrfunclibrary.R;

import java.util.ArrayList;

public class FormValueSpinner extends FormSpinner {
    private boolean isCache;//是否选择缓存
    private SharedPreferences sharedPreferences;

    /**
     * Unlike the XML constructor, this one does not call initCommCodeList, so no options are set
     * here.
     */
    public FormValueSpinner(Context context) {
        super(context);
    }
    public FormValueSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray=getContext().obtainStyledAttributes(attrs, R.styleable.FormCommSpinner, 0, 0);
        // Index 1 is the second attribute of the FormCommSpinner styleable; false when the layout
        // omits it. It must be read before recycle.
        isCache = typedArray.getBoolean(1,false);
        typedArray.recycle();
        initCommCodeList();
    }

    public void initCommCodeList() {
        ArrayList<ViewData> viewbatch = new ArrayList<>();
        viewbatch.add(new ViewData("无", 0));
        viewbatch.add(new ViewData("小", 1));
        viewbatch.add(new ViewData("中", 2));
        viewbatch.add(new ViewData("大", 3));
        // The list is set before setSelect(0), so index 0 refers to the new entries.
        setpvOptionsList(viewbatch);
        setSelect(0);
    }

}
