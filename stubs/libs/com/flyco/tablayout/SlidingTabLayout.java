/*
 * Stand-in for flyco FlycoTabLayout's SlidingTabLayout: the design TabLayout, joined to a ViewPager
 * by setViewPager; the tab titles come from the pager adapter's getPageTitle.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class SlidingTabLayout extends TabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager);
    }
}
