/* Replacement for the maker's library com.jruilibrary: a form section, a vertical LinearLayout
 * whose direct children are the form's rows (a label and its input). FormRowUtils shows and
 * hides those rows; the section itself collapses with setVisibility. */
package com.jruilibrary.form.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShFormLayout extends LinearLayout {

    public ShFormLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ShFormLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
