/*
 * Shows a checkable list of categories loaded from the server and returns the user's picks to the
 * caller. The starting intent supplies the request type, an optional extra filter, the screen
 * title and a comma-separated list of ids to pre-check. Taps toggle items; some items are locked,
 * and two of the types allow at most two picks. The title bar's confirm text sends every checked
 * item back as JSON under the json extra with RESULT_OK.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.adapter.recruit.OptionAdapter;
import com.belvoro.bjzpseekers.bean.ClassListBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.Loggers;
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

public class OptionActivity extends BaseActivity {
    @BindView(R.id.rv_option)
    RecyclerView rvOption;

    /**
     * list is shared with the adapter, so it is cleared and refilled in place and the adapter is
     * notified; it is never swapped for a new list object.
     */
    OptionAdapter optionAdapter;
    List<ClassListBean.DataBean> list;

    @Override
    public int setBaseView() {
        return R.layout.activity_option;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        // The request runs asynchronously, and list stays empty until its response arrives, so
        // there is nothing to tap before the listener below is set.
        initdata(getIntent().getStringExtra("type"));
        initClick();
    }

    private void initView() {
        setMoreText("确定");
        setTitle(getIntent().getStringExtra("title"));
        list = new ArrayList<>();
        optionAdapter = new OptionAdapter(mContext, list);
        rvOption.setLayoutManager(new LinearLayoutManager(mContext));
        rvOption.setAdapter(optionAdapter);
    }

    private void initClick() {
        optionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // An item marked "0" cannot change in either direction; the toast explains that
                // the recruitment list still has postings for that position.
                if ("0".equals(list.get(position).getNoNoXuan())) {
                    Toast.makeText(OptionActivity.this, "招聘列表存在该职位的招聘信息,不能取消该职位", Toast.LENGTH_SHORT).show();
                } else {
                    // pos is the number of items checked before this tap, and it matters only when
                    // the tap would check an item.
                    int pos = 0;
                    for (ClassListBean.DataBean dataBean : list
                            ) {
                        if (dataBean.isChecked()) {
                            pos += 1;
                        }
                    }
                    // Unchecking is always allowed, even at the cap.
                    if (list.get(position).isChecked()) {
                        list.get(position).setChecked(false);
                    } else {
                        // types 6 and 7 allow at most two selected items
                        if ("6".equals(getIntent().getStringExtra("type"))) {
                            // pos > 1 means two items are already checked, so a third is refused.
                            // With A and B checked, tapping C gives pos = 2 and only the toast;
                            // with only A checked, pos = 1 and C becomes checked.
                            if (pos > 1) {
                                Toast.makeText(mContext, "擅长题材最多选择2项", Toast.LENGTH_SHORT).show();
                            } else {
                                list.get(position).setChecked(true);
                            }
                        } else if ("7".equals(getIntent().getStringExtra("type"))) {
                            if (pos > 1) {
                                Toast.makeText(mContext, "擅长体量最多选择2项", Toast.LENGTH_SHORT).show();
                            } else {
                                list.get(position).setChecked(true);
                            }
                        } else {
                            list.get(position).setChecked(true);
                        }
                    }
                    optionAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void moretextListener() {
        // Collects the checked items in list order; Gson then serializes each whole item, not just
        // its id.
        List<ClassListBean.DataBean> mList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                mList.add(list.get(i));
            }
        }
        // An empty selection keeps the screen open, so the caller never receives an empty array.
        if (mList.size() == 0) {
            Toast.makeText(this, "请至少选择一个", Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(mList);

        Loggers.s("json", json);
        // The caller reads the selection from the json extra of the returned intent.
        setResult(RESULT_OK, new Intent().putExtra("json", json));
        finish();
    }

    private void initdata(String type) {
        UtilBox.showDialog(mContext, "加载中");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", type);
        // types is sent only when present, so an absent or empty extra leaves it out of the
        // request entirely.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("types"))) {
            map.put("types", getIntent().getStringExtra("types"));
        }

        UtilBox.Log("入参" + map);
        OkHttpUtils.post().url(MyUrl.getClassList).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                UtilBox.Log("多选" + response);
                Log.e("shiresponse", "getClassList: type  " + response);
                ClassListBean classListBean = new Gson().fromJson(response, ClassListBean.class);
                // On result code 0 the list is replaced with the server's items; on any other code
                // the old contents stay and the server message is shown.
                if (classListBean.getResultCode() == 0) {
                    list.clear();
                    list.addAll(classListBean.getData());
                    // pre-check the ids passed in as a comma separated list
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("isClick"))) {
                        // Each id from the extra is compared with every item's classId. For "3,5",
                        // the items with ids 3 and 5 get checked, an id with no match is ignored,
                        // and a repeated id just checks the same item again. The split does not
                        // trim, so " 5" would not match "5".
                        String[] id = getIntent().getStringExtra("isClick").split(",");
                        for (int i = 0; i < id.length; i++) {
                            for (int j = 0; j < list.size(); j++) {
                                if (id[i].equals(list.get(j).getClassId())) {
                                    list.get(j).setChecked(true);
                                }
                            }
                        }
                    }
                    optionAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(mContext, classListBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
