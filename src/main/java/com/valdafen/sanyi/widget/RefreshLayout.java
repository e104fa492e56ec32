/*
 * Adds load-more to SwipeRefreshLayout by watching touch events. The down position is recorded,
 * and on release an upward drag longer than the touch slop calls load if the content cannot scroll
 * further down. The loading flag blocks repeat loads until setRefreshing(false) clears it.
 */
package com.valdafen.sanyi.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * 下拉刷新加上拉加载：内容（ListView、GridView 或 ScrollView）已到底部时再向上滑动，
 * 显示刷新圈并调用 OnLoadListener.onLoad()；之后 setRefreshing(false) 结束这次加载。
 */
public class RefreshLayout extends SwipeRefreshLayout {
    private OnLoadListener onLoadListener;
    private boolean loading;
    private final int touchSlop;
    private float downY;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /**
     * Events are only observed; every one still goes to super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // e.g. touchSlop 16 px with down at y 800 and up at y 700: 100 > 16, so a load is
                // tried; a downward drag gives a negative difference.
                if (downY - event.getY() > touchSlop && canLoad()) {
                    load();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        // Only false clears loading; the setRefreshing(true) call from load keeps it set.
        if (!refreshing) {
            loading = false;
        }
    }

    private boolean canLoad() {
        View content = getContent();
        // canScrollVertically(content, 1) false means the content is at its bottom; a running
        // pull-to-refresh also blocks a load.
        return onLoadListener != null && !loading && !isRefreshing() && content != null
                && !ViewCompat.canScrollVertically(content, 1);
    }

    private void load() {
        // loading is set before the listener runs, so a listener that calls setRefreshing(false)
        // at once still leaves it cleared.
        loading = true;
        setRefreshing(true);
        onLoadListener.onLoad();
    }

    /**
     * 内容视图：第一个不是刷新圈（ImageView）的子视图。
     */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof ImageView)) {
                return child;
            }
        }
        return null;
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
