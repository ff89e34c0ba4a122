/*
 * Shows the recruiter's home screen as a swipeable card deck of candidates, fetched page by page
 * for the chosen city and filters. onCreateView binds the views, sets up the adapter and swipe
 * handling, loads the first page and starts a chain of filter-category requests that fills
 * listScreen. Changing the city (by event), the filters (by popup) or emptying the deck reloads
 * through initData, which reads the shared fields page, cityName and the four filter ids. Swiping
 * right or tapping call first checks for a stored userId, then runs AuthenticationUtils before
 * collecting the candidate or opening a chat.
 */
package com.belvoro.bjzpseekers.fragment.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.ChatActivity;
import com.belvoro.bjzpseekers.activity.login.LoginActivity;
import com.belvoro.bjzpseekers.activity.recruit.ActorDetailsActivity;
import com.belvoro.bjzpseekers.activity.seekers.CheckCityActivity;
import com.belvoro.bjzpseekers.activity.seekers.SearchActivity;
import com.belvoro.bjzpseekers.adapter.OneAdapter;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.CompanyGetInfoBean;
import com.belvoro.bjzpseekers.bean.PersonMessageBean;
import com.belvoro.bjzpseekers.bean.RootBean;
import com.belvoro.bjzpseekers.bean.ScreenBean;
import com.belvoro.bjzpseekers.bean.TakelocationlistBean;
import com.belvoro.bjzpseekers.bean.ZPHomeBean;
import com.belvoro.bjzpseekers.bean.event.LocationEvent;
import com.belvoro.bjzpseekers.http.HttpCallBack;
import com.belvoro.bjzpseekers.http.HttpUtils;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.Dialog;
import com.belvoro.bjzpseekers.popupwindow.ScreenPW;
import com.belvoro.bjzpseekers.utils.AuthenticationUtils;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.belvoro.bjzpseekers.view.cardswipelayout.CardConfig;
import com.belvoro.bjzpseekers.view.cardswipelayout.SwipeCallBack;
import com.belvoro.bjzpseekers.view.cardswipelayout.SwipeLayoutManager;
import com.belvoro.bjzpseekers.view.cardswipelayout.SwipeListener;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends Fragment {
    @BindView(R.id.iv_one_class)
    ImageView ivOneClass;
    @BindView(R.id.iv_one_null)
    ImageView ivOneNull;
    @BindView(R.id.rv_one)
    RecyclerView rvOne;
    @BindView(R.id.tv_one_ads)
    TextView tvOneAds;
    @BindView(R.id.tv_one_search)
    TextView tvOneSearch;
    /**
     * Captured in onAttach and used as the context for dialogs, popups, toasts and request tags
     * inside async callbacks.
     */
    Context mContext;

    Unbinder unbinder;
    OneAdapter adapter;
    /**
     * The same instance is handed to OneAdapter and SwipeCallBack, so it is only cleared and
     * refilled in place, never reassigned.
     */
    List<ZPHomeBean.DataBean.DataListBean> list = new ArrayList<>();
    /**
     * Filter sections for ScreenPW, appended one per response by takelocationlist and cleared in
     * onCreateView before a fresh chain starts.
     */
    List<ScreenBean> listScreen = new ArrayList<>();
    /**
     * One-based page number sent to the list request; 1 means replace the list, any higher value
     * means append.
     */
    int page = 1;
    /**
     * Filter ids start at "0", the same classId given to the synthetic first entry of each filter
     * section.
     */
    String degreeId = "0";
    String experienceId = "0";
    String salaryId = "0";
    String jobTypeId = "0";
    /**
     * Empty until a LocationEvent arrives; the "全国" value is sent as an empty cityCode by
     * initData.
     */
    private String cityName = "";
    /**
     * Raw comma-joined filter selection from ScreenPW, passed back to the popup when it is opened
     * again.
     */
    String classId = "";
    String companyState = "";
    String isWanShan = "";

    /**
     * Called through EventBus while registered between onCreateView and onDestroyView; resets to
     * page 1 so the response replaces the current cards.
     */
    @Subscribe
    public void onLocation(LocationEvent event) {
        cityName = event.getCityName();
        UtilBox.Log("----------------------111");
        tvOneAds.setText(cityName);
        page = 1;
        initData();
    }

    /**
     * The context is kept so callbacks that finish later can still show dialogs and toasts.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so each view creation is paired with
        // exactly one unregister.
        EventBus.getDefault().register(this);
        // Must run before initData, because the list response calls adapter.notifyDataSetChanged
        // and the adapter is only created in initView.
        initView();
        initData();
        getCertyCompany();
        gerPersonMessage();
        // Emptied first so a recreated view does not append a second set of sections onto the old
        // ones.
        listScreen.clear();
        // Starts the chain at type "1" with orientation 1, so sections for types 1, 2, 3 and 4 are
        // added in that order.
        takelocationlist(1, "1");
        return view;
    }

    /**
     * Opens the city picker, the search screen, or the filter popup, handing the current city text
     * to the first two.
     */
    @OnClick({R.id.tv_one_ads, R.id.tv_one_search, R.id.iv_one_class})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_one_ads:
                // Started for a result with request code 4097, passing the city shown now so the
                // picker can preselect it.
                startActivityForResult(new Intent(getActivity(), CheckCityActivity.class).putExtra("cityName", tvOneAds.getText().toString().trim()), 4097);
                break;
            case R.id.tv_one_search:
                startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("style", 1)
                        .putExtra("cityName", tvOneAds.getText().toString()));
                break;
            case R.id.iv_one_class:

                // The popup receives listScreen as filled so far, so opening it before the chain
                // finishes shows fewer sections.
                new ScreenPW(mContext, ivOneClass, listScreen, 1, classId, new ScreenPW.setOnScreenClickListener() {
                    @Override
                    public void onClick(String data) {
                        UtilBox.Log("筛选:" + data);
                        classId = data;
                        // An empty selection resets all four ids to "0", matching the synthetic
                        // first entry of every section.
                        if (TextUtils.isEmpty(data)) {
                            degreeId = "0";
                            experienceId = "0";
                            salaryId = "0";
                            jobTypeId = "0";
                        } else {
                            // The selection is split by position, for example "2,3,1,4" gives
                            // degreeId 2, experienceId 3, salaryId 1 and jobTypeId 4.
                            String[] split = data.split(",");
                            degreeId = split[0];
                            experienceId = split[1];
                            salaryId = split[2];
                            jobTypeId = split[3];
                        }
                        // Back to page 1 so the filtered response replaces the cards instead of
                        // adding to them.
                        page = 1;
                        initData();
                    }
                });
                break;
        }
    }

    /**
     * Fetches one filter category and, on success, appends it as a section and requests the next
     * type, so sections arrive one at a time in a fixed order. Orientation picks the sequence: 1
     * runs 1, 2, 3, 4; 0 runs 1, 2, 9, 10, 11; 2 runs 5, 6, 7, 8. A failed request or nonzero
     * resultCode ends the chain there.
     */
    private void takelocationlist(final int orientation, final String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("type", type);
        OkHttpUtils.post().url(MyUrl.getClassList).params(params).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("筛选条件" + type + response);
                TakelocationlistBean takelocationlistBean = new Gson().fromJson(response, TakelocationlistBean.class);
                // Only a resultCode of 0 adds a section and continues the chain.
                if (takelocationlistBean.getResultCode() == 0) {
                    List<TakelocationlistBean.DataBean> data = new ArrayList<>();
                    // Each section starts with a synthetic entry, classId "0" and preselected,
                    // ahead of the server's entries.
                    TakelocationlistBean.DataBean dataBean = new TakelocationlistBean.DataBean();
                    dataBean.setClassId("0");
                    dataBean.setClassName("全部");
                    dataBean.setChoice(true);
                    data.add(dataBean);
                    data.addAll(takelocationlistBean.getData());
                    // Within each orientation the last type in its sequence adds its section
                    // without issuing another request, which ends the chain.
                    if (orientation == 1) {
                        if ("1".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("学历");
                            screenBean.setTakelocationlist(data);
                            listScreen.add(screenBean);
                            takelocationlist(orientation, "2");
                        } else if ("2".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("经验");
                            screenBean.setTakelocationlist(data);
                            listScreen.add(screenBean);
                            takelocationlist(orientation, "3");
                        } else if ("3".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("片酬电影/剧集");
                            screenBean.setTakelocationlist(data);
                            listScreen.add(screenBean);
                            takelocationlist(orientation, "4");
                        } else if ("4".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("求职状态");
                            screenBean.setTakelocationlist(data);
                            listScreen.add(screenBean);
                        }
                    } else if (orientation == 0) {
                        if ("1".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("学历");
                            screenBean.setTakelocationlist(data);
                            listScreen.add(screenBean);
                            takelocationlist(orientation, "2");
                        } else if ("2".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("经验");
                            screenBean.setTakelocationlist(data);
                            listScreen.add(screenBean);
                            takelocationlist(orientation, "9");
                        } else if ("9".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("融资阶段");
                            screenBean.setTakelocationlist(data);
                            listScreen.add(screenBean);
                            takelocationlist(orientation, "10");
                        } else if ("10".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("人员规模");
                            screenBean.setTakelocationlist(data);
                            listScreen.add(screenBean);
                            takelocationlist(orientation, "11");
                        } else if ("11".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("行业");
                            screenBean.setTakelocationlist(data);
                            listScreen.add(screenBean);
                        }
                    } else if (orientation == 2) {
                        if ("5".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("职位");
                            screenBean.setTakelocationlist(data);
                            listScreen.add(screenBean);
                            takelocationlist(orientation, "6");
                        } else if ("6".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("题材");
                            screenBean.setTakelocationlist(data);
                            listScreen.add(screenBean);
                            takelocationlist(orientation, "7");
                        } else if ("7".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("体量");
                            screenBean.setTakelocationlist(data);
                            listScreen.add(screenBean);
                            takelocationlist(orientation, "8");
                        } else if ("8".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("经验");
                            screenBean.setTakelocationlist(data);
                            listScreen.add(screenBean);
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts the current city, filter ids and page with a fixed page size of 10, then merges the
     * result into list and toggles the empty placeholder.
     */
    private void initData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // "全国" is sent as an empty cityCode; any other name, including the initial empty string,
        // is sent as is.
        params.put("cityCode", "全国".equals(cityName) ? "" : cityName);
        params.put("searchStr", "");
        params.put("degreeId", degreeId);
        params.put("experienceId", experienceId);
        params.put("salaryId", salaryId);
        params.put("jobTypeId", jobTypeId);
        params.put("page", "" + page);
        params.put("rows", "10");
        UtilBox.Log("招聘首页入参" + params);
        // Tagged with the hosting activity, unlike the other requests here, which use mContext or
        // the fragment.
        OkHttpUtils.post().url(MyUrl.main).params(params).tag(getActivity()).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(getActivity());
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("招聘首页" + response);
                ZPHomeBean zpHomeBean = new Gson().fromJson(response, ZPHomeBean.class);
                if (zpHomeBean.getResultCode() == 0) {
                    // Page 1 replaces the cards; later pages are appended after whatever the list
                    // still holds.
                    if (page == 1)
                        list.clear();
                    list.addAll(zpHomeBean.getData().getDataList());
                    adapter.notifyDataSetChanged();
                    // The bound views can be null if the response arrives after onDestroyView
                    // unbound them, so the visibility toggle is skipped then.
                    if (ivOneNull != null && rvOne != null) {
                        if (list.size() == 0) {
                            ivOneNull.setVisibility(View.VISIBLE);
                            rvOne.setVisibility(View.GONE);
                        } else {
                            ivOneNull.setVisibility(View.GONE);
                            rvOne.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Wires the adapter, the card layout manager and the swipe callback to the shared list, and
     * routes item clicks to the detail or chat screens.
     */
    private void initView() {

        adapter = new OneAdapter(getActivity(), list, 1);
        rvOne.setAdapter(adapter);
        rvOne.setLayoutManager(new SwipeLayoutManager());
        CardConfig.initConfig(getActivity());
        // SwipeCallBack works on the same list as the adapter and reports drag progress, finished
        // swipes and the request for more data through the listener below.
        ItemTouchHelper.Callback callback = new SwipeCallBack(rvOne, adapter, list, new SwipeListener() {
            @Override
            public void swipeing(int direction, RecyclerView.ViewHolder myHolder, float ratio) {
                OneAdapter.ViewHolder holder = (OneAdapter.ViewHolder) myHolder;
                // The card fades by at most a fifth as the swipe ratio grows, for example a ratio
                // of 0.5 gives alpha 1 - 0.5 * 0.2 = 0.9.
                myHolder.itemView.setAlpha(1 - Math.abs(ratio) * 0.2f);
                // Left shows the dislike overlay, right shows the collection overlay, and anything
                // else hides both.
                if (direction == ItemTouchHelper.LEFT) {
                    holder.lvItemOneDisslike.setVisibility(View.VISIBLE);
                    holder.lvItemOneDisslike.setAlpha(Math.abs(ratio));
                } else if (direction == ItemTouchHelper.RIGHT) {
                    holder.lvItemOneCollection.setAlpha(Math.abs(ratio));
                    holder.lvItemOneCollection.setVisibility(View.VISIBLE);
                } else {
                    holder.lvItemOneCollection.setVisibility(View.GONE);
                    holder.lvItemOneDisslike.setVisibility(View.GONE);
                    holder.lvItemOneDisslike.setAlpha(0f);
                    holder.lvItemOneCollection.setAlpha(0f);
                }
            }

            @Override
            public void swiped(int direction, RecyclerView.ViewHolder myHolder, Object data) {
                ZPHomeBean.DataBean.DataListBean bean = (ZPHomeBean.DataBean.DataListBean) data;
                OneAdapter.ViewHolder holder = (OneAdapter.ViewHolder) myHolder;
                // The card and both overlays are reset before anything else, so a reused holder
                // does not keep a half-faded overlay.
                myHolder.itemView.setAlpha(1);
                holder.lvItemOneDisslike.setAlpha(0f);
                holder.lvItemOneCollection.setAlpha(0f);
                if (direction == ItemTouchHelper.RIGHT) {//收藏
                    // Without a stored userId only a login prompt is shown; the collection request
                    // is not sent.
                    if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                        new Dialog(mContext, "登录", "请登录", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        });
                    } else {
                        // The collection request is sent from the AuthenticationUtils callback,
                        // for the peopleId of the swiped item, and its server message is shown as
                        // a toast.
                        new AuthenticationUtils(0, mContext, new AuthenticationUtils.AuthenticationState() {
                            @Override
                            public void state(int state) {
                                HttpUtils.collection(getActivity(), "0", bean.getPeopleId(), "0", new HttpCallBack() {
                                    @Override
                                    public void CallBack(String json) {
                                        RootBean rootBean = new Gson().fromJson(json, RootBean.class);
                                        Toast.makeText(mContext, rootBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });
                    }
                }
            }

            // Clears the deck and asks for the following page; because page is then above 1,
            // initData appends to the now empty list, for example page 1 becomes 2.
            @Override
            public void claerDatas() {
                list.clear();
                page++;
                initData();
            }
        });
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(rvOne);
        // Assigned after CardConfig.initConfig has run, so this value replaces whatever that call
        // set in the static field.
        CardConfig.MAX_SHOW_COUNT = 4;

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_item_one_img://演员详情
                        // The position indexes the shared list, the same one the adapter renders.
                        startActivity(new Intent(getActivity(), ActorDetailsActivity.class).putExtra("peopleId", list.get(position).getPeopleId()));
                        break;
                    case R.id.iv_item_one_call:
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                            new Dialog(mContext, "登录", "请登录", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                }
                            });

                            // Returns before the authentication check, so a logged-out tap only
                            // shows the login prompt.
                            return;
                        }
                        new AuthenticationUtils(0, mContext, new AuthenticationUtils.AuthenticationState() {
                            @Override
                            public void state(int state) {
                                // The chat is opened with the candidate's peopleId turned into a
                                // string, only from the authentication callback.
                                startActivity(new Intent(getActivity(), ChatActivity.class).putExtra("huanxinId", "" + list.get(position).getPeopleId()));
                            }
                        });
                        break;
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView; unbinding afterwards clears the bound
        // views that the null checks in initData guard against.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Loads the company verification state into companyState, doing nothing when no userId is
     * stored.
     */
    private void getCertyCompany() {
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));

        OkHttpUtils.post().url(MyUrl.getCertyCompany)
                .params(params)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.Log("获取认证信息");
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String json) {
                        UtilBox.Log("获取认证信息" + json);
                        BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                        if (bean.getResultCode() == 0) {
                            // The response is parsed first as BaseBean just to see whether data is
                            // present; missing or empty data sets state "0".
                            if (bean.getData() == null || TextUtils.isEmpty(bean.getData().toString())) {
                                companyState = "0";  //未认证
                            } else {
                                // The same JSON is parsed again as CompanyGetInfoBean to read the
                                // numeric state, stored as a string.
                                CompanyGetInfoBean companyBean = new Gson().fromJson(json, CompanyGetInfoBean.class);
                                if (companyBean.getResultCode() == 0) {
                                    companyState = companyBean.getData().getState() + "";
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loads the user's profile and keeps its isWanShan value; the request is sent with whatever
     * userId is stored, empty or not.
     */
    private void gerPersonMessage() {
        HashMap<String, String> params2 = new HashMap<>();
        params2.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.gerPersonMessage)
                .params(params2)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String json) {
                        // The shared dialog is dismissed on both the error and success paths
                        // before the response is parsed.
                        UtilBox.dismissDialog();
                        UtilBox.Log("个人资料" + json);
                        PersonMessageBean personMessageBean = new Gson().fromJson(json, PersonMessageBean.class);
                        if (personMessageBean.getResultCode() == 0) {
                            if (personMessageBean.getData() != null) {
                                isWanShan = personMessageBean.getData().getIsWanShan();
                            }
                        }
                    }
                });
    }
}
