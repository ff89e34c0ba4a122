/*
 * Shows script listings from the server as a swipeable deck of cards, loaded page by page, with a
 * filter popup whose sections are also loaded from the server. onCreateView binds the views and
 * sets up the adapter, swipe handling and click handling in initView. It then requests the first
 * page and starts the chain of filter-section requests. The fields list, page and the four filter
 * ids are shared state: filter changes and event-bus refreshes reset page to 1, while data
 * requests from the swipe callback move it forward. A right swipe collects a script after login
 * and authentication checks, and returning from the details screen refreshes collect counts in
 * place.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.login.LoginActivity;
import com.belvoro.bjzpseekers.activity.recruit.ScriptDetailsActivity;
import com.belvoro.bjzpseekers.adapter.recruit.ScriptAdapter;
import com.belvoro.bjzpseekers.bean.RootBean;
import com.belvoro.bjzpseekers.bean.ScreenBean;
import com.belvoro.bjzpseekers.bean.ScriptBean;
import com.belvoro.bjzpseekers.bean.TakelocationlistBean;
import com.belvoro.bjzpseekers.http.HttpCallBack;
import com.belvoro.bjzpseekers.http.HttpUtils;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.Call;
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

public class ScriptFragment extends Fragment {

    /**
     * Set in onAttach and used for dialogs, toasts and request tags, so it is only usable while
     * the fragment is attached.
     */
    Context mContext;
    @BindView(R.id.rv_script)
    RecyclerView rvScript;
    @BindView(R.id.iv_script_noData)
    ImageView ivScriptNoData;
    @BindView(R.id.iv_script_class)
    ImageView ivScriptClass;

    ScriptAdapter adapter;

    /**
     * One-based page number sent with each list request; when it is 1, the response replaces the
     * list instead of adding to it.
     */
    int page = 1;

    /**
     * The same instance is given to the adapter and to SwipeCallBack, so it must be changed in
     * place; reassigning it would leave both still holding the old list.
     */
    List<ScriptBean.DataBean> list = new ArrayList<>();

    /**
     * Filled asynchronously by the takelocationlist chain, one section per response, so opening
     * the popup before the chain ends shows only the sections received so far.
     */
    List<ScreenBean> listScreen = new ArrayList<>();

    /**
     * Last selection string returned by ScreenPW, passed back into it on the next open; empty
     * means no filter was chosen.
     */
    String classId = "";


    //筛选条件
    String positionId = "0";
    /**
     * These ids are sent unchanged with every list request; "0" matches the 全部 entry that
     * takelocationlist puts first in each section, so it means no restriction.
     */
    String experienceId = "0";
    String themeId = "0";
    String VolumeId = "0";
    Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View thisView = inflater.inflate(R.layout.fragment_script, null);
        // Binding must come before initView, which uses the bound RecyclerView; the bindings are
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, thisView);
        // The guard avoids a second register call when the view is recreated but the fragment
        // instance is still registered, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        ScriptList();
        // Cleared before the chain starts so that a recreated view does not add a second set of
        // sections; tag 2 with type "5" starts the chain 5→6→7→8.
        listScreen.clear();
        takelocationlist(2, "5");
        return thisView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(String class_id) {
        // Only the "script" event is handled, and only while the empty-state image is showing, so
        // a deck that has cards is left alone; page goes back to 1 so the reload starts from the
        // first page.
        if ("script".equals(class_id)) {
            if (ivScriptNoData.getVisibility() == View.VISIBLE) {
                list.clear();
                page = 1;
                ScriptList();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the card deck: the adapter over the shared list, SwipeLayoutManager for stacked
     * cards, and an ItemTouchHelper driven by SwipeCallBack, which reports drag progress, finished
     * swipes and requests for new data through the listener below.
     */
    private void initView() {
        adapter = new ScriptAdapter(getActivity(), list);
        rvScript.setAdapter(adapter);
        rvScript.setLayoutManager(new SwipeLayoutManager());
        CardConfig.initConfig(getActivity());

        ItemTouchHelper.Callback callback = new SwipeCallBack(rvScript, adapter, list, new SwipeListener() {
            @Override
            public void swipeing(int direction, RecyclerView.ViewHolder viewHolder, float xFraction) {
                ScriptAdapter.ViewHolder myHolder = (ScriptAdapter.ViewHolder) viewHolder;
                // The card fades only a little while dragged: at xFraction 0.5 its alpha is 1 -
                // 0.5*0.2 = 0.9, and a full swipe takes it down to 0.8, while the matching
                // overlay's alpha follows |xFraction| directly.
                viewHolder.itemView.setAlpha(1 - Math.abs(xFraction) * 0.2f);
                if (ItemTouchHelper.LEFT == direction) {
                    //不喜欢
                    myHolder.itemLlayoutScriptDisslike.setVisibility(View.VISIBLE);
                    myHolder.itemLlayoutScriptDisslike.setAlpha(Math.abs(xFraction));
                } else if (ItemTouchHelper.RIGHT == direction) {
                    //喜欢
                    myHolder.itemLlayoutScriptCollection.setAlpha(Math.abs(xFraction));
                    myHolder.itemLlayoutScriptCollection.setVisibility(View.VISIBLE);
                } else {
                    //rv松开
                    myHolder.itemLlayoutScriptCollection.setVisibility(View.GONE);
                    myHolder.itemLlayoutScriptCollection.setAlpha(0);
                    myHolder.itemLlayoutScriptDisslike.setVisibility(View.GONE);
                    myHolder.itemLlayoutScriptDisslike.setAlpha(0);
                }
            }

            @Override
            public void swiped(int direction, RecyclerView.ViewHolder viewHolder, Object o) {
                // The swiped item arrives as an Object and is cast to the list's element type; it
                // is final so the nested callbacks can read it.
                final ScriptBean.DataBean bean = (ScriptBean.DataBean) o;
                ScriptAdapter.ViewHolder myHolder = (ScriptAdapter.ViewHolder) viewHolder;

                //恢复透明度
                viewHolder.itemView.setAlpha(1.0f);
                // The overlays are reset along with the card because RecyclerView can reuse this
                // ViewHolder for another card.
                myHolder.itemLlayoutScriptDisslike.setAlpha(0);
                myHolder.itemLlayoutScriptCollection.setAlpha(0);


                // Only a right swipe leads to a request here; a left swipe makes no call from this
                // method.
                if (ItemTouchHelper.RIGHT == direction) {
                    //喜欢
                    if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                        new Dialog(mContext, "登录", "请登录", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        });
                        return;
                    }

                    // The collect request is sent from inside the AuthenticationUtils callback;
                    // the state value is not checked, so every call of the callback sends it.
                    new AuthenticationUtils(0, mContext, new AuthenticationUtils.AuthenticationState() {
                        @Override
                        public void state(int state) {
                            HttpUtils.collection(getActivity(), "1", bean.getScriptId(), "0", new HttpCallBack() {
                                @Override
                                public void CallBack(String callBack) {
                                    // The server's msg is shown as-is whether or not the collect
                                    // worked; this local bean hides the outer swiped bean inside
                                    // the callback.
                                    RootBean bean = new Gson().fromJson(callBack, RootBean.class);
                                    Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });

                }
            }

            @Override
            public void claerDatas() {
                // Empties the shared list and asks for the next page; because page is then above
                // 1, the response is added to the emptied list, so the deck holds only that page.
                list.clear();
                page = page + 1;
                ScriptList();
            }
        });

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);

        itemTouchHelper.attachToRecyclerView(rvScript);

        // CardConfig keeps this as a static field, so the value applies to every user of
        // CardConfig, not only this deck.
        CardConfig.MAX_SHOW_COUNT = 4;

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Clicks are told apart by the id of the clicked view; position is an index into
                // the shared list.
                switch (v.getId()) {

                    case R.id.item_iv_script_pic:
                        // Request code 1 is the code onActivityResult checks before it refreshes
                        // the collect counts.
                        startActivityForResult(new Intent(getActivity(), ScriptDetailsActivity.class)
                                .putExtra("scriptId", list.get(position).getScriptId()), 1);
                        break;

                    case R.id.item_iv_script_call:
                        // Calling needs, in order, a stored userId, a non-empty phone number and
                        // then authentication; each failed check ends the click with a dialog or a
                        // toast.
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                            new Dialog(mContext, "登录", "请登录", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                }
                            });
                            return;
                        }
                        if (TextUtils.isEmpty(list.get(position).getScriptPhone())) {
                            Toast.makeText(mContext, "暂无联系方式", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        new AuthenticationUtils(0, mContext, new AuthenticationUtils.AuthenticationState() {
                            @Override
                            public void state(int state) {
                                new Call(mContext, list.get(position).getScriptPhone());
                            }
                        });
                        break;
                }
            }


        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted, cancel included; only the request code of the picture click
        // is checked.
        if (requestCode == 1) {
            ScriptListNum();
        }
    }

    @OnClick({R.id.iv_script_class})
    public void OnClick(View v) {
        switch (v.getId()) {

            case R.id.iv_script_class:

                // Gives the popup the loaded sections, the type 2 and the previous classId; the
                // listener gets the new selection string.
                new ScreenPW(mContext, ivScriptClass, listScreen, 2, classId, new ScreenPW.setOnScreenClickListener() {
                    @Override
                    public void onClick(String str) {

                        classId = str;

                        UtilBox.Log("筛选:" + str);

                        if (TextUtils.isEmpty(str)) {

                            positionId = "0";
                            experienceId = "0";
                            themeId = "0";
                            VolumeId = "0";
                        } else {

                            // A non-empty selection must hold at least four comma-separated ids in
                            // section order 职位, 题材, 体量, 经验, which is why index 1 goes to themeId
                            // and index 3 to experienceId; for example "3,0,7,2" gives positionId
                            // 3, themeId 0, VolumeId 7, experienceId 2.
                            String[] string = str.split(",");

                            positionId = string[0];
                            themeId = string[1];
                            VolumeId = string[2];
                            experienceId = string[3];

                        }

                        // Going back to page 1 makes the response replace the current deck instead
                        // of adding to it.
                        page = 1;
                        ScriptList();
                    }
                });
                break;
        }
    }

    //剧本服务筛选条件
    private void takelocationlist(final int tag, final String type) {
        // Fetches one filter section for the given type. On success it adds the section to
        // listScreen and only then requests the next type, so sections arrive strictly in order.
        // An error or a non-zero resultCode stops the chain, leaving the sections loaded so far.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", type);

        OkHttpUtils.post().url(MyUrl.getClassList).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("筛选条件" + type + response);

                TakelocationlistBean bean = new Gson().fromJson(response, TakelocationlistBean.class);


                if (bean.getResultCode() == 0) {
                    //默认选中第一条
                    List<TakelocationlistBean.DataBean> takeLocation = new ArrayList<>();

                    // A 全部 entry with classId "0" is added first and marked as chosen, which
                    // matches the "0" default of the filter ids.
                    TakelocationlistBean.DataBean dataBean = new TakelocationlistBean.DataBean();
                    dataBean.setClassId("0");
                    dataBean.setClassName("全部");
                    dataBean.setChoice(true);
                    takeLocation.add(dataBean);

                    takeLocation.addAll(bean.getData());

                    // tag picks the chain: for tag 1 the types run 1→2→3→4, for tag 0 they run
                    // 1→2→9→10→11, and for tag 2 they run 5→6→7→8; a type not listed for its tag
                    // adds no section.
                    if (tag == 1)      //求职
                    {
                        if ("1".equals(type)) {

                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("学历");
                            screenBean.setTakelocationlist(takeLocation);
                            listScreen.add(screenBean);
                            takelocationlist(tag, "2");

                        } else if ("2".equals(type)) {

                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("经验");
                            screenBean.setTakelocationlist(takeLocation);
                            listScreen.add(screenBean);
                            takelocationlist(tag, "3");

                        } else if ("3".equals(type)) {

                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("片酬电影/剧集");
                            screenBean.setTakelocationlist(takeLocation);
                            listScreen.add(screenBean);
                            takelocationlist(tag, "4");

                        } else if ("4".equals(type)) {

                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("求职状态");
                            screenBean.setTakelocationlist(takeLocation);
                            listScreen.add(screenBean);

                        }

                    } else if (tag == 0)
                    {
                        if ("1".equals(type)) {

                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("学历");
                            screenBean.setTakelocationlist(takeLocation);
                            listScreen.add(screenBean);
                            takelocationlist(tag, "2");

                        } else if ("2".equals(type)) {

                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("经验");
                            screenBean.setTakelocationlist(takeLocation);
                            listScreen.add(screenBean);
                            takelocationlist(tag, "9");

                        } else if ("9".equals(type)) {

                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("融资阶段");
                            screenBean.setTakelocationlist(takeLocation);
                            listScreen.add(screenBean);
                            takelocationlist(tag, "10");

                        } else if ("10".equals(type)) {

                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("人员规模");
                            screenBean.setTakelocationlist(takeLocation);
                            listScreen.add(screenBean);
                            takelocationlist(tag, "11");

                        } else if ("11".equals(type)) {

                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("行业");
                            screenBean.setTakelocationlist(takeLocation);
                            listScreen.add(screenBean);
                        }
                    } else if (tag == 2)     //剧本
                    {
                        if ("5".equals(type)) {

                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("职位");
                            screenBean.setTakelocationlist(takeLocation);
                            listScreen.add(screenBean);
                            takelocationlist(tag, "6");

                        } else if ("6".equals(type)) {

                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("题材");
                            screenBean.setTakelocationlist(takeLocation);
                            listScreen.add(screenBean);
                            takelocationlist(tag, "7");

                        } else if ("7".equals(type)) {

                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("体量");
                            screenBean.setTakelocationlist(takeLocation);
                            listScreen.add(screenBean);
                            takelocationlist(tag, "8");

                        } else if ("8".equals(type)) {

                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("经验");
                            screenBean.setTakelocationlist(takeLocation);
                            listScreen.add(screenBean);
                        }
                    }
                }
            }
        });
    }



    /**
     * Requests one page of 10 scripts for the current page and filter ids. On success, a page-1
     * response replaces the list and any other page is added to it. The adapter is then notified,
     * and either the empty-state image or the deck is shown.
     */
    private void ScriptList() {

        Map<String, String> map = new HashMap<>();

        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("positionId", positionId);
        map.put("experienceId", experienceId);
        map.put("themeId", themeId);
        map.put("VolumeId", VolumeId);
        map.put("page", page + "");
        map.put("rows", "10");


        OkHttpUtils.post().url(MyUrl.ScriptList).params(map).tag(getActivity()).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(getActivity());
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("剧本服务" + response);

                ScriptBean bean = new Gson().fromJson(response, ScriptBean.class);

                if (bean.getResultCode() == 0) {

                    if (page == 1)
                        list.clear();

                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();

                    // A late response can arrive after onDestroyView has set these views to null,
                    // so visibility is only changed while both still exist.
                    if (ivScriptNoData == null || rvScript == null) {
                        return;
                    }

                    // An empty list swaps the deck for the image; refreshEventBus reloads only in
                    // this state.
                    if (list.size() == 0) {
                        ivScriptNoData.setVisibility(View.VISIBLE);
                        rvScript.setVisibility(View.GONE);
                    } else {
                        ivScriptNoData.setVisibility(View.GONE);
                        rvScript.setVisibility(View.VISIBLE);
                    }

                }
            }
        });


    }


    //剧本收藏数量刷新
    private void ScriptListNum() {

        // Reloads page 1 with 10000 rows under the same filters to get fresh collect counts. Each
        // count is copied onto the card in the shared list with the same scriptId, so cards keep
        // their order and position. For example, a card with id "12" takes the count of the
        // returned item "12". Cards missing from the response keep their old count.
        Map<String, String> map = new HashMap<>();

        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("positionId", positionId);
        map.put("experienceId", experienceId);
        map.put("themeId", themeId);
        map.put("VolumeId", VolumeId);
        map.put("page", "1");
        map.put("rows", "10000");


        OkHttpUtils.post().url(MyUrl.ScriptList).params(map).tag(getActivity()).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(getActivity());
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("剧本服务" + response);

                ScriptBean bean = new Gson().fromJson(response, ScriptBean.class);

                if (bean.getResultCode() == 0) {

                    List<ScriptBean.DataBean> mList = new ArrayList<>();

                    mList.addAll(bean.getData());

                    // Each card is compared with every returned item, so the work grows with the
                    // size of the list times the size of the result.
                    for (int i = 0; i < list.size(); i++) {
                        for (int i1 = 0; i1 < mList.size(); i1++) {
                            if (TextUtils.equals(list.get(i).getScriptId(), mList.get(i1).getScriptId())) {
                                list.get(i).setScriptCollectNum(mList.get(i1).getScriptCollectNum());
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null; the null check in ScriptList depends on this.
        unbinder.unbind();
    }
}
