/*
 * A form spinner whose XML constructor reads a boolean flag from the FormCommSpinner attributes
 * and then fills a fixed six-entry option list: 无 paired with 0, then 1分 to 5分 paired with 1 to 5.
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

public class FormValueSpinner5 extends FormSpinner {
    private boolean isCache;//是否选择缓存
    private SharedPreferences sharedPreferences;
    /**
     * Unlike the XML constructor, this one does not call initCommCodeList.
     */
    public FormValueSpinner5(Context context) {
        super(context);
    }
    public FormValueSpinner5(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray=getContext().obtainStyledAttributes(attrs, R.styleable.FormCommSpinner, 0, 0);
        // Index 1 is the second attribute of the FormCommSpinner styleable; false when absent.
        // Read before recycle.
        isCache = typedArray.getBoolean(1,false);
        typedArray.recycle();
        initCommCodeList();
    }

    public void initCommCodeList() {
        ArrayList<ViewData> viewbatch = new ArrayList<>();
        viewbatch.add(new ViewData("无", 0));
        // Each paired number equals its list position, so position 4 carries 4 and label 4分.
        viewbatch.add(new ViewData("1分", 1));
        viewbatch.add(new ViewData("2分", 2));
        viewbatch.add(new ViewData("3分", 3));
        viewbatch.add(new ViewData("4分", 4));
        viewbatch.add(new ViewData("5分", 5));
        setpvOptionsList(viewbatch);
        setSelect(0);
    }

}
