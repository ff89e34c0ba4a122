/*
 * A city picker that loads a list of groups, each holding cities, from the server, lets the user
 * check one city, and reports the choice as a LocationEvent on EventBus before closing. initView
 * creates the adapter over the shared list, and initData later fills that same list and notifies
 * the adapter. An item click clears every check and marks the tapped city. The confirm action
 * scans the list for the checked city and stores it in PublicData before posting. A tap on the
 * header, which shows the located city, posts that text instead.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.adapter.CheckCityAdapter;
import com.belvoro.bjzpseekers.bean.CheckCityBean;
import com.belvoro.bjzpseekers.bean.event.LocationEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.OnItemClickListener2;
import com.belvoro.bjzpseekers.utils.PublicData;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CheckCityActivity extends BaseActivity {
    @BindView(R.id.tv_top_check_city)
    TextView tvTopCheckCity;
    @BindView(R.id.rv_check_city)
    RecyclerView rvCheckCity;
    @BindView(R.id.activity_check_city)
    LinearLayout activityCheckCity;

    /**
     * The adapter is built over this same list, and the code only changes it in place (clear,
     * addAll, check flags), never by reassigning it.
     */
    List<CheckCityBean.DataBean> list = new ArrayList<>();
    CheckCityAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses rvCheckCity and tvTopCheckCity right away.
        ButterKnife.bind(this);
        setMoreText("确定");
        // initView has to run before initData so that the adapter exists when the response calls
        // notifyDataSetChanged.
        initView();
        initData();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new CheckCityAdapter(this, list);
        rvCheckCity.setLayoutManager(manager);
        rvCheckCity.setAdapter(adapter);
        adapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int position, int childpositon) {
                for (CheckCityBean.DataBean dataBean : list) {
                    for (CheckCityBean.DataBean.CitysBean bean : dataBean.getCitys()) {
                        bean.setCheck(false);
                    }
                }
                list.get(position).getCitys().get(childpositon).setCheck(true);
                adapter.notifyDataSetChanged();
            }
        });
        tvTopCheckCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the header's text, the located city, and closes without setting
                // PublicData.currentCityName, unlike the confirm path.
                EventBus.getDefault().post(new LocationEvent(tvTopCheckCity.getText().toString().trim()));
                finish();
            }
        });
    }

    private void initData() {
        tvTopCheckCity.setText(PublicData.LOCATION_CITY);
        // The loading dialog is dismissed in both the error and the response callback.
        UtilBox.showDialog(mContext, "加载中");
        HashMap<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttpUtils
                .post()
                .url(MyUrl.GET_CITY)
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("获取城市", "onResponse: " + response);
                        CheckCityBean checkCityBean = JSON.parseObject(response, CheckCityBean.class);
                        // The list is replaced only when resultCode is 0; any other code leaves
                        // the previous list and shows nothing.
                        if (checkCityBean.getResultCode() == 0) {
                            list.clear();
                            list.addAll(checkCityBean.getData());

                            // Preselects the city passed in by the caller. Every city whose name
                            // matches is checked, so a name found in two groups checks both.
                            String cityName = getIntent().getStringExtra("cityName");
                            if (!TextUtils.isEmpty(cityName)) {
                                for (CheckCityBean.DataBean dataBean : list) {
                                    for (CheckCityBean.DataBean.CitysBean citysBean : dataBean.getCitys()) {
                                        if (cityName.equals(citysBean.getCityName())) {
                                            citysBean.setCheck(true);
                                        }
                                    }
                                }
                            }

                            adapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    @Override
    public void moretextListener() {
        super.moretextListener();
        // When more than one city is checked, the later one in list order overwrites cityName. An
        // empty list or no check leads to the toast.
        boolean isSelect = false;
        String cityName = "";
        for (CheckCityBean.DataBean dataBean : list) {
            for (CheckCityBean.DataBean.CitysBean citysBean : dataBean.getCitys()) {
                if (citysBean.isCheck()) {
                    isSelect = true;
                    cityName = citysBean.getCityName();
                }
            }
        }
        if (isSelect) {
            // The city is stored in PublicData before the event is posted, so listeners reading
            // currentCityName already see the new value.
            PublicData.currentCityName = cityName;
            EventBus.getDefault().post(new LocationEvent(cityName));
            finish();
        } else {
            Toast.makeText(mContext, "请选择城市", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "选择城市";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_check_city;
    }
}
