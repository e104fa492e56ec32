/*
 * setItems builds a fresh adapter and one dot per image, then jumps to a middle page. Each page's
 * fragment calls bindItem for its image, and page changes are folded back to image indices to
 * light the dots. A self-reposting task on a main-looper handler steps the pager. restartAutoPlay
 * schedules that task from outside, under its guards, and the task then reposts itself.
 */
package com.veltatia.circleviewpager.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veltatia.circleviewpager.Adapter.BaseCycleAdapterInterface;
import com.veltatia.circleviewpager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环轮播图：ViewPager 的每一页是一个 CycleItemFragment，页数是图片数的 LOOP_ROUNDS 倍，从中间开始，
 * 因此左右都可以一直滑下去；显示在窗口上时每 AUTO_PLAY_DELAY 毫秒自动翻到下一页（手指按住时暂停）。底部圆点标出当前图片。
 * 属性（R.styleable.CycleView）：myshape 圆点形状 oval/rect，scaleType 图片缩放 centerCrop/fitXY，
 * myselected_color/myunselected_color 圆点颜色，myselected_drawable/myunselected_drawable 圆点图片（优先于颜色）。
 */
public class CycleView extends FrameLayout {
    /**
     * With 3 images the pager has 3000 pages; a single image gets just one page, as getCount
     * shows.
     */
    private static final int LOOP_ROUNDS = 1000;
    private static final long AUTO_PLAY_DELAY = 4000;
    /**
     * The myshape value that selects square dots; any other value, including the default 0, gives
     * round dots.
     */
    private static final int SHAPE_RECT = 1;
    private static final int SCALE_FIT_XY = 1;

    /**
     * onItemClick: 点击了第 position 张图片（从 0 起）；
     * onLoadImage: 请宿主把地址为 url 的图片加载到 imageView 中（setItems(int[]...) 的资源图片由本控件直接显示）。
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onLoadImage(ImageView imageView, String url);
    }

    private final ViewPager viewPager;
    private final LinearLayout pagerIndicator;
    private final int shape;
    private final ImageView.ScaleType scaleType;
    private final int selectedColor;
    private final int unselectedColor;
    private final Drawable selectedDrawable;
    private final Drawable unselectedDrawable;
    /**
     * All scheduling and cancelling of the auto-play task go through this handler, so
     * removeCallbacks on it stops every pending step.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private CycleAdapter adapter;
    private OnItemClickListener onItemClickListener;
    /**
     * True from a down event until the matching up or cancel; while it is set, restartAutoPlay
     * schedules nothing.
     */
    private boolean touching;

