/*
 * Holds an ordered list of fragments for a ViewPager. Each fragment added gets a "type" string
 * argument, and it is served by position from getItem. Pages must all be added before the pager
 * first asks for its count.
 */
package com.belvoro.bjzpseekers.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager集合Adapter
 */
public class MyViewPagerAdapter extends FragmentStatePagerAdapter {
    List<Fragment> list = new ArrayList<>();

    public MyViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * setArguments replaces any arguments the fragment already had, so the bundle holds only
     * "type".
     */
    public void addView(Fragment f, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        f.setArguments(bundle);
        list.add(f);
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }


}
