/*
 * Search screen that shows results as swipeable cards, in one of two modes chosen by the "style"
 * intent extra: 1 searches talent listings into zpList, and any other value searches job posts
 * into qzList. The adapter and SwipeCallBack are built around the list for the chosen mode, and
 * both loaders fill that list in place and then notify the adapter. Submitting the keyboard action
 * starts a search at page 1, claerDatas fetches the next page, a right swipe saves the card
 * through HttpUtils.collection, and taps on a card open its details or a chat.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.activity.ChatActivity;
import com.belvoro.bjzpseekers.activity.login.LoginActivity;
import com.belvoro.bjzpseekers.activity.recruit.ActorDetailsActivity;
import com.belvoro.bjzpseekers.adapter.SearchAdapter;
import com.belvoro.bjzpseekers.bean.QZHomeBean;
import com.belvoro.bjzpseekers.bean.RootBean;
import com.belvoro.bjzpseekers.bean.ZPHomeBean;
import com.belvoro.bjzpseekers.http.HttpCallBack;
import com.belvoro.bjzpseekers.http.HttpUtils;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.Dialog;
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

public class SearchActivity extends BaseActivity {
    @BindView(R.id.iv_back_search)
    ImageView ivBackSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.activity_search)
    LinearLayout activitySearch;
    @BindView(R.id.iv_search_null)
    ImageView ivSearchNull;
    SearchAdapter adapter;
    /**
     * Results for style 1; only this list goes to the adapter and swipe callback in that mode,
     * though claerDatas empties both lists.
     */
    List<ZPHomeBean.DataBean.DataListBean> zpList = new ArrayList<>();
    List<QZHomeBean.DataBean.DataListBean> qzList = new ArrayList<>();
    /**
     * Next page to request; reset to 1 by a new search and incremented by claerDatas.
     */
    int page = 1;
    int style = 0;//0-求职  1-招聘
    String searchStr = "";


    @Override
    public int setBaseView() {
        return R.layout.activity_search;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE resizes the layout to the space above the soft keyboard instead of panning
        // it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ButterKnife.bind(this);
        // Must be read before initView, which picks the list and adapter mode from it.
        style = getIntent().getIntExtra("style", 0);
        initView();
        if (style == 1) {
            etSearch.setHint("请输入职位搜索");
        } else {
            etSearch.setHint("请输入职位或公司名称");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the soft keyboard on every pause, so a keyboard opened for the search field goes
        // away when details or chat come to the front.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    private void initView() {
        if (style == 1) {
            adapter = new SearchAdapter(this, zpList, style);
            rvSearch.setAdapter(adapter);
        } else {
            adapter = new SearchAdapter(this, qzList, style);
            rvSearch.setAdapter(adapter);
        }
        rvSearch.setLayoutManager(new SwipeLayoutManager());
        CardConfig.initConfig(this);
        // The swipe callback gets the same list that was chosen for the adapter, selected by the
        // same style check.
        ItemTouchHelper.Callback callback = new SwipeCallBack(rvSearch,
                adapter, style == 1 ? zpList : qzList, new SwipeListener() {
            @Override
            public void swipeing(int direction, RecyclerView.ViewHolder viewHolder, float xFraction) {
                SearchAdapter.ViewHolder myHolder = (SearchAdapter.ViewHolder) viewHolder;

                // The card fades as it is dragged: alpha is 1 − |xFraction| × 0.2, so at xFraction
                // 0.5 it is 0.9 and at a full drag of 1.0 it is 0.8.
                viewHolder.itemView.setAlpha(1 - Math.abs(xFraction) * 0.2f);
                // Left drags reveal the dislike overlay and right drags the collection overlay,
                // each with opacity equal to the drag fraction; any other direction hides both and
                // zeroes their opacity.
                if (direction == ItemTouchHelper.LEFT) {//向左
                    myHolder.lvItemOneDisslike.setVisibility(View.VISIBLE);
                    myHolder.lvItemOneDisslike.setAlpha(Math.abs(xFraction));
                } else if (direction == ItemTouchHelper.RIGHT) {//向右
                    myHolder.lvItemOneCollection.setAlpha(Math.abs(xFraction));
                    myHolder.lvItemOneCollection.setVisibility(View.VISIBLE);
                } else {
                    myHolder.lvItemOneCollection.setVisibility(View.GONE);
                    myHolder.lvItemOneDisslike.setVisibility(View.GONE);
                    myHolder.lvItemOneDisslike.setAlpha(0f);
                    myHolder.lvItemOneCollection.setAlpha(0f);
                }
            }

            @Override
            public void swiped(int direction, RecyclerView.ViewHolder viewHolder, Object o) {
                SearchAdapter.ViewHolder myHolder = (SearchAdapter.ViewHolder) viewHolder;

                // Card and overlay opacity are restored first, because RecyclerView may reuse this
                // holder for another card.
                viewHolder.itemView.setAlpha(1f);
                myHolder.lvItemOneDisslike.setAlpha(0f);
                myHolder.lvItemOneCollection.setAlpha(0f);
                // Only a right swipe has an effect here; a left swipe just resets the opacities
                // above.
                if (direction == ItemTouchHelper.RIGHT) {
                    //收藏
                    if (style == 1) {
                        ZPHomeBean.DataBean.DataListBean bean = (ZPHomeBean.DataBean.DataListBean) o;
                        // Style 1 saves the talent by its peopleId with first argument "0"; the
                        // job-post branch below passes "3" and the postId. Either way the server's
                        // message is shown as a toast.
                        HttpUtils.collection(SearchActivity.this, "0", bean.getPeopleId(), "0", new HttpCallBack() {
                            @Override
                            public void CallBack(String callBack) {
                                RootBean bean = new Gson().fromJson(callBack, RootBean.class);
                                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        });

                    } else {
                        QZHomeBean.DataBean.DataListBean bean = (QZHomeBean.DataBean.DataListBean) o;
                        HttpUtils.collection(SearchActivity.this, "3", bean.getPostId(), "0", new HttpCallBack() {
                            @Override
                            public void CallBack(String callBack) {
                                RootBean bean = new Gson().fromJson(callBack, RootBean.class);
                                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }

            // Requests the next page: page is incremented and both lists are emptied before
            // loading, so the loader's page == 1 clear is skipped and the new page fills the empty
            // list.
            @Override
            public void claerDatas() {
                page++;
                zpList.clear();
                qzList.clear();
                if (style == 1) {
                    initData();
                } else {
                    initData2();
                }
            }
        });
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rvSearch);
        // CardConfig.MAX_SHOW_COUNT is a static field, so the value 4 set here is shared with
        // every other user of CardConfig.
        CardConfig.MAX_SHOW_COUNT = 4;
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.iv_item_one_img:
                        if (style == 1) {
                            // In style 1 both extras carry the talent's peopleId; job posts pass
                            // only postId.
                            startActivity(new Intent(SearchActivity.this, ActorDetailsActivity.class)
                                    .putExtra("postId", zpList.get(position).getPeopleId())
                                    .putExtra("peopleId", zpList.get(position).getPeopleId()));
                        } else {
                            startActivity(new Intent(SearchActivity.this, SeekerDetailsActivity.class).putExtra("postId", qzList.get(position).getPostId()));
                        }
                        break;
                    case R.id.iv_item_one_call:
                        // An empty stored userId counts as logged out, and a dialog offers the
                        // login screen instead of opening a chat.
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                            new Dialog(mContext, "登录", "请登录", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                }
                            });
                        } else {
                            if (style == 1) {
                                // The chat id is the talent's id, or the poster's user id, converted to a String.
                                startActivity(new Intent(SearchActivity.this, ChatActivity.class).putExtra("huanxinId", zpList.get(position).getPeopleId() + ""));
                            } else {
                                startActivity(new Intent(SearchActivity.this, ChatActivity.class).putExtra("huanxinId", qzList.get(position).getUserId() + ""));
                            }
                        }
                        break;
                }
            }
        });
        ivBackSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The keyboard is hidden for every editor action, even ones that do not start a
                // search.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

                // A search runs for the Send action or for an Enter key event; keyEvent is null
                // for plain IME actions, hence the null check. Returning true marks the action as
                // handled.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (keyEvent != null
                        && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    searchStr = etSearch.getText().toString();
                    // A new search starts at page 1, so the response handler replaces the list
                    // instead of appending to it.
                    page = 1;
                    if (style == 1) {
                        initData();
                    } else {
                        initData2();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Loads one page of talent listings for style 1 from MyUrl.main. The query text is read from
     * the field at call time, every filter id is sent as an empty string, and the stored userId is
     * sent too.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        // A cityName extra of "全国" is sent as an empty cityCode; any other value, including a
        // missing extra, is passed through unchanged.
        map.put("cityCode", "全国".equals(getIntent().getStringExtra("cityName")) ? "" : getIntent().getStringExtra("cityName"));
        map.put("searchStr", etSearch.getText().toString());
        map.put("degreeId", "");
        map.put("experienceId", "");
        map.put("scaleId", "");
        map.put("financingId", "");
        map.put("industryId", "");
        map.put("page", page + "");
        map.put("rows", "10");
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("" + map);
        OkHttpUtils.post().url(MyUrl.main).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // A network failure only triggers UtilBox.TER; the list and empty-state views stay
                // as they were.
                UtilBox.TER(SearchActivity.this);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("招聘搜索" + response);
                ZPHomeBean bean = new Gson().fromJson(response, ZPHomeBean.class);
                // Result code 0 means success; any other code leaves the list and views unchanged
                // and shows no message.
                if (bean.getResultCode() == 0) {

                    // Page 1 replaces the list; later pages are appended, though claerDatas has
                    // already emptied it by then.
                    if (page == 1) {
                        zpList.clear();
                    }
                    zpList.addAll(bean.getData().getDataList());
                    adapter.notifyDataSetChanged();

                    // An empty list after the update swaps the card view for the no-results image,
                    // for example when a first-page search finds no matches.
                    if (zpList.size() == 0) {
                        ivSearchNull.setVisibility(View.VISIBLE);
                        rvSearch.setVisibility(View.GONE);
                    } else {
                        ivSearchNull.setVisibility(View.GONE);
                        rvSearch.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    /**
     * Loads one page of job posts for any style other than 1 from MyUrl.postList; unlike initData
     * it sends every filter id as "0", sends no userId, and tags the request with mContext.
     */
    private void initData2() {

        Map<String, String> map = new HashMap<>();
        map.put("cityCode", "全国".equals(getIntent().getStringExtra("cityName")) ? "" : getIntent().getStringExtra("cityName"));
        map.put("searchStr", etSearch.getText().toString());
        map.put("degreeId", "0");
        map.put("experienceId", "0");
        map.put("scaleId", "0");
        map.put("financingId", "0");
        map.put("industryId", "0");
        map.put("page", page + "");
        map.put("rows", "10");
        OkHttpUtils.post().url(MyUrl.postList).params(map).tag(this.mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(SearchActivity.this.mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("求职首页" + response);
                QZHomeBean bean = new Gson().fromJson(response, QZHomeBean.class);
                // Same handling as initData's response: clear on page 1, append, notify, then
                // toggle the empty-state image.
                if (bean.getResultCode() == 0) {
                    if (page == 1) {
                        qzList.clear();
                    }
                    qzList.addAll(bean.getData().getDataList());
                    adapter.notifyDataSetChanged();

                    if (qzList.size() == 0) {
                        ivSearchNull.setVisibility(View.VISIBLE);
                        rvSearch.setVisibility(View.GONE);
                    } else {
                        ivSearchNull.setVisibility(View.GONE);
                        rvSearch.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
