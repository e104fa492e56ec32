/*
 * Converts density-independent pixels to whole screen pixels.
 */
package com.valdafen.sanyi.widget.tainsubjectview;

import android.content.Context;

/**
 * 尺寸换算。
 */
public class JEREHDpiTools {

    /**
     * dp 转 px（四舍五入）。
     */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the value: 3 dp at density 1.5 gives 4.5 + 0.5, so
        // 5.
        return (int) (dpValue * density + 0.5f);
    }
}
