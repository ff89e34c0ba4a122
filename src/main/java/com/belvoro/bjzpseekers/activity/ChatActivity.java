/*
 * Hosts a one-to-one chat with the user whose id arrives in the "huanxinId" intent extra,
 * embedding an EaseChatFragment and adding job-recruiting actions around it. When started with
 * from="server" it only sets a customer-service title. Otherwise it loads the peer's head image
 * and resume link, then branches on the stored userIdentity: "1" checks for a pending interview
 * invitation and loads the own profile, while "2" loads the own profile and enables a menu for
 * viewing the resume or sending an invitation. OkHttpUtils callbacks fill the shared fields
 * resumeUrl and address, which later clicks read. A Hyphenate message listener is registered in
 * onCreate and removed in onDestroy, and it raises invitation dialogs from command messages for
 * this conversation.
 */
package com.belvoro.bjzpseekers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.SendMessageInterface;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.seekers.SysMsgActivity;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.HasUnDealMessageBean;
import com.belvoro.bjzpseekers.bean.IsAgreenResumeBean;
import com.belvoro.bjzpseekers.bean.PersonMessageBean;
import com.belvoro.bjzpseekers.bean.ReceiveInvitationBean;
import com.belvoro.bjzpseekers.bean.SeekerUserInfoGetBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.PopChat;
import com.belvoro.bjzpseekers.popupwindow.PopReceiveInvitation;
import com.belvoro.bjzpseekers.popupwindow.PopSendInvitation;
import com.belvoro.bjzpseekers.utils.DownLoad;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

/**
 * Implements SendMessageInterface so the embedded chat fragment can call onClickSendMessage
 * whenever the user sends a message.
 */
public class ChatActivity extends BaseActivity implements SendMessageInterface{


