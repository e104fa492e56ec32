/*
 * One page of a CycleView. It stores only its image index in its arguments. When its view is made,
 * it finds the enclosing CycleView and lets that view fill the ImageView and wire its click.
 */
package com.veltatia.circleviewpager.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.veltatia.circleviewpager.R;

/**
 * CycleView 的一页：显示第 realPosition 张图片（图片与点击由所在的 CycleView 提供）
 */
public class CycleItemFragment extends Fragment {
    private static final String KEY_POSITION = "realPosition";

    public static CycleItemFragment newInstance(int realPosition) {
        CycleItemFragment fragment = new CycleItemFragment();
        Bundle args = new Bundle();
        // The index lives in the arguments Bundle because the state pager adapter may recreate the
        // fragment through its empty constructor, and recreation keeps the arguments.
        args.putInt(KEY_POSITION, realPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = (ImageView) inflater.inflate(R.layout.viewpager_item_fragment, container, false)
                .findViewById(R.id.item_fragment_image);
        // container is the ViewPager inside the CycleView
        for (ViewParent p = container; p != null; p = p.getParent()) {
            // The walk climbs the parents until it finds a CycleView; if none is found, the image
            // is returned unfilled and without a click handler.
            if (p instanceof CycleView) {
                ((CycleView) p).bindItem(imageView, getArguments().getInt(KEY_POSITION));
                break;
            }
        }
        return imageView;
    }
}
