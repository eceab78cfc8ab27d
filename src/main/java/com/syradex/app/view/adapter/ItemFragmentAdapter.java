package com.syradex.app.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of fragments with tab titles; names[i] is the title of fragments.get(i). The context is
 * not needed for that.
 */
public class ItemFragmentAdapter extends FragmentPagerAdapter {
    private final String[] names;
    private final List<Fragment> fragments;

    public ItemFragmentAdapter(FragmentManager fm, String[] names, List<Fragment> fragments, Context context) {
        super(fm);
        this.names = names;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return names[position];
    }
}
