/*
 * Shows job postings as a stack of swipeable cards, loaded ten per page from the post list
 * endpoint and filtered by city and five filter ids. onCreateView binds the views, sets up the
 * adapter and swipe handling in initView, and asks for page 1 through initData. It also starts a
 * chain of requests in takelocationlist that fills listScreen with the filter groups for the
 * ScreenPW popup. The card list, page counter and filter ids are fields shared by the event
 * handlers, swipe callbacks and network callbacks, and the list object itself is handed to both
 * the adapter and SwipeCallBack. A city from a LocationEvent or a new filter selection resets page
 * to 1 and reloads, and emptying the card stack moves on to the next page.
 */
package com.belvoro.bjzpseekers.fragment;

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
import com.belvoro.bjzpseekers.activity.seekers.CheckCityActivity;
import com.belvoro.bjzpseekers.activity.seekers.SearchActivity;
import com.belvoro.bjzpseekers.activity.seekers.SeekerDetailsActivity;
import com.belvoro.bjzpseekers.adapter.OneAdapter;
import com.belvoro.bjzpseekers.bean.QZHomeBean;
import com.belvoro.bjzpseekers.bean.RootBean;
import com.belvoro.bjzpseekers.bean.ScreenBean;
import com.belvoro.bjzpseekers.bean.SeekerUserInfoGetBean;
import com.belvoro.bjzpseekers.bean.TakelocationlistBean;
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
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：fragment_one
 */
public class OneFragment extends Fragment {

    @BindView(R.id.tv_one_ads)
    TextView tvOneAds;
    @BindView(R.id.tv_one_search)
    TextView tvOneSearch;
    @BindView(R.id.rv_one)
    RecyclerView rvOne;
    @BindView(R.id.iv_one_null)
    ImageView ivOneNull;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, after which
     * the bound view fields are null.
     */
    Unbinder unbinder;

    /**
     * Set in onAttach and used by the popup, dialogs and toasts that need a Context.
     */
    Context mContext;

    /**
     * Backing data for the cards. The same instance is given to OneAdapter and SwipeCallBack, so
     * it is only cleared and refilled in place; replacing the reference would leave those two
     * reading the old list.
     */
    List<QZHomeBean.DataBean.DataListBean> list = new ArrayList<>();
    OneAdapter adapter;

    /**
     * Filter groups built by takelocationlist, one ScreenBean per category, handed to ScreenPW
     * when the filter icon is tapped.
     */
    List<ScreenBean> listScreen = new ArrayList<>();
    @BindView(R.id.iv_one_class)
    ImageView ivOneClass;


    /**
     * Page number sent to the server, starting at 1. A city or filter change resets it to 1, and
     * it goes up by one each time the card stack runs out.
     */
    int page = 1;

