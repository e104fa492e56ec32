/*
 * Slides a view in or out with a translate animation and switches its visibility in the same call.
 */
package com.valdafen.sanyi.common.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.TranslateAnimation;

public class JRViewUtils {

    /**
     * position is a fraction of the view's own width or height, because every coordinate uses
     * RELATIVE_TO_SELF; xORy true moves the view along x, false along y.
     */
    public static void viewMoveVisible(View visibleView, boolean isVisible, boolean xORy, long time,
                                       float position) {
        // nothing to do if the view is already in the requested state
        if ((isVisible && visibleView.getVisibility() == View.VISIBLE) || (isVisible == false && visibleView.getVisibility() != View.VISIBLE)) {
            return;
        }
        float xdirection = 0f;
        float ydirection = 0f;
        if (xORy) {
            xdirection = position;
        } else {
            ydirection = position;
        }
        if (isVisible) {
            // Showing runs from the offset back to zero. With xORy true and position 1.0, the view
            // starts one width to the right and ends in place.
            TranslateAnimation mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, xdirection,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, ydirection,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            mShowAction.setDuration(time);
            // The interpolator first pulls back, then overshoots the end before settling.
            mShowAction.setInterpolator(new AnticipateOvershootInterpolator());
            visibleView.startAnimation(mShowAction);
            visibleView.setVisibility(View.VISIBLE);
        } else {
            // Hiding is the reverse path, from zero out to the offset.
            TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, xdirection, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, ydirection);
            mHiddenAction.setInterpolator(new AnticipateOvershootInterpolator());
            mHiddenAction.setDuration(time);
            visibleView.startAnimation(mHiddenAction);
            visibleView.setVisibility(View.GONE);
        }
    }
}
