/*
 * A single-line TextView whose text scrolls as a marquee that repeats without end.
 */
package com.valdafen.sanyi.presenter.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 一直滚动的单行文字（跑马灯）：不需要获得焦点也滚动。
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 means the marquee repeats indefinitely.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * TextView runs a marquee only while it counts as focused or selected. Always answering true
     * keeps the text scrolling while focus is elsewhere.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
