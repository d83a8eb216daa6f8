/*
 * Pager adapter over a caller-supplied fragment list that also tracks which fragment the pager
 * currently shows.
 */
package com.dorralor.common.base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {

    protected List<Fragment> fragments;

    public void setData(List<Fragment> fragments) {
        // Keeps the caller's list by reference and notifies the pager; a null list yields a count
        // of 0.
        this.fragments = fragments;
        notifyDataSetChanged();
    }


    private Fragment mCurrentFragment;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this for the page it settles on, so getCurrentFragment returns that
        // fragment, or null before the first call.
        mCurrentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments != null) {
            return fragments.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

}
