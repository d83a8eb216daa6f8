/*
 * Hands a ViewPager its fragments and tab titles from two lists paired by index; both lists are
 * kept by reference, not copied.
 */
package com.dorralor.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of fragments with a tab title each; titles[i] belongs to fragments[i].
 */
public class BaseViewPageAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final List<Fragment> fragments;

    public BaseViewPageAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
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
        // The page count follows the fragments alone; a null list gives no pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title list shorter than the fragments leaves the extra tabs with a null title instead
        // of throwing.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