    /*获取目标*/
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that later callbacks can build dialogs, toasts and the popup with the host
        // context.
        mContext = context;
    }


    /**
     * Set back to false by refresh when a "goDetails" string event is posted.
     */
    boolean goDetails = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The guard keeps a second registration from happening when the view is recreated while
        // the same fragment instance is still registered, because unregistering happens only in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvOneSearch.setText("请输入职位或公司名称");
        initView();
        initData();
        // Emptied before the filter chain starts, so a recreated view does not append a second set
        // of groups to the old ones.
        listScreen.clear();
        // Starts the job-seeker chain (searchType 0, type "1"), which adds five groups in the
        // order degree, experience, financing stage, staff scale and industry.
        takelocationlist(0, "1");
        return view;
    }


    /**
     * Receives plain String events on the main thread; only "goDetails" has an effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String event) {
        if ("goDetails".equals(event)) {
            goDetails = false;
        }
    }

    /**
     * This runs on the main thread. A new city
     * restarts at page 1; the list is replaced when that page's response arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocation(LocationEvent locationEvent) {
        // cityName is read by initData on every later request, including the page loads triggered
        // by swiping.
        cityName = locationEvent.getCityName();
        UtilBox.Log("----------------------222");
        // The fragment stays registered after onDestroyView, so the views may already be unbound
        // when this event arrives.
        if (tvOneAds != null) {
            tvOneAds.setText(cityName);
        }
        page = 1;
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_one_ads, R.id.tv_one_search, R.id.iv_one_class})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_one_ads:
                // Opens the city picker with the current city text, trimmed, and request code
                // 0x1001.
                startActivityForResult(new Intent(getActivity(), CheckCityActivity.class)
                        .putExtra("cityName", tvOneAds.getText().toString().trim()), 0x1001);
                break;
            case R.id.tv_one_search:
                // The search screen gets the same city text, untrimmed.
                startActivity(new Intent(getActivity(), SearchActivity.class)
                        .putExtra("cityName", tvOneAds.getText().toString()));
                break;
            case R.id.iv_one_class: /*筛选*/
                // The popup receives listScreen as it stands and the current classId. If the
                // filter chain is still loading or stopped early, the popup gets fewer than five
                // groups.
                new ScreenPW(mContext, ivOneClass, listScreen, 0, classId, new ScreenPW.setOnScreenClickListener() {
                    @Override
                    public void onClick(String classId) {
                        // Stored so that the next ScreenPW receives this selection.
                        OneFragment.this.classId = classId;
                        UtilBox.Log("求职筛选:" + classId);
                        if (TextUtils.isEmpty(classId)) {
                            // An empty selection resets all five ids to "0", the same id that
                            // takelocationlist gives the "全部" entry of each group.
                            degreeId = "0";
                            experienceId = "0";
                            scaleId = "0";
                            financingId = "0";
                            industryId = "0";
                        } else {
                            // A non-empty classId is read as comma-separated ids, and positions 0
                            // to 4 go to degree, experience, financing, scale and industry in that
                            // order. It must have at least five parts, or split[4] throws
                            // ArrayIndexOutOfBoundsException.
                            String[] split = classId.split(",");
                            degreeId = split[0];
                            experienceId = split[1];
                            financingId = split[2];
                            scaleId = split[3];
                            industryId = split[4];
                        }
                        // The list is cleared and the adapter notified before the request, so the
                        // old cards disappear at once. Page 1 makes initData's response replace
                        // the list rather than append to it.
                        page = 1;
                        list.clear();
                        adapter.notifyDataSetChanged();
                        initData();
                    }
                });
                break;
        }
    }


    /**
     * Filter ids sent by initData; "0" matches each group's "全部" entry.
     */
    String degreeId = "0", experienceId = "0", scaleId = "0", financingId = "0", industryId = "0";

    /**
     * Empty until a LocationEvent arrives, so the first load sends an empty cityCode, as "全国"
     * does.
     */
    String cityName = "";

    /**
     * Last selection returned by ScreenPW, empty when nothing has been chosen.
     */
    String classId = "";

    /*筛选条件*/
    private void takelocationlist(int searchType, String type) {
        // Fetches one filter category named by type and, on success, appends it to listScreen and
        // requests the next type for the same searchType. Each request is started from the
        // previous response, so groups arrive in a fixed order. An error or a nonzero resultCode
        // stops the chain and leaves the later groups out.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", type);
        OkHttpUtils
                .post()
                .url(MyUrl.getClassList)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Reports the error through UtilBox; no further type is requested.
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("筛选条件" + type + response);
                        // A nonzero resultCode adds nothing and requests nothing further.
                        TakelocationlistBean bean = new Gson().fromJson(response, TakelocationlistBean.class);
                        if (bean.getResultCode() == 0) {
                            List<TakelocationlistBean.DataBean> takelocationlist = new ArrayList<>();
                            // Every group starts with a "全部" entry with id "0", marked as chosen,
                            // ahead of the server's entries.
                            TakelocationlistBean.DataBean dataBean1 = new TakelocationlistBean.DataBean();
                            dataBean1.setClassId("0");
                            dataBean1.setClassName("全部");

                            dataBean1.setChoice(true);
                            takelocationlist.add(dataBean1);

                            takelocationlist.addAll(bean.getData());

                            // searchType 1 walks types 1, 2, 3, 4; searchType 0 walks 1, 2, 9, 10,
                            // 11; searchType 2 walks 5, 6, 7, 8. The last type of each walk adds
                            // its group and stops. A type that does not belong to the given
                            // searchType adds nothing.
                            if (searchType == 1) {
                                if ("1".equals(type)) {
                                    ScreenBean screenBean = new ScreenBean();
                                    screenBean.setTitle("学历");
                                    screenBean.setTakelocationlist(takelocationlist);
                                    listScreen.add(screenBean);
                                    takelocationlist(searchType, "2");
                                } else if ("2".equals(type)) {
                                    ScreenBean screenBean = new ScreenBean();
                                    screenBean.setTitle("经验");
                                    screenBean.setTakelocationlist(takelocationlist);
                                    listScreen.add(screenBean);
                                    takelocationlist(searchType, "3");
                                } else if ("3".equals(type)) {
                                    ScreenBean screenBean = new ScreenBean();
                                    screenBean.setTitle("片酬电影/剧集");
                                    screenBean.setTakelocationlist(takelocationlist);
                                    listScreen.add(screenBean);
                                    takelocationlist(searchType, "4");
                                } else if ("4".equals(type)) {
                                    ScreenBean screenBean = new ScreenBean();
                                    screenBean.setTitle("求职状态");
                                    screenBean.setTakelocationlist(takelocationlist);
                                    listScreen.add(screenBean);
                                }
                            } else if (searchType == 0) {
                                // These five types line up with the five positions that OnClick
                                // splits classId into: 1 degree, 2 experience, 9 financing, 10
                                // scale, 11 industry.
                                if ("1".equals(type)) { /*求职*/
                                    ScreenBean screenBean = new ScreenBean();
                                    screenBean.setTitle("学历");
                                    screenBean.setTakelocationlist(takelocationlist);
                                    listScreen.add(screenBean);
                                    takelocationlist(searchType, "2");
                                } else if ("2".equals(type)) { /*求职*/
                                    ScreenBean screenBean = new ScreenBean();
                                    screenBean.setTitle("经验");
                                    screenBean.setTakelocationlist(takelocationlist);
                                    listScreen.add(screenBean);
                                    takelocationlist(searchType, "9");
                                } else if ("9".equals(type)) { /*求职*/
                                    ScreenBean screenBean = new ScreenBean();
                                    screenBean.setTitle("融资阶段");
                                    screenBean.setTakelocationlist(takelocationlist);
                                    listScreen.add(screenBean);
                                    takelocationlist(searchType, "10");
                                } else if ("10".equals(type)) { /*求职*/
                                    ScreenBean screenBean = new ScreenBean();
                                    screenBean.setTitle("人员规模");
                                    screenBean.setTakelocationlist(takelocationlist);
                                    listScreen.add(screenBean);
                                    takelocationlist(searchType, "11");
                                } else if ("11".equals(type)) { /*求职*/
                                    ScreenBean screenBean = new ScreenBean();
                                    screenBean.setTitle("行业");
                                    screenBean.setTakelocationlist(takelocationlist);
                                    listScreen.add(screenBean);
                                }
                            } else if (searchType == 2) {
                                if ("5".equals(type)) { /*工作*/
                                    ScreenBean screenBean = new ScreenBean();
                                    screenBean.setTitle("职位");
                                    screenBean.setTakelocationlist(takelocationlist);
                                    listScreen.add(screenBean);
                                    takelocationlist(searchType, "6");
                                } else if ("6".equals(type)) { /*工作*/
                                    ScreenBean screenBean = new ScreenBean();
                                    screenBean.setTitle("题材");
                                    screenBean.setTakelocationlist(takelocationlist);
                                    listScreen.add(screenBean);
                                    takelocationlist(searchType, "7");
                                } else if ("7".equals(type)) { /*工作*/
                                    ScreenBean screenBean = new ScreenBean();
                                    screenBean.setTitle("体量");
                                    screenBean.setTakelocationlist(takelocationlist);
                                    listScreen.add(screenBean);
                                    takelocationlist(searchType, "8");
                                } else if ("8".equals(type)) { /*工作*/
                                    ScreenBean screenBean = new ScreenBean();
                                    screenBean.setTitle("经验");
                                    screenBean.setTakelocationlist(takelocationlist);
                                    listScreen.add(screenBean);
                                }
                            }
                        }
                    }
                });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // "全国" is sent as an empty cityCode.
        map.put("cityCode", "全国".equals(cityName) ? "" : cityName);
        map.put("searchStr", "");
        map.put("degreeId", degreeId);
        map.put("experienceId", experienceId);
        map.put("scaleId", scaleId);
        map.put("financingId", financingId);
        map.put("industryId", industryId);
        map.put("page", page + "");
        // Captures the page this request is for, so the response can be checked against the page
        // current when it arrives.
        final int requestPage = page;
        // Ten cards per page.
        map.put("rows", "10");
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils
                .post()
                .url(MyUrl.postList)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(getActivity());
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("求职首页" + response);
                        // Drops stale responses. For example, if the page 1 request is in flight
                        // when the stack empties, page becomes 2, and the page 1 response that
                        // arrives afterwards is ignored. Two requests for the same page number are
                        // not told apart.
                        if (requestPage != page) {
                            return;
                        }

                        // Only a resultCode of 0 changes the list or the empty-state views.
                        QZHomeBean qzHomeBean = new Gson().fromJson(response, QZHomeBean.class);
                        if (qzHomeBean.getResultCode() == 0) {
                            // Page 1 replaces the list and later pages append. claerDatas has
                            // already emptied the list before asking for a later page, so that
                            // page's cards are the only ones shown.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(qzHomeBean.getData().getDataList());
                            adapter.notifyDataSetChanged();
                            // ivOneNull is null once the view is unbound. rvOne is toggled with
                            // it, so either the empty image or the cards are visible, never both.
                            if (ivOneNull != null) {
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

    private void initView() {
        // The adapter is built over the same list instance that SwipeCallBack receives below.
        adapter = new OneAdapter(getActivity(), list, 0);
        rvOne.setAdapter(adapter);
        rvOne.setLayoutManager(new SwipeLayoutManager());
        // CardConfig is initialised with the activity before the swipe callback is created.
        CardConfig.initConfig(getActivity());
        ItemTouchHelper.Callback callback = new SwipeCallBack(rvOne, adapter, list, new SwipeListener() {

            // LEFT shows the dislike overlay and RIGHT the collection overlay. The card fades to at
            // most 80% opacity, e.g. ratio 0.5 gives alpha 0.9 and ratio 1 gives 0.8, while the
            // overlay's alpha follows |ratio|.
            @Override
            public void swipeing(int direction, RecyclerView.ViewHolder viewHolder, float ratio) {
                OneAdapter.ViewHolder myHolder = (OneAdapter.ViewHolder) viewHolder;
                viewHolder.itemView.setAlpha(1 - Math.abs(ratio) * 0.2f);
                if (direction == ItemTouchHelper.LEFT) {
                    myHolder.lvItemOneDisslike.setVisibility(View.VISIBLE);
                    myHolder.lvItemOneDisslike.setAlpha(Math.abs(ratio));
                } else if (direction == ItemTouchHelper.RIGHT) {
                    myHolder.lvItemOneCollection.setAlpha(Math.abs(ratio));
                    myHolder.lvItemOneCollection.setVisibility(View.VISIBLE);
                } else {
                    // Any other direction hides both overlays and zeroes their alpha.
                    myHolder.lvItemOneCollection.setVisibility(View.GONE);
                    myHolder.lvItemOneDisslike.setVisibility(View.GONE);
                    myHolder.lvItemOneDisslike.setAlpha(0);
                    myHolder.lvItemOneCollection.setAlpha(0);
                }
            }

            @Override
            public void swiped(int direction, RecyclerView.ViewHolder viewHolder, Object o) {
                final QZHomeBean.DataBean.DataListBean bean = (QZHomeBean.DataBean.DataListBean) o;
                OneAdapter.ViewHolder myHolder = (OneAdapter.ViewHolder) viewHolder;
                // The holder can be reused for a later card, so the card and both overlays are
                // reset from their swipe state.
                viewHolder.itemView.setAlpha(1f);
                myHolder.lvItemOneDisslike.setAlpha(0f);
                myHolder.lvItemOneCollection.setAlpha(0);
                // Only a right swipe acts on the posting; a left swipe only resets the visuals.
                if (direction == ItemTouchHelper.RIGHT) { /*右*/
                    // An empty stored userId means no user is logged in; the dialog offers the
                    // login screen instead of collecting.
                    if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                        new Dialog(mContext, "登录", "请登录", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        });
                    } else {
                        // The collection request is made only from the AuthenticationUtils
                        // callback, with "3" and "0" passed as given, and the server's message is
                        // shown as a toast.
                        new AuthenticationUtils(1, mContext, new AuthenticationUtils.AuthenticationState() {
                            @Override
                            public void state(int state) {
                                HttpUtils.collection(getActivity(), "3", bean.getPostId(), "0", new HttpCallBack() {
                                    @Override
                                    public void CallBack(String result) {
                                        RootBean rootBean = new Gson().fromJson(result, RootBean.class);
                                        Toast.makeText(mContext, rootBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });
                    }
                }
            }

            @Override
            public void claerDatas() {
                // Called when the stack runs out. The list is emptied and the next page is
                // requested; for example, after page 1's ten cards are swiped away, page becomes 2
                // and rows stays 10.
                list.clear();
                page++;
                initData();
            }
        });

        // Attaching the helper routes rvOne's drag and swipe gestures to SwipeCallBack.
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rvOne);


        CardConfig.MAX_SHOW_COUNT = 4;
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The image opens the posting's details by postId. The call button opens chat
                // after the same login and authentication checks as a right swipe.
                switch (view.getId()) {
                    case R.id.iv_item_one_img:  /*查看职位详情*/
                        startActivity(new Intent(getActivity(), SeekerDetailsActivity.class)
                                .putExtra("postId", list.get(position).getPostId()));
                        break;
                    case R.id.iv_item_one_call: /*聊天*/
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                            new Dialog(mContext, "登录", "请登录", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                }
                            });
                        } else {
                            new AuthenticationUtils(1, mContext, new AuthenticationUtils.AuthenticationState() {
                                @Override
                                public void state(int state) {
                                    // The posting's userId is passed as the chat id.
                                    startActivity(new Intent(getActivity(), ChatActivity.class)
                                            .putExtra("huanxinId",
                                                    list.get(position).getUserId() + ""));
                                }
                            });
                        }
                        break;
                }
            }
        });
    }

    /*个人信息*/
    private void gerPersonMessage(final String huanxinId) {
        // Nothing is requested without a stored userId.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            Map<String, String> map = new HashMap<>();
            map.put("userId", SharedPreferenceUtil.getStringData("userId"));
            OkHttpUtils
                    .post()
                    .url(MyUrl.getJobApplicant)
                    .params(map)
                    .tag(this)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            UtilBox.TER(getActivity());
                        }

                        @Override
                        public void onResponse(String response) {
                            UtilBox.Log("求职者个人信息" + response);
                            SeekerUserInfoGetBean userInfoGetBean = new Gson().fromJson(response, SeekerUserInfoGetBean.class);
                            if (userInfoGetBean.getResultCode() == 0) {
                                // Profile completeness is checked before certification, so an
                                // incomplete profile never reaches the certification message. Only
                                // when neither flag is "0" does chat open with huanxinId.
                                if ("0".equals(userInfoGetBean.getData().getIsWanShen())) {
                                    Toast.makeText(mContext, "请完善个人资料", Toast.LENGTH_SHORT).show();
                                } else if ("0".equals(userInfoGetBean.getData().getIsRenZheng())) {
                                    Toast.makeText(getActivity(), "请先通过个人认证审核", Toast.LENGTH_SHORT).show();
                                } else {
                                    startActivity(new Intent(getActivity(), ChatActivity.class).putExtra("huanxinId", huanxinId));
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending requests tagged with this fragment, which covers the list, filter and
        // profile requests, before the views are unbound.
        OkHttpUtils.getInstance().cancelTag(this);
        unbinder.unbind();
    }
}
