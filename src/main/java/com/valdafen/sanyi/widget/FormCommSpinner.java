/*
 * Fills a FormSpinner with a fixed option list chosen by the commCode read from the layout
 * attributes. initCommCodeList builds label and value pairs and passes them to setpvOptionsList.
 * Colour options carry their name as the value, and all the other lists carry integers. Only the
 * attribute constructor reads commCode and builds the list; the Context-only constructor does
 * neither.
 */
package com.valdafen.sanyi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.jruilibrary.form.layout.model.ViewData;
import com.jruilibrary.form.layout.view.FormSpinner;
import com.sh.zsh.jrfunclibrary.R;

import java.util.ArrayList;

/**
 * 按通用代码（app:commCode，与所绑定的字段同名）填入固定选项的表单下拉框。
 * 不预选：未选时表单读到的值为空（数值字段为 0），调用者据此提示“请选择”。
 * <ul>
 * <li>vec_color_name 车身颜色：值就是颜色名（字段 vecColorName 为文字）。</li>
 * <li>vecDrive 驱动形式：1 前驱、2 后驱、3 四驱。</li>
 * <li>fuelType 燃料种类：1 汽油、2 柴油、3 纯电动、4 混合动力、5 天然气。</li>
 * <li>assessmentObjective 评估目的：1 交易、2 置换、3 抵押贷款、4 拍卖、5 司法鉴定、6 其他。</li>
 * <li>deviceLevel 等级：1 一级 … 5 五级。</li>
 * </ul>
 */
public class FormCommSpinner extends FormSpinner {
    private String commCode;
    private boolean isCache;//是否选择缓存

    public FormCommSpinner(Context context) {
        super(context);
    }

    public FormCommSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indexes 0 and 1 follow the order of attributes in the FormCommSpinner styleable; isCache
        // is false when the attribute is not set.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FormCommSpinner, 0, 0);
        commCode = typedArray.getString(0);
        isCache = typedArray.getBoolean(1, false);
        typedArray.recycle();
        // Runs during inflation, so an unknown or missing commCode fails there.
        initCommCodeList();
    }

    public void initCommCodeList() {
        ArrayList<ViewData> viewbatch = new ArrayList<>();
        if ("vec_color_name".equals(commCode)) {
            for (String color : new String[]{"白色", "黑色", "银色", "灰色", "红色", "蓝色", "黄色", "绿色", "棕色", "其他"}) {
                // Label and value are the same string, for a field that stores the colour name as
                // text.
                viewbatch.add(new ViewData(color, color));
            }
        } else if ("vecDrive".equals(commCode)) {
            viewbatch.add(new ViewData("前驱", 1));
            viewbatch.add(new ViewData("后驱", 2));
            viewbatch.add(new ViewData("四驱", 3));
        } else if ("fuelType".equals(commCode)) {
            viewbatch.add(new ViewData("汽油", 1));
            viewbatch.add(new ViewData("柴油", 2));
            viewbatch.add(new ViewData("纯电动", 3));
            viewbatch.add(new ViewData("混合动力", 4));
            viewbatch.add(new ViewData("天然气", 5));
        } else if ("assessmentObjective".equals(commCode)) {
            viewbatch.add(new ViewData("交易", 1));
            viewbatch.add(new ViewData("置换", 2));
            viewbatch.add(new ViewData("抵押贷款", 3));
            viewbatch.add(new ViewData("拍卖", 4));
            viewbatch.add(new ViewData("司法鉴定", 5));
            viewbatch.add(new ViewData("其他", 6));
        } else if ("deviceLevel".equals(commCode)) {
            viewbatch.add(new ViewData("一级", 1));
            viewbatch.add(new ViewData("二级", 2));
            viewbatch.add(new ViewData("三级", 3));
            viewbatch.add(new ViewData("四级", 4));
            viewbatch.add(new ViewData("五级", 5));
        } else {
            // Reached by any commCode other than the five handled above, including null.
            throw new IllegalArgumentException("unknown commCode: " + commCode);
        }
        setpvOptionsList(viewbatch);
    }

}
