/*
 * Shows a two-page schedule with a pair of tabs kept in step with the ViewPager. Both pages are
 * separate ScheduleFragment instances. index holds the selected page, and both a tab tap and a
 * swipe set it and then call defultStatu, which restyles the tabs and moves the pager to that
 * page.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.adapter.MyViewPagerAdapter;
import com.belvoro.bjzpseekers.fragment.recruit.ScheduleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 日程安排
 */
public class ScheduleActivity extends BaseActivity {

    @BindView(R.id.tv_no_overdue_schedule)
    TextView tvNoOverdueSchedule;
    @BindView(R.id.view_no_overdue_schedule)
    View viewNoOverdueSchedule;
    @BindView(R.id.tv_overdue_schedule)
    TextView tvOverdueSchedule;
    @BindView(R.id.view_overdue_schedule)
    View viewOverdueSchedule;
    @BindView(R.id.vp_schedule)
    ViewPager vpSchedule;
    @BindView(R.id.activity_schedule)
    LinearLayout activitySchedule;
    @BindView(R.id.lv_top_schedule)
    LinearLayout lvTopSchedule;
    /**
     * fragment1 is page 0, paired with the tv_no_overdue_schedule tab; fragment2 is page 1, paired
     * with the tv_overdue_schedule tab.
     */
    ScheduleFragment fragment1, fragment2;
    List<Fragment> list = new ArrayList<>();
    MyViewPagerAdapter adapter;
    /**
     * Holds 0 or 1; defultStatu treats any value other than 1 as page 0. It is not applied at
     * startup, so the first look of the tabs comes from the layout.
     */
    int index = 0;

    @Override
    public int setBaseView() {
        return R.layout.activity_schedule;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "日程安排";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        initView();

    }


    private void initView() {
        fragment1 = new ScheduleFragment();
        fragment2 = new ScheduleFragment();

        adapter = new MyViewPagerAdapter(getSupportFragmentManager());
        // The order of addView calls fixes the page positions that index and the tab switch refer
        // to.
        adapter.addView(fragment1, "1");
        adapter.addView(fragment2, "2");
        vpSchedule.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        vpSchedule.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates index before restyling, so the setCurrentItem inside defultStatu
                // asks for the page that is already showing.
                index = position;
                defultStatu();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.tv_no_overdue_schedule, R.id.tv_overdue_schedule})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_no_overdue_schedule:
                // A tab tap sets index directly; the page change it causes reaches onPageSelected,
                // which reapplies the same styling for the same index.
                index = 0;
                defultStatu();
                break;
            case R.id.tv_overdue_schedule:
                index = 1;
                defultStatu();
                break;
        }
    }

    private void defultStatu() {
        // Both tabs are first reset to textColor66 with their underline hidden, so whatever the
        // earlier state, only the chosen tab ends up red with a visible indicator. Example: index
        // 1 turns tv_overdue_schedule red, shows view_overdue_schedule and selects page 1.
        tvNoOverdueSchedule.setTextColor(getResources().getColor(R.color.textColor66));
        viewNoOverdueSchedule.setVisibility(View.INVISIBLE);
        tvOverdueSchedule.setTextColor(getResources().getColor(R.color.textColor66));
        viewOverdueSchedule.setVisibility(View.INVISIBLE);
        if (index == 1) {
            tvOverdueSchedule.setTextColor(getResources().getColor(R.color.textColorRed));
            viewOverdueSchedule.setVisibility(View.VISIBLE);
            vpSchedule.setCurrentItem(1);
        } else {
            tvNoOverdueSchedule.setTextColor(getResources().getColor(R.color.textColorRed));
            viewNoOverdueSchedule.setVisibility(View.VISIBLE);
            vpSchedule.setCurrentItem(0);

        }
    }
}
