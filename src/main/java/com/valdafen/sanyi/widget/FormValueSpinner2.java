/*
 * A form spinner whose XML constructor reads a boolean flag from the FormCommSpinner attributes
 * and then fills a fixed four-entry option list, labels 无, 小, 中, 大 paired with 0, 1, 3 and 5.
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

public class FormValueSpinner2 extends FormSpinner {
    private boolean isCache;//是否选择缓存
    private SharedPreferences sharedPreferences;

    public FormValueSpinner2(Context context) {
        super(context);
    }
    public FormValueSpinner2(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray=getContext().obtainStyledAttributes(attrs, R.styleable.FormCommSpinner, 0, 0);
        // Index 1 is the second attribute of the FormCommSpinner styleable; false when absent. It
        // is read before recycle.
        isCache = typedArray.getBoolean(1,false);
        typedArray.recycle();
        initCommCodeList();
    }

    public void initCommCodeList() {
        ArrayList<ViewData> viewbatch = new ArrayList<>();
        viewbatch.add(new ViewData("无", 0));
        viewbatch.add(new ViewData("小", 1));
        // From here the paired numbers stop matching positions: position 2 carries 3 and position
        // 3 carries 5.
        viewbatch.add(new ViewData("中", 3));
        viewbatch.add(new ViewData("大", 5));
        setpvOptionsList(viewbatch);
        setSelect(0);
    }

}