    @BindView(R.id.chatFgtBox)
    FrameLayout mChatFgtBox;
    @BindView(R.id.base_activity_title)
    RelativeLayout mBaseActivityTitle;
    @BindView(R.id.title_chat)
    TextView mTitleChat;
    @BindView(R.id.icon_back_chat)
    ImageView mIconBackChat;
    @BindView(R.id.icon_more_chat)
    ImageView mIconMoreChat;
    private EaseChatFragment mChatFragment;
    /**
     * Set only on the non-server path of onCreate; onViewClicked compares it to pick what the more
     * icon opens.
     */
    private String userIdentity;
    /**
     * Stays null until initHead's response supplies a file URL; isAgreenResume downloads only when
     * it is non-null.
     */
    private String resumeUrl;
    /**
     * Starts as "" so the send-invitation popup gets an empty address if the profile request has
     * not answered yet.
     */
    private String address = "";
    /**
     * Reset to false at the start of every command-message batch and set only when a message from
     * this chat's peer is found.
     */
    private boolean hasMessage;
    private EMConversation conversation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A recreated activity gets its chat fragment back from the fragment manager.
        mChatFragment = (EaseChatFragment) getSupportFragmentManager().findFragmentByTag("chat");
        if (mChatFragment == null) {
            mChatFragment = new EaseChatFragment();
            Bundle args = new Bundle();
            // The fragment receives the peer id under the key "userId", not "huanxinId".
            args.putString("userId", getIntent().getStringExtra("huanxinId"));
            mChatFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.chatFgtBox, mChatFragment, "chat").commit();
        }
        // Set outside the if so a fragment restored by the fragment manager also reports sends to
        // this new activity instance.
        mChatFragment.setSendMessageInterface(this);
        // The literal comes first, so a missing "from" extra just takes the normal chat branch.
        if ("server".equals(getIntent().getStringExtra("from"))) {
            mTitleChat.setText("在线客服");
        } else {
            mTitleChat.setText("在线沟通");
            initHead();
            userIdentity = SharedPreferenceUtil.getStringData("userIdentity");
            // Any value other than "1" or "2" leaves the more icon as the layout defines it and
            // loads nothing else.
            switch (userIdentity) {
                case "1":
                    initData();
                    getSeekersUserInfo();
                    mIconMoreChat.setVisibility(View.VISIBLE);
                    mIconMoreChat.setImageResource(R.mipmap.icon_xiaoxi);
                    break;
                case "2":
                    getUserInfo();
                    // "IsUseTool" equal to "1" hides the more icon, so neither the resume nor the
                    // invitation menu can be opened.
                    if ("1".equals(getIntent().getStringExtra("IsUseTool"))) {
                        //禁用工具
                        mIconMoreChat.setVisibility(View.GONE);
                    } else {
                        //未禁用
                        mIconMoreChat.setVisibility(View.VISIBLE);
                        mIconMoreChat.setImageResource(R.mipmap.nav_add);
                    }
                    break;
            }
        }
        // Registered on every path, including customer-service chats; onDestroy removes the same
        // listener instance.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);//设置消息监听
    }

    /**
     * Asks the server whether an unhandled interview invitation exists between the current user
     * and this peer. On resultCode 0 it copies the time, name, address and head image into a
     * ReceiveInvitationBean and shows the accept/decline dialog. Any other code shows nothing.
     */
    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("recruitersId", getIntent().getStringExtra("huanxinId"));
        OkHttpUtils.post().url(MyUrl.HAS_UNDEAL_INVITATION).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                Log.e("是否存在未处理的面试邀请", "onResponse: " + e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.e("是否存在未处理的面试邀请", "onResponse: " + response);
                HasUnDealMessageBean hasUnDealMessageBean = JSON.parseObject(response, HasUnDealMessageBean.class);
                if (hasUnDealMessageBean.getResultCode() == 0) {
                    HasUnDealMessageBean.DataBean data = hasUnDealMessageBean.getData();
                    final ReceiveInvitationBean invitationBean = new ReceiveInvitationBean();
                    invitationBean.setTime(data.getMsTime());
                    invitationBean.setName(data.getName());
                    invitationBean.setAddress(data.getMsAddress());
                    invitationBean.setHeadImg(data.getHeadImg());
                    // View.post runs the dialog on the main thread once the title view is
                    // attached, so the popup has a window to anchor to.
                    mTitleChat.post(new Runnable() {
                        @Override
                        public void run() {
                            showInvitationDialog(invitationBean);
                        }
                    });
                }
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_chat;
    }


    /**
     * Looks up the peer by "ids" and uses only the first entry of the returned list. It stores
     * that entry's fileUrl as resumeUrl and gives the fragment baseImg plus its headImg as the
     * peer's avatar.
     */
    private void initHead() {
        Log.e("用户信息", "initHead: " + getIntent().getStringExtra("huanxinId"));
        HashMap<String, String> params = new HashMap<>();
        params.put("ids", getIntent().getStringExtra("huanxinId"));
        OkHttpUtils.post().url(MyUrl.GET_USER_INFO).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("用户信息", "onResponse: " + e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.e("用户信息", "onResponse: " + response);
                UserInfoBean userInfoBean = JSON.parseObject(response, UserInfoBean.class);
                if (userInfoBean.getResultCode() == 0) {
                    // A null or empty list, or a null first entry, leaves the avatar and resumeUrl
                    // unchanged.
                    if (userInfoBean.getData().getDataList() != null && !userInfoBean.getData().getDataList().isEmpty()) {
                        if (userInfoBean.getData().getDataList().get(0) != null) {
                                resumeUrl = userInfoBean.getData().getDataList().get(0).getFileUrl();
                                mChatFragment.setHeadUrl(MyUrl.baseImg + userInfoBean.getData().getDataList().get(0).getHeadImg());
                        }
                    }
                }
            }
        });
    }

    /**
     * Asks whether the seeker has agreed to show this recruiter the resume. A data value of 0
     * sends a viewing request through getLookResume. Any other value downloads resumeUrl directly,
     * if it has loaded.
     */
    private void isAgreenResume() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("recruitersId", getIntent().getStringExtra("huanxinId"));
        OkHttpUtils.post().url(MyUrl.IS_AGREEN_RESUME).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                Log.e("求职者是否同意查看简历", "onResponse: " + e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.e("求职者是否同意查看简历", "onResponse: " + response);
                IsAgreenResumeBean isAgreenResumeBean = JSON.parseObject(response, IsAgreenResumeBean.class);
                if (isAgreenResumeBean.getResultCode() == 0) {
                    if (isAgreenResumeBean.getData() == 0) {
                        //未同意
                        getLookResume();
                    } else {
                        //已同意，直接查看或下载
                        if (resumeUrl != null) {
                            new DownLoad(mContext, resumeUrl, resumeUrl.substring(resumeUrl.lastIndexOf("/"))).openDailog();
                        }
                    }
                }
            }
        });
    }


    /**
     * Loads the current user's profile for the identity-"2" branch and parses it with
     * PersonMessageBean. On success it builds the address used to prefill invitations and saves
     * the own avatar URL under "headUrl".
     */
    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post()
                .url(MyUrl.gerPersonMessage)
                .params(map)
                .tag(this.mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("获取个人信息获取地址", "onError: " + e.toString());
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("个人信息" + response);
                        PersonMessageBean bean = new Gson().fromJson(response, PersonMessageBean.class);
                        if (bean.getResultCode() == 0) {
                            UtilBox.Log("用户头像aaa2");
                            // The two parts are joined with no separator, e.g. "Area " and "Road
                            // 5" give "Area Road 5".
                            address = bean.getData().getPreAddress() + bean.getData().getAddress();
                            SharedPreferenceUtil.SaveData("headUrl", MyUrl.baseImg + bean.getData().getIconImage());
                        }
                    }
                });

    }

    /**
     * Calls the same endpoint as getUserInfo but parses the reply as SeekerUserInfoGetBean for
     * identity "1". It writes the same address field and the same "headUrl" preference.
     */
    private void getSeekersUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post()
                .url(MyUrl.gerPersonMessage)
                .params(map)
                .tag(this.mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("获取个人信息获取地址", "onError: " + e.toString());
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("个人信息" + response);
                        SeekerUserInfoGetBean bean = new Gson().fromJson(response, SeekerUserInfoGetBean.class);
                        if (bean.getResultCode() == 0) {
                            UtilBox.Log("用户头像aaa1");
                            address = bean.getData().getPreAddress() + bean.getData().getAddress();
                            SharedPreferenceUtil.SaveData("headUrl", MyUrl.baseImg + bean.getData().getIconImage());
                        }
                    }
                });

    }

    /**
     * Called by the chat fragment on each send; it only forwards to sendMessage.
     */
    @Override
    public void onClickSendMessage() {
        sendMessage();
    }

    /**
     * Posts the peer's id to the sendMessage endpoint; both the response and any error are only
     * logged, with no retry.
     */
    public void sendMessage() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", getIntent().getStringExtra("huanxinId"));
        OkHttpUtils.post()
                .url(MyUrl.sendMessage)
                .params(map)
                .tag(this.mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("发送消息", "onResponse: " + e.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("发送消息", "onResponse: " + response);
                    }
                });
    }

    /**
     * Returning false leaves the title to mTitleChat in this layout, which onCreate fills.
     */
    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return "在线沟通";
    }

    /**
     * The back icon hides the soft keyboard before finishing. The more icon opens SysMsgActivity
     * for identity "1"; for other identities it shows a dropdown that offers resume viewing and
     * interview invitations.
     */
    @OnClick({R.id.icon_back_chat, R.id.icon_more_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back_chat:
                UtilBox.hideSoftInputFromWindow(this);
                finish();
                break;
            case R.id.icon_more_chat:
                if (userIdentity.equals("1")) {
                    startActivity(new Intent(mContext, SysMsgActivity.class));
                } else {
                    //更多弹窗
                    new PopChat(mContext, new PopChat.setOnMoreDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.lookResumeTv:
                                    isAgreenResume();
                                    break;
                                case R.id.inviteResumeTv:
                                    sendInvitationDialog();
                                    break;
                            }
                        }
                    }).showAsDropDown(mIconMoreChat, 0, 10, Gravity.BOTTOM);
                }
                break;
        }
    }

    /**
     * The popup reports the user's choice as an int, which is sent to dealResume as its decimal
     * string, e.g. 1 becomes "1".
     */
    private void showInvitationDialog(ReceiveInvitationBean invitationBean) {
        new PopReceiveInvitation(mContext, invitationBean, new PopReceiveInvitation.setOnReceiveInvitation() {
            @Override
            public void OnReceiveInvitation(int type) {
                dealResume(type + "");
            }
        }).showAtLocation(mIconMoreChat, Gravity.CENTER, 0, 0);
    }

    /**
     * Prefills the popup with the loaded address. The callback's address parameter shadows the
     * field, so the user's edited value is what gets sent.
     */
    private void sendInvitationDialog() {
        new PopSendInvitation(mContext, address, new PopSendInvitation.setOnSendInvitationClickListener() {
            @Override
            public void result(String time, String address) {
                UtilBox.hideSoftInputFromWindow(ChatActivity.this);
                sendInvitation(time, address);
            }
        }).showAtLocation(mIconMoreChat, Gravity.CENTER, 0, 0);
    }

    /**
     * Posts the time and address with the peer as "targetId". The server's message is toasted
     * whatever its result code, so a refusal also appears only as a toast.
     */
    private void sendInvitation(String time, String address) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("targetId", getIntent().getStringExtra("huanxinId"));
        params.put("time", time);
        params.put("address", address);
        OkHttpUtils.post().url(MyUrl.SEMD_INVITATION).params(params).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("发出面试邀请", "onResponse: " + e.toString());
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                Log.e("发出面试邀请", "onResponse: " + response);
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends a request to view the peer's resume, passing the peer id as "bApplyId", and toasts the
     * server's reply message.
     */
    private void getLookResume() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("bApplyId", getIntent().getStringExtra("huanxinId"));
        OkHttpUtils.post().url(MyUrl.REQUEST_RESUME).params(params).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("请求查看简历", "onResponse: " + e.toString());
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                Log.e("请求查看简历", "onResponse: " + response);
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reports the invitation decision for this peer; the type string comes from
     * showInvitationDialog's int.
     */
    private void dealResume(String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("recruitersId", getIntent().getStringExtra("huanxinId"));
        params.put("type", type);
        OkHttpUtils.post().url(MyUrl.DEAL_INVITATION).params(params).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("处理面试通知", "onResponse: " + e.toString());
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                Log.e("处理面试通知", "onResponse: " + response);
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Initialised with the instance, before onCreate runs, so the listener is non-null when
     * registered there.
     */
    EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
        }

        // Scans the batch for the first command message whose conversation id equals this chat's
        // peer and copies its invitation attributes into one bean. Messages from other
        // conversations are skipped, and at most one dialog is shown per batch.
        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            try {
                final ReceiveInvitationBean invitationBean = new ReceiveInvitationBean();
                hasMessage = false;
                for (EMMessage message : messages) {
                    if (!message.conversationId().equals(getIntent().getStringExtra("huanxinId"))) {
                        continue;
                    }
                    invitationBean.setTime(message.getStringAttribute("msTime"));
                    invitationBean.setName(message.getStringAttribute("Name"));
                    invitationBean.setAddress(message.getStringAttribute("msAddress"));
                    invitationBean.setHeadImg(message.getStringAttribute("headImg"));
                    hasMessage = true;
                    break;
                }
                if (hasMessage) {
                    // runOnUiThread puts the dialog on the main thread whichever thread delivers
                    // the callback; the inner post then waits until the title view is attached.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mTitleChat.post(new Runnable() {
                                @Override
                                public void run() {
                                    showInvitationDialog(invitationBean);
                                }
                            });
                        }
                    });
                }
            } catch (Exception e) {
                // A missing attribute or any other failure in the batch is logged, and no dialog
                // appears.
                Log.e("收到透传消息", "onCmdMessageReceived: " + e.toString());
            }

        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            Log.e("消息状态", "onMessageDelivered: 已读");
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            Log.e("消息状态", "onMessageDelivered: 已送达");
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {

        }
    };


    @Override
    protected void onDestroy() {
        // Removing the listener before the activity is destroyed stops later command messages from
        // opening dialogs against a finished activity.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        super.onDestroy();
    }
}
