/* Replacement for the maker's library com.jruilibrary: shows or hides a whole form row. */
package com.jruilibrary.form.layout.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.jruilibrary.form.layout.ShFormLayout;

public class FormRowUtils {

    /**
     * Shows (VISIBLE) or hides (GONE) the input v together with its row: the ancestor of v that
     * is a direct child of a ShFormLayout, or else v's parent when that is a horizontal
     * LinearLayout (a label-and-input row). A hidden input is not checked by the form.
     */
    public static void visibility(View v, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        v.setVisibility(visibility);
        View row = row(v);
        if (row != null) {
            row.setVisibility(visibility);
        }
    }

    private static View row(View v) {
        View child = v;
        ViewParent parent = v.getParent();
        while (parent instanceof ViewGroup) {
            if (parent instanceof ShFormLayout) {
                return child == v ? null : child;
            }
            child = (View) parent;
            parent = parent.getParent();
        }
        ViewParent direct = v.getParent();
        if (direct instanceof LinearLayout && !(direct instanceof ShFormLayout)
                && ((LinearLayout) direct).getOrientation() == LinearLayout.HORIZONTAL) {
            return (View) direct;
        }
        return null;
    }
}
