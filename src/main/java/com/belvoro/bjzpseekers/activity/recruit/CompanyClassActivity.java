/*
 * Shows a single-choice list of categories and returns the tapped one to the caller. onCreate
 * binds the views, builds the adapter over the list field, then fills list either with two fixed
 * local entries when the "type" extra is "20" or from a POST to MyUrl.getClassList otherwise. In
 * both paths the entry whose classId equals the "ids" extra is pre-checked before
 * notifyDataSetChanged. Tapping a row checks only that row, sets result code 0x022 with
 * "className" and "classId" extras and finishes.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.adapter.CompanyClassAdapter;
import com.belvoro.bjzpseekers.bean.ClassListBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公司行业类别
 */
public class CompanyClassActivity extends BaseActivity {

    @BindView(R.id.companyClass_rv)
    RecyclerView companyClassRv;
    CompanyClassAdapter companyClassAdapter;

    /**
     * Filled in place with clear and addAll in both paths; this same object is passed to the
     * adapter in initView and read by the click handler.
     */
    List<ClassListBean.DataBean> list = new ArrayList<>();
    /**
     * classId of the entry to pre-check, from the "ids" extra; null leaves every entry unchecked.
     */
    private String ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede initView, which uses companyClassRv, and both data paths need the adapter
        // that initView creates.
        ButterKnife.bind(this);
        initView();
        String type = getIntent().getStringExtra("type");
        ids = getIntent().getStringExtra("ids");
        //类型20使用本地固定选项
        if ("20".equals(type)) {
            list.clear();
            List<ClassListBean.DataBean> dataBeanList = new ArrayList<>();
            ClassListBean.DataBean dataBean1 = new ClassListBean.DataBean();
            dataBean1.setClassId("1");
            dataBean1.setClassName("有大纲");
            dataBeanList.add(dataBean1);
            ClassListBean.DataBean dataBean2 = new ClassListBean.DataBean();
            dataBean2.setClassId("2");
            dataBean2.setClassName("无大纲");
            dataBeanList.add(dataBean2);
            list.addAll(dataBeanList);
            for (int i = 0; i < list.size(); i++) {
                // Exact string match against one classId: ids "2" checks the second fixed entry,
                // while a value such as "1,2" or "" checks none.
                if (ids != null && ids.equals(list.get(i).getClassId())) {
                    list.get(i).setChecked(true);
                }
            }
            companyClassAdapter.notifyDataSetChanged();
        } else {
            initdata(type);
        }

        String title = getIntent().getStringExtra("title");
        // The visible title comes from the "title" extra here; setTitleText only supplies an empty
        // default.
        setTitle(title);
    }

    //获取分类列表
    private void initdata(String type) {
        // The dialog is dismissed in both onError and onResponse, so it closes whether or not the
        // request succeeds.
        UtilBox.showDialog(mContext, "加载中");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        //10 人员规模 11 行业
        map.put("type", type);
        // "types" is sent only when the extra is non-empty; otherwise the request carries just
        // userId and type.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("types"))) {
            map.put("types", getIntent().getStringExtra("types"));
        }
        UtilBox.Log("入参" + map);
        OkHttpUtils.post().url(MyUrl.getClassList).params(map).tag(this).build().execute(new StringCallback() {


            @Override
            public void onError(Request request, Exception e) {
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Log.e("shiresponse", "getClassList: 10人员规模11行业  " + response);
                // Only resultCode 0 updates the list; any other code leaves the current entries
                // and adapter unchanged, and nothing is shown to the user.
                ClassListBean bean = new Gson().fromJson(response, ClassListBean.class);
                if (bean.getResultCode() == 0) {
                    list.clear();
                    list.addAll(bean.getData());
                    // The pre-check loop runs only when ids was supplied; an empty result simply
                    // leaves the list empty.
                    if (list.size() != 0 && ids != null) {
                        for (int i = 0; i < list.size(); i++) {
                            if (ids.equals(list.get(i).getClassId())) {
                                list.get(i).setChecked(true);
                            }
                        }
                    }
                    companyClassAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initView() {
        companyClassAdapter = new CompanyClassAdapter(mContext, list);
        companyClassRv.setLayoutManager(new LinearLayoutManager(mContext));
        companyClassRv.setAdapter(companyClassAdapter);
        companyClassAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.item_company_class_ll:
                        // Enforces a single selection: tapping position 1 in a two-entry list
                        // leaves the checks as [false, true].
                        for (int i = 0; i < list.size(); i++) {
                            if (i == position) {
                                list.get(i).setChecked(true);
                            } else {
                                list.get(i).setChecked(false);
                            }
                        }
                        // Result code 0x022 (34) is used instead of RESULT_OK, so the caller's
                        // onActivityResult must test for 34 to read className and classId.
                        setResult(0x022, new Intent().putExtra("className", list.get(position).getClassName()).putExtra("classId", list.get(position).getClassId()));
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_company_class;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        // Empty by design here; the real title is applied in onCreate from the "title" extra.
        return "";
    }


    @OnClick(R.id.back_img)
    public void onViewClicked() {

    }
}
