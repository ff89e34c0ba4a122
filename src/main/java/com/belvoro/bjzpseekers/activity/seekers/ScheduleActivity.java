/*
 * Shows a two-page schedule screen: a ViewPager holding two ScheduleFragment pages, with two text
 * tabs above it that mark which page is showing. Swiping the pager and tapping a tab both write
 * the shared index field and then call defultStatu, which recolours the tabs, toggles their
 * underline views and moves the pager to match. ButterKnife.bind must run in onCreate before
 * initView, because initView and defultStatu use the bound views.
 */
package com.belvoro.bjzpseekers.activity.seekers;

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
import com.belvoro.bjzpseekers.fragment.ScheduleFragment;

import java.util.ArrayList;
import java.util.List;

public class ScheduleActivity extends BaseActivity {
    @BindView(R.id.tv_no_overdue_schedule)
    TextView tvNoOverdueSchedule;
    @BindView(R.id.view_no_overdue_schedule)
    View viewNoOverdueSchedule;
    @BindView(R.id.tv_overdue_schedule)
    TextView tvOverdueSchedule;
    @BindView(R.id.view_overdue_schedule)
    View viewOverdueSchedule;
    @BindView(R.id.lv_top_schedule)
    LinearLayout lvTopSchedule;
    @BindView(R.id.vp_schedule)
    ViewPager vpSchedule;
    @BindView(R.id.activity_schedule)
    LinearLayout activitySchedule;
    ScheduleFragment fragment1, fragment2;
    MyViewPagerAdapter adapter;
    List<Fragment> list = new ArrayList<>();
    /**
     * Selected page, written by both the page listener and the tab clicks; defultStatu treats 1 as
     * the second page and every other value as the first.
     */
    int index = 0;//0-未过期  1-已过期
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
        // Both pages are plain ScheduleFragment instances created here without arguments; the
        // adapter titles "1" and "2" are the only difference given to them.
        fragment1 = new ScheduleFragment();
        fragment2 = new ScheduleFragment();
        adapter = new MyViewPagerAdapter(getSupportFragmentManager());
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
                // A swipe only needs to update the tabs; the setCurrentItem call inside
                // defultStatu asks for the page already shown, which ViewPager ignores, so this
                // listener does not fire again.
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
                index = 0;
                defultStatu();
                break;
            case R.id.tv_overdue_schedule:
                index = 1;
                defultStatu();
                break;
        }
    }

    /**
     * Resets both tabs to the grey colour with hidden underlines first, then highlights only the
     * selected one; without the reset the previously selected tab would stay red. INVISIBLE keeps
     * each underline's space, so the tab row does not shift.
     */
    private void defultStatu() {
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
