/*
 * A ViewPager that ignores touch. Both touch hooks return false, so swiping never changes the
 * page. Events pass through to the child views instead. The page changes only through code such as
 * setCurrentItem.
 */
package com.valdafen.evalution.constans;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能左右滑动的 ViewPager：页面只随 setCurrentItem（例如点击 Tab）切换，
 * 触摸事件留给页面里的列表。
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The pager takes no part in drags that reach it, so a swipe never moves between pages.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every gesture to the children, so lists inside a page still
        // scroll.
        return false;
    }
}
