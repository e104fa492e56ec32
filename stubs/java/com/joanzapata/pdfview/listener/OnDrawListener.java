/*
 * Stand-in for android-pdfview (com.joanzapata.pdfview.listener): lets the caller draw over the
 * view after each draw.
 */
package com.joanzapata.pdfview.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
