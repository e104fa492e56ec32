/*
 * Pairs two lists by index for a FragmentPagerAdapter. The page count comes from fragments alone,
 * so titles must hold at least as many entries. Otherwise getPageTitle throws
 * IndexOutOfBoundsException for the extra pages.
 */
package com.valdafen.evalution.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 评估列表的分页：第 i 页是 fragments 的第 i 个，标题（Tab 文字）是 titles 的第 i 个。
 */
public class MyAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;

    public MyAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Only fragments decides the count; titles is indexed with the same position and must be
        // at least this long.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
