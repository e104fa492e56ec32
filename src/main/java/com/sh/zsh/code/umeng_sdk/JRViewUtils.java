package com.sh.zsh.code.umeng_sdk;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.TranslateAnimation;

public class JRViewUtils {
    /**
     * 滑动显示或隐藏
     * @param visibilityView 要显示或隐藏的控件
     * @param isVisible true 显示，false 隐藏
     * @param isHorizontal true 水平方向，false 垂直方向
     * @param time 动画时长
     * @param distance 相对自身的移动距离
     */
    public static void viewMoveVisible(View visibilityView,boolean isVisible,boolean isHorizontal,long time,float distance){

        /**
         * RELATIVE_TO_SELF： 相对于自身
         * RELATIVE_TO_PARENT: 相对于父窗口
         * ABSOLUTE: 绝对位置
         */
        int mFromXTypeIsSelf = Animation.RELATIVE_TO_SELF;
        // Each value is a fraction of the view's own size: distance 1.0 means one full width or
        // height.
        int mToXTypeIsSelf = Animation.RELATIVE_TO_SELF;
        int mFromYTypeIsSelf = Animation.RELATIVE_TO_SELF;
        int mToYTypeIsSelf = Animation.RELATIVE_TO_SELF;

        float mFromX = 0;
        float mToX = 0;
        float mFromY = 0;
        float mToY = 0;

        // Already in the requested state, so no animation runs; INVISIBLE counts as hidden here.
        if ((isVisible && visibilityView.getVisibility() == View.VISIBLE)
                || (!isVisible && visibilityView.getVisibility() != View.VISIBLE))
        {
            return;
        }
        // Only the chosen axis gets the offset; the other axis stays at 0.
        if(isHorizontal){
            mFromX = distance;
        }else{
            mFromY = distance;
        }
        TranslateAnimation mShowAction,mHiddenAction;
        if(isVisible){
            //滑动显示
            mShowAction = new TranslateAnimation(
                    mFromXTypeIsSelf, mFromX,
                    mToXTypeIsSelf,mToX, mFromYTypeIsSelf, mFromY, mToYTypeIsSelf, mToY);
            mShowAction.setDuration(time);
            // Pulls back first, then overshoots past 0 before settling.
            mShowAction.setInterpolator(new AnticipateOvershootInterpolator());
            visibilityView.startAnimation(mShowAction);
            visibilityView.setVisibility(View.VISIBLE);
        }else{
            //滑动消失
            mHiddenAction = new TranslateAnimation(
                    mFromXTypeIsSelf, mToX,
                    mToXTypeIsSelf,mFromX, mFromYTypeIsSelf, mToY, mToYTypeIsSelf, mFromY);
            mHiddenAction.setInterpolator(new AnticipateOvershootInterpolator());
            mHiddenAction.setDuration(time);
            visibilityView.startAnimation(mHiddenAction);
            visibilityView.setVisibility(View.GONE);
        }
    }
}
