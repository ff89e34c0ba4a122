package com.belvoro.bjzpseekers.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 带标题的 ViewPager Adapter，标题供 TabLayout / SlidingTabLayout 读取。
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    List<Fragment> list = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Gives the fragment a new Bundle holding type under the key "type", as MyViewPagerAdapter
     * does. Pages appear in the order they are added.
     */
    public void addTab(Fragment f, String title, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        f.setArguments(bundle);
        list.add(f);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
