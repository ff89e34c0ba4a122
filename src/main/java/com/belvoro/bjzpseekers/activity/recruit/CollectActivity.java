/*
 * Holds a collection screen made of three tabs, each a fragment, paged by a ViewPager and shown as
 * a sliding tab strip. The base title bar is turned off, and a back image in the layout finishes
 * the activity.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.adapter.TabFragmentAdapter;
import com.belvoro.bjzpseekers.fragment.recruit.ProjectCooperationFragment;
import com.belvoro.bjzpseekers.fragment.recruit.ResumeFragment;
import com.belvoro.bjzpseekers.fragment.recruit.ScriptServiceFragment;

public class CollectActivity extends BaseActivity {

    @BindView(R.id.tab_collect)
    SlidingTabLayout tabCollect;
    @BindView(R.id.vp_collect)
    ViewPager vpCollect;

    private TabFragmentAdapter tabFragmentAdapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_collect;
    }

    @Override
    public boolean showTitle() {
        // The screen has no base title, so the back icon handled in OnClick is the way out.
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.iv_collect_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_collect_back:
                finish();
                break;
            default:break;
        }
    }

    /**
     * Tabs are added in order: resumes, script services and project cooperation. The tab strip is
     * attached after the adapter is set, so it can read the pager's pages.
     */
    private void initView() {
        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        tabFragmentAdapter.addTab(new ResumeFragment(), "简历", "0");
        tabFragmentAdapter.addTab(new ScriptServiceFragment(), "剧本服务", "1");
        tabFragmentAdapter.addTab(new ProjectCooperationFragment(), "项目合作", "2");
        // A limit of 3 is at least the two neighbours that three pages can have, so every fragment
        // stays alive while the user switches tabs.
        vpCollect.setOffscreenPageLimit(3);
        vpCollect.setAdapter(tabFragmentAdapter);
        tabCollect.setViewPager(vpCollect);
    }


}
