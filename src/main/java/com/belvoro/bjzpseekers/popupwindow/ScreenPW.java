/*
 * Shows a full-screen filter sheet at the bottom of a parent view, listing groups of options in a
 * RecyclerView where each group holds one selected option. The groups either come from the caller
 * or, when none are passed, are fetched one after another from the class-list endpoint, with the
 * order of request types chosen by tag. Tapping an option moves its group's selection to it, reset
 * selects the first option of every group, and confirm joins the class ids of all selected options
 * with commas for the listener. The adapter, the click handlers and the network callbacks all read
 * and change the same list objects.
 */
package com.belvoro.bjzpseekers.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.adapter.recruit.ScreenAdapter;
import com.belvoro.bjzpseekers.bean.ScreenBean;
import com.belvoro.bjzpseekers.bean.TakelocationlistBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.OnItemClickListener2;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ScreenPW extends PopupWindow {
    Context mContext;
    ScreenAdapter screenAdapter;
    /**
     * Backs the adapter directly, so groups added by the fetch chain appear once the adapter is
     * notified.
     */
    List<ScreenBean> list;
    /**
     * Comma-separated ids of an earlier choice, applied by initOldData only after fetched groups
     * are loaded; a caller-supplied list is left as it is.
     */
    String classId;

    public ScreenPW(Context context, View parent, List<ScreenBean> mList, int tag, String classId, final setOnScreenClickListener onDialogClick) {
        super(context);
        mContext = context;
        this.classId = classId;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_screen, null);
        RecyclerView pwRvScreen = view.findViewById(R.id.pw_rv_screen);
        // A supplied list is used as is, and the handlers below change its selection flags in
        // place.
        if (mList != null) {
            list = mList;
        } else {
            list = new ArrayList<>();
        }
        screenAdapter = new ScreenAdapter(mContext, list);
        pwRvScreen.setLayoutManager(new LinearLayoutManager(mContext));
        pwRvScreen.setAdapter(screenAdapter);
        // The adapter is attached to the empty list first, and the fetch fills that list
        // asynchronously.
        if (mList == null) {
            initData(tag);
        }
        screenAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position1, int position2) {
                // Clears every flag in the tapped group before setting the tapped option, which
                // keeps one choice per group and leaves other groups untouched.
                for (int i = 0; i < list.get(position1).getTakelocationlist().size(); i++) {
                    list.get(position1).getTakelocationlist().get(i).setChoice(false);
                }
                list.get(position1).getTakelocationlist().get(position2).setChoice(true);
                screenAdapter.notifyDataSetChanged();
            }
        });
        //设置弹窗的View
        this.setContentView(view);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // The popup shows itself from the constructor, so callers do not call show.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Any touch not consumed by a child, including one on the transparent area around the
        // content, closes the popup.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ScreenPW.this.dismiss();
                return true;
            }
        });
        view.findViewById(R.id.pw_tv_sreen_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenPW.this.dismiss();
                StringBuffer classIdBuffer = new StringBuffer();
                // Walks the groups in list order, so the ids come out in group order, the same
                // order initOldData expects when matching them back.
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getTakelocationlist().size(); j++) {
                        if (list.get(i).getTakelocationlist().get(j).isChoice()) {
                            // The first id is appended bare and later ones with a leading comma,
                            // so no separator is left over; with nothing selected the result is an
                            // empty string.
                            if (TextUtils.isEmpty(classIdBuffer)) {
                                classIdBuffer.append(list.get(i).getTakelocationlist().get(j).getClassId());
                            } else {
                                classIdBuffer.append("," + list.get(i).getTakelocationlist().get(j).getClassId());
                            }
                        }
                    }
                }
                onDialogClick.onClick(classIdBuffer.toString());
            }
        });
        view.findViewById(R.id.pw_tv_sreen_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getTakelocationlist().size(); j++) {
                        // For fetched groups, index 0 is the prepended all option with class id 0.
                        if (j == 0) {
                            list.get(i).getTakelocationlist().get(j).setChoice(true);
                        } else {
                            list.get(i).getTakelocationlist().get(j).setChoice(false);
                        }
                    }
                }
                screenAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Chooses the first request type for the tag: tags 1 and 0 both start at type 1 and tag 2
     * starts at type 5. Any other tag fetches nothing, and the list stays empty.
     */
    private void initData(int tag) {
        if (tag == 1) {  //求职者
            takelocationlist(tag, "1");
        } else if (tag == 0) { //企业
            takelocationlist(tag, "1");
        } else if (tag == 2) {
            takelocationlist(tag, "5");
        }
    }

    /**
     * 处理旧的选择内容
     */
    private void initOldData() {
        // With no earlier choice, every group falls back to its first option.
        if (TextUtils.isEmpty(classId)) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < list.get(i).getTakelocationlist().size(); j++) {
                    list.get(i).getTakelocationlist().get(j).setChoice(false);
                }
                list.get(i).getTakelocationlist().get(0).setChoice(true);
            }
        } else {
            // Ids are matched by position, with ids[i] looked up only in group i, so classId needs
            // at least one id per group in group order. For classId "0,3" over two groups, group 0
            // selects its id-0 entry and group 1 selects its id-3 entry.
            String[] ids = classId.split(",");
            for (int i = 0; i < list.size(); i++) {
                boolean found = false;
                for (int j = 0; j < list.get(i).getTakelocationlist().size(); j++) {
                    if (list.get(i).getTakelocationlist().get(j).getClassId().equals(ids[i])) {
                        list.get(i).getTakelocationlist().get(j).setChoice(true);
                        found = true;
                    } else {
                        list.get(i).getTakelocationlist().get(j).setChoice(false);
                    }
                }
                // An id not found in its group leaves the first option selected, so the group is
                // never left with no choice.
                if (!found) {
                    list.get(i).getTakelocationlist().get(0).setChoice(true);
                }
            }
        }
    }

    /**
     * Posts the user id and type. On success it adds one group and then requests the next type
     * from inside onResponse, so requests run one at a time and groups are added in a fixed order.
     * A failed request or a non-zero result code ends the chain, and no further groups are added.
     */
    private void takelocationlist(final int tag, final String type) {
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
                    // Each fetched group starts with an added all option with class id 0, followed
                    // by the server's entries, which is why reset and initOldData fall back to
                    // index 0.
                    List<TakelocationlistBean.DataBean> takeLocation = new ArrayList<>();
                    TakelocationlistBean.DataBean dataBean = new TakelocationlistBean.DataBean();
                    dataBean.setClassId("0");
                    dataBean.setClassName("全部");
                    takeLocation.add(dataBean);
                    takeLocation.addAll(bean.getData());
                    // Type order per tag: tag 1 runs 1, 2, 3, 4; tag 0 runs 1, 2, 9, 10, 11; tag 2
                    // runs 5, 6, 7, 8. Only the last type of each order restores the earlier
                    // choice and notifies the adapter.
                    if (tag == 1) {
                        if ("1".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("学历");
                            screenBean.setTakelocationlist(takeLocation);
                            list.add(screenBean);
                            takelocationlist(tag, "2");
                        } else if ("2".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("经验");
                            screenBean.setTakelocationlist(takeLocation);
                            list.add(screenBean);
                            takelocationlist(tag, "3");
                        } else if ("3".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("片酬电影/剧集");
                            screenBean.setTakelocationlist(takeLocation);
                            list.add(screenBean);
                            takelocationlist(tag, "4");
                        } else if ("4".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("求职状态");
                            screenBean.setTakelocationlist(takeLocation);
                            list.add(screenBean);

                            //处理旧的选择内容
                            initOldData();

                            screenAdapter.notifyDataSetChanged();
                        }
                    } else if (tag == 0) {
                        if ("1".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("学历");
                            screenBean.setTakelocationlist(takeLocation);
                            list.add(screenBean);
                            takelocationlist(tag, "2");
                        } else if ("2".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("经验");
                            screenBean.setTakelocationlist(takeLocation);
                            list.add(screenBean);
                            takelocationlist(tag, "9");
                        } else if ("9".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("融资阶段");
                            screenBean.setTakelocationlist(takeLocation);
                            list.add(screenBean);
                            takelocationlist(tag, "10");
                        } else if ("10".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("人员规模");
                            screenBean.setTakelocationlist(takeLocation);
                            list.add(screenBean);
                            takelocationlist(tag, "11");
                        } else if ("11".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("行业");
                            screenBean.setTakelocationlist(takeLocation);
                            list.add(screenBean);

                            //处理旧的选择内容
                            initOldData();

                            screenAdapter.notifyDataSetChanged();
                        }
                    } else if (tag == 2) {
                        if ("5".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("职位");
                            screenBean.setTakelocationlist(takeLocation);
                            list.add(screenBean);
                            takelocationlist(tag, "6");
                        } else if ("6".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("题材");
                            screenBean.setTakelocationlist(takeLocation);
                            list.add(screenBean);
                            takelocationlist(tag, "7");
                        } else if ("7".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("体量");
                            screenBean.setTakelocationlist(takeLocation);
                            list.add(screenBean);
                            takelocationlist(tag, "8");
                        } else if ("8".equals(type)) {
                            ScreenBean screenBean = new ScreenBean();
                            screenBean.setTitle("经验");
                            screenBean.setTakelocationlist(takeLocation);
                            list.add(screenBean);

                            //处理旧的选择内容
                            initOldData();

                            screenAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Receives the comma-joined class ids of the selected options, or an empty string when nothing
     * is selected.
     */
    public interface setOnScreenClickListener {
        void onClick(String classId);
    }
}
