/*
 * Shows a chosen value as text and opens one or two SpinnerDialogs on tap. A first-level pick
 * whose value is a level2List key with a non-empty list opens a second dialog titled with that
 * pick; otherwise the first pick is final. choose() is the one place that sets value and text, and
 * a second-level pick shows "parent child". setSelected matches numbers by long value, so Integer
 * and Long values compare equal there.
 */
package com.valdafen.sanyi.widget.lineFromView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.valdafen.sanyi.R;

import java.util.HashMap;
import java.util.List;

/**
 * 一级或两级的选择框：点击后从一级选项中选择；所选值在二级表中有选项时，再从二级选项中选择。
 * 显示所选文字，getValue() 返回最后选中的值。设置一级选项时预选第一项。
 */
public class CustomSpinner extends TextView implements View.OnClickListener {
    private List<SpinnerModel> level1List;
    private HashMap<Object, List<SpinnerModel>> level2List;
    /**
     * Null until a choice or setSelected; setlevel1List preselects only while it is null.
     */
    private Object value;

    public CustomSpinner(Context context) {
        this(context, null);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        setHint(R.string.widget_please_select);
        setOnClickListener(this);
    }

    public void setlevel1List(List<SpinnerModel> list) {
        this.level1List = list;
        // Preselects only when nothing has been chosen, so setting the list again keeps an earlier
        // choice.
        if (value == null && list != null && !list.isEmpty()) {
            choose(list.get(0), null);
        }
    }

    public void setlevel2List(HashMap<Object, List<SpinnerModel>> map) {
        this.level2List = map;
    }

    public Object getValue() {
        return value;
    }

    /**
     * 按值选中（先在一级选项中找，再在各二级选项中找）；找不到时只记下该值。
     */
    public void setSelected(int value) {
        if (level1List != null) {
            for (SpinnerModel model : level1List) {
                if (sameValue(model.getValue(), value)) {
                    choose(model, null);
                    return;
                }
            }
        }
        // A second-level match is shown with its parent's text when findLevel1 finds the key among
        // the first-level values; otherwise parent is null and only the child text shows.
        if (level2List != null) {
            for (Object key : level2List.keySet()) {
                for (SpinnerModel model : level2List.get(key)) {
                    if (sameValue(model.getValue(), value)) {
                        choose(model, findLevel1(key));
                        return;
                    }
                }
            }
        }
        // No match: the raw int is kept and shown as digits, e.g. 7 shows "7".
        this.value = value;
        setText(String.valueOf(value));
    }

    @Override
    public void onClick(View v) {
        // With no first-level options the tap does nothing.
        if (level1List == null || level1List.isEmpty()) {
            return;
        }
        SpinnerDialog dialog = new SpinnerDialog(getContext());
        dialog.createLoadingDialog(new SpinnerDialog.SelectedCall() {
            @Override
            public void selectedCall(final SpinnerModel first) {
                // This lookup uses the HashMap's key equality, not sameValue, so the key type must
                // match the first-level value type.
                final List<SpinnerModel> children = level2List == null ? null : level2List.get(first.getValue());
                if (children == null || children.isEmpty()) {
                    choose(first, null);
                    return;
                }
                SpinnerDialog second = new SpinnerDialog(getContext());
                second.createLoadingDialog(new SpinnerDialog.SelectedCall() {
                    @Override
                    public void selectedCall(SpinnerModel child) {
                        choose(child, first);
                    }
                }, children, first.getText());
                second.show();
            }
        }, level1List, null);
        dialog.show();
    }

    private void choose(SpinnerModel model, SpinnerModel parent) {
        value = model.getValue();
        setText(parent == null ? model.getText() : parent.getText() + " " + model.getText());
    }

    private SpinnerModel findLevel1(Object value) {
        if (level1List != null) {
            for (SpinnerModel model : level1List) {
                if (sameValue(model.getValue(), value)) {
                    return model;
                }
            }
        }
        return null;
    }

    private static boolean sameValue(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            // e.g. Integer 3 and Long 3L are equal here, though Integer.equals would return false.
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        // Non-numbers fall back to equals, and two nulls count as equal.
        return a == null ? b == null : a.equals(b);
    }
}