    /**
     * Moves one page right with animation and posts itself again, so a single post keeps the show
     * running until the callbacks are removed or fewer than two images remain.
     */
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getRealCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, AUTO_PLAY_DELAY);
            }
        }
    };

    public CycleView(Context context) {
        this(context, null);
    }

    public CycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CycleView);
        shape = a.getInt(R.styleable.CycleView_myshape, 0);
        scaleType = a.getInt(R.styleable.CycleView_scaleType, 0) == SCALE_FIT_XY
                ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP;
        selectedColor = a.getColor(R.styleable.CycleView_myselected_color, Color.rgb(0xFF, 0x88, 0x00));
        unselectedColor = a.getColor(R.styleable.CycleView_myunselected_color, Color.rgb(0xDD, 0xDD, 0xDD));
        // When these drawables are given, dotDrawable uses them ahead of the colors; they stay
        // null when the attributes are absent.
        selectedDrawable = a.getDrawable(R.styleable.CycleView_myselected_drawable);
        unselectedDrawable = a.getDrawable(R.styleable.CycleView_myunselected_drawable);
        a.recycle();

        LayoutInflater.from(context).inflate(R.layout.lay_cycleview, this, true);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        pagerIndicator = (LinearLayout) findViewById(R.id.pagerIndicator);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page numbers are folded back to image indices: page 1501 with 3 images lights
                // dot 1.
                updateIndicator(position % adapter.getRealCount());
            }
        });
    }

    /**
     * 设置轮播的图片资源
     *
     * @param resIds          图片资源 id，按顺序轮播
     * @param fragmentManager 承载每一页 Fragment 的 FragmentManager
     * @param listener        点击与加载回调
     */
    public void setItems(int[] resIds, FragmentManager fragmentManager, OnItemClickListener listener) {
        this.onItemClickListener = listener;
        List<Integer> items = new ArrayList<Integer>();
        for (int resId : resIds) {
            items.add(resId);
        }
        adapter = new CycleAdapter(fragmentManager);
        adapter.setItems(items);
        viewPager.setAdapter(adapter);

        // Old dots are removed, so the dot count always matches the new image count.
        pagerIndicator.removeAllViews();
        // Dots are 8 dp square, converted with a truncating cast, with half that size as the
        // margin on each side.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            pagerIndicator.addView(dot, lp);
        }
        // With no images the dots and pages are empty, and auto-play is never started.
        if (items.isEmpty()) {
            return;
        }
        // The start is a middle page that shows image 0: 3 images give 3000 pages, the middle is
        // 1500, and 1500 % 3 = 0, so the pager can be swiped about 1500 pages either way.
        int start = adapter.getCount() / 2;
        start -= start % items.size();
        viewPager.setCurrentItem(start, false);
        updateIndicator(0);
        // restartAutoPlay cancels any pending step before it posts, so repeated setItems calls
        // leave only one timer.
        restartAutoPlay();
    }

    /**
     * 由 CycleItemFragment 调用：把第 realPosition 张图片显示到 imageView，并处理点击
     */
    void bindItem(ImageView imageView, final int realPosition) {
        // Returns early before setItems, or for an index past the current images, leaving the view
        // blank.
        if (adapter == null || realPosition >= adapter.getRealCount()) {
            return;
        }
        imageView.setScaleType(scaleType);
        // The index is the one stored in the fragment, so both the image and the click report use
        // the image index, not the page number.
        imageView.setImageResource(adapter.getItemObject(realPosition));
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(realPosition);
                }
            }
        });
    }

    private void updateIndicator(int realPosition) {
        for (int i = 0; i < pagerIndicator.getChildCount(); i++) {
            pagerIndicator.getChildAt(i).setBackground(dotDrawable(i == realPosition));
        }
    }

    private Drawable dotDrawable(boolean selected) {
        Drawable given = selected ? selectedDrawable : unselectedDrawable;
        if (given != null) {
            // Each dot gets a new drawable from the constant state, so dots never share one
            // Drawable object or its bounds.
            return given.getConstantState().newDrawable();
        }
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(shape == SHAPE_RECT ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
        dot.setColor(selected ? selectedColor : unselectedColor);
        return dot;
    }

    private void restartAutoPlay() {
        handler.removeCallbacks(autoPlay);
        // Schedules only when untouched, with at least two images, and while attached, since a
        // window token exists only then.
        if (!touching && adapter != null && adapter.getRealCount() > 1 && getWindowToken() != null) {
            handler.postDelayed(autoPlay, AUTO_PLAY_DELAY);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Watching dispatch sees touches before the pager consumes them; a release restarts the
        // full four-second delay rather than resuming the old one.
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            handler.removeCallbacks(autoPlay);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            restartAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending steps are removed on detach so nothing keeps moving a pager that is off screen;
        // attaching again restarts them.
        handler.removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    /**
     * 页数为图片数的 LOOP_ROUNDS 倍，第 position 页显示第 position % 图片数 张图片
     */
    private static class CycleAdapter extends FragmentStatePagerAdapter implements BaseCycleAdapterInterface<Integer> {
        private List<Integer> items = new ArrayList<Integer>();

        CycleAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return CycleItemFragment.newInstance(position % getRealCount());
        }

        @Override
        public int getCount() {
            // Looping happens only with two or more images; one image gives one page, and none
            // gives zero.
            return getRealCount() > 1 ? getRealCount() * LOOP_ROUNDS : getRealCount();
        }

        @Override
        public int getRealCount() {
            return items.size();
        }

        @Override
        public void setItems(List<Integer> items) {
            // The list is kept as passed, not copied, and the pager is told that the count
            // changed.
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public Integer getItemObject(int position) {
            // bindItem passes only indices below the count; the modulo also accepts a page number.
            return items.get(position % getRealCount());
        }
    }
}
