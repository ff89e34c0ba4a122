/*
 * Lists the user's chat conversations from the Hyphenate chat SDK (EMClient) and shows a red dot
 * for unread notices. Each onResume rebuilds the shared dataList from the SDK's local
 * conversations. initData then asks the server for those ids' names and head images and refreshes
 * the adapter. A listener registered between onStart and onStop repeats the rebuild when messages
 * arrive. A separate request sets the red dot from the seeker's profile; tapping a row opens
 * ChatActivity, and the top bar opens the system message screen.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.bean.UserInfoBean;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.activity.ChatActivity;
import com.belvoro.bjzpseekers.adapter.recruit.ChatConversationAdapter;
import com.belvoro.bjzpseekers.bean.SeekerUserInfoGetBean;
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
 * 消息页面
 */
public class MsgActivity extends BaseActivity {
    /**
     * Comma-joined ids of the listed conversations, each followed by a comma, e.g. "5,9,". Every
     * initConversation rebuilds it, and initData's callback reads it to tell whether its reply
     * still matches the list.
     */
    private  String userIds = "";//用户环信id，用于请求用户信息
    @BindView(R.id.iv_img_msg)
    ImageView ivImgMsg;
    @BindView(R.id.lv_top_msg)
    LinearLayout lvTopMsg;
    @BindView(R.id.chatConversationRv)
    RecyclerView chatConversationRv;
    @BindView(R.id.flayout_recruit)
    FrameLayout flayoutRecruit;
    @BindView(R.id.red_point)
    ImageView red_point;
    private ChatConversationAdapter mChatConversationAdapter;
    private Map<String, EMConversation> mConversations;
    /**
     * The adapter receives this same list instance in initViews, so it must be cleared and
     * refilled in place, never replaced.
     */
    private List<UserInfoBean.DataBean.DataListBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Only onMessageReceived reacts. Read, delivered, recalled and changed events leave the list
     * as it is until the next rebuild.
     */
    EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            //收到消息，重新加载消息列表；SDK 在自己的线程回调，列表只在 UI 线程改
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initConversation();
                }
            });
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    /**
     * 显示标题栏
     *
     * @return
     */
    @Override
    public boolean showTitle() {
        return true;
    }

    /**
     * 基类中加载当前布局资源文件
     *
     * @return
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_msg;
    }

    /**
     * 返回标题栏文本
     *
     * @return
     */
    @Override
    public String setTitleText() {
        return "消息";
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is live only while the screen is visible. onStop removes it, and onResume
        // rebuilds the list to catch messages that arrived in between.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }
    @Override
    protected void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
    }
    @Override
    protected void onResume() {
        super.onResume();
        initConversation();
        initUnreadMsg();
    }
    /**
     * Asks the server for the seeker's profile under the stored userId and uses its notice field
     * for the red dot: 0 hides it, and any other value shows it. A nonzero result code changes
     * nothing.
     */
    private void initUnreadMsg() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.getJobApplicant).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }
            @Override
            public void onResponse(String response) {
                UtilBox.Log("求职者个人信息" + response);
                SeekerUserInfoGetBean bean = new Gson().fromJson(response, SeekerUserInfoGetBean.class);
                if (bean.getResultCode() == 0) {
                    if(bean.getData().getNotice()==0){
                        red_point.setVisibility(View.GONE);
                    }else {
                        red_point.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
    /**
     * Rebuilds dataList from each local conversation that has a last message, skipping ids "28"
     * and "0", and copies the unread count and last message. Example: conversations "5", "28" and
     * "9" with messages give two rows and userIds "5,9,". Names and images come only from
     * initData, which is also where the adapter is notified. When no conversation qualifies, no
     * request is sent.
     */
    private void initConversation() {
        // Clearing before the loop keeps a rebuild from adding a second row for the same
        // conversation.
        dataList.clear();
        userIds = "";
        mConversations = EMClient.getInstance().chatManager().getAllConversations();
        for (Map.Entry<String,EMConversation> value:mConversations.entrySet()){
            EMConversation conversation = value.getValue();

            if (!"28".equals(conversation.conversationId())&&!"0".equals(conversation.conversationId())&&conversation.getLastMessage()!=null){
                UserInfoBean.DataBean.DataListBean dataListBean = new UserInfoBean.DataBean.DataListBean();
                dataListBean.setHuanxinId(conversation.conversationId());
                dataListBean.setUnreadMsg(conversation.getUnreadMsgCount());
                dataListBean.setMessage(conversation.getLastMessage());
                Log.e("未读消息个数", "initConversation: " +  conversation.conversationId());
                dataList.add(dataListBean);
                userIds =userIds+ conversation.conversationId()+",";
            }
        }
        if (!TextUtils.isEmpty(userIds)){
            initData();
        }
    }

    private void initViews() {
        mChatConversationAdapter = new ChatConversationAdapter(mContext,dataList);
        chatConversationRv.setAdapter(mChatConversationAdapter);
        mChatConversationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Id "0" gets an extra "from" = "server" for ChatActivity; every other row passes
                // only its conversation id.
                if ("0".equals(dataList.get(position).getHuanxinId())){
                    startActivity(new Intent(mContext, ChatActivity.class).putExtra("huanxinId",dataList.get(position).getHuanxinId()).putExtra("from","server"));
                }else {
                    startActivity(new Intent(mContext, ChatActivity.class).putExtra("huanxinId",dataList.get(position).getHuanxinId()));
                }
            }
        });
    }

    private void initData() {
        // Drops the trailing comma, so "5,9," is sent as "5,9".
        Log.e("用户信息", "initData: " + userIds.substring(0,userIds.length()-1));
        HashMap<String,String> params = new HashMap<>();
        params.put("ids", userIds.substring(0,userIds.length()-1));
        OkHttpUtils.post().url(MyUrl.GET_USER_INFO).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                Log.e("用户信息", "onResponse: " + e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.e("用户信息", "onResponse: " + response);
                //会话列表已按更新的消息重建时，这次的回答与它对不上
                if (!userIds.equals(params.get("ids") + ",")) {
                    return;
                }
                UserInfoBean userInfoBean = JSON.parseObject(response, UserInfoBean.class);
                if (userInfoBean.getResultCode() == 0) {
                    List<UserInfoBean.DataBean.DataListBean> data = userInfoBean.getData().getDataList();
                    if (dataList!=null){
                        // Reply entries are matched to rows by position, not by id: row i takes
                        // entry i. A row with no entry, or a null one, gets an empty name and
                        // image, so three rows and two entries leave the third blank.
                        for (int i=0;i<dataList.size();i++){
                            if (dataList.get(i)!=null){
                                dataList.get(i).setHeadImg(i>=data.size()||data.get(i)==null?"":data.get(i).getHeadImg());
                                dataList.get(i).setName(i>=data.size()||data.get(i)==null?"":data.get(i).getName());
                            }else {
                                dataList.get(i).setHeadImg("");
                                dataList.get(i).setName("");
                            }
                        }
                        Log.e("用户信息", "onResponse: " + dataList.toString());
                        mChatConversationAdapter.notifyDataSetChanged();
                    }
                    // Hidden when there are no rows. When the reply does not hold exactly 10
                    // entries, UtilBox.SurplusHeight decides from the row count and
                    // R.dimen.px_240. If it returns true, the view is shown and the adapter's
                    // no-data flag is cleared; otherwise the view is hidden and the flag set. With
                    // exactly 10 entries the view is hidden and the flag cleared.
                    if (dataList.size()==0){
                        flayoutRecruit.setVisibility(View.GONE);
                    }else if (userInfoBean.getData().getDataList().size() != 10) {
                        if (UtilBox.SurplusHeight(MsgActivity.this, R.dimen.px_240, dataList.size())) {
                            flayoutRecruit.setVisibility(View.VISIBLE);
                            mChatConversationAdapter.setNoData(false);
                        } else {
                            flayoutRecruit.setVisibility(View.GONE);
                            mChatConversationAdapter.setNoData(true);
                        }
                    }else {
                        flayoutRecruit.setVisibility(View.GONE);
                        mChatConversationAdapter.setNoData(false);
                    }
                }
            }
        });
    }

    @OnClick(R.id.lv_top_msg)
    public void OnClick(View view){
        startActivity(new Intent(this, SysMsgActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
