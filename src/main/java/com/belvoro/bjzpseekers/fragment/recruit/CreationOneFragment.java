/*
 * Builds the same three-tab pager as the cooperation screen, with the same layout and ids, but
 * fills it with CreationTwoFragment pages for the codes "0", "1" and "2". Views are bound before
 * initView reads them and unbound in onDestroyView.
 */
package com.belvoro.bjzpseekers.fragment.recruit;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.adapter.TabFragmentAdapter;
import com.belvoro.bjzpseekers.utils.UtilBox;

public class CreationOneFragment extends Fragment {

    @BindView(R.id.tab_cooperation)
    TabLayout tabObject;
    @BindView(R.id.vp_cooperation)
    ViewPager vpObject;

    Context mContext;

    Unbinder unbinder;

    private TabFragmentAdapter tabFragmentAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cooperation_one, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager());
        tabFragmentAdapter.addTab(new CreationTwoFragment(), "待审核", "0");
        tabFragmentAdapter.addTab(new CreationTwoFragment(), "已通过", "1");
        tabFragmentAdapter.addTab(new CreationTwoFragment(), "未通过", "2");
        // A limit of 3 keeps all three pages alive while switching tabs.
        vpObject.setOffscreenPageLimit(3);
        vpObject.setAdapter(tabFragmentAdapter);
        tabObject.setupWithViewPager(vpObject);
        // Called only after setupWithViewPager, so the tabs already exist.
        UtilBox.setTabLayoutIndicator(tabObject, 15, 15);//设置下划线
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound fields stay null until onCreateView binds them again.
        unbinder.unbind();
    }
}
