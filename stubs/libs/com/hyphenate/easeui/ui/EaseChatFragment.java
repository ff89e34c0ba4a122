/*
 * Stand-in for the customised EaseUI module's EaseChatFragment (com.hyphenate.easeui.ui), which no
 * registry serves: a chat screen, built in code, over the in-process chat stand-in (EMClient).
 * Shows the logged-in user's conversation with the peer in argument "userId" (oldest first, newest
 * last, read once shown), the peer's avatar from setHeadUrl, and an input line whose send button
 * sends a text message and then calls SendMessageInterface.onClickSendMessage(). New messages
 * from the peer show as they arrive.
 */
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.SendMessageInterface;

import java.util.ArrayList;
import java.util.List;

public class EaseChatFragment extends Fragment {

    private String toChatUsername;
    private SendMessageInterface sendMessageInterface;
    private String headUrl;
    private final List<EMMessage> messages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MessageAdapter adapter;
    private ListView listView;
    private EditText inputView;

    public void setSendMessageInterface(SendMessageInterface sendMessageInterface) {
        this.sendMessageInterface = sendMessageInterface;
    }

    /** 对方头像，可在界面显示之后才设置 */
    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        toChatUsername = getArguments().getString("userId");
        Context context = getActivity();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F5F5F5"));

        listView = new ListView(context);
        listView.setDivider(null);
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputBar.setBackgroundColor(Color.WHITE);
        inputBar.setPadding(dp(8), dp(6), dp(8), dp(6));
        inputView = new EditText(context);
        inputView.setHint("请输入消息");
        inputBar.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTextMessage();
            }
        });
        inputBar.addView(sendButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    private void sendTextMessage() {
        String content = inputView.getText().toString();
        if (content.trim().length() == 0) {
            return;
        }
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
        inputView.setText("");
        refresh();
        if (sendMessageInterface != null) {
            sendMessageInterface.onClickSendMessage();
        }
    }

    /** 重新读取会话并标为已读，最新的消息在最下面 */
    private void refresh() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        conversation.markAllMessagesAsRead();
        messages.clear();
        messages.addAll(conversation.getAllMessages());
        adapter.notifyDataSetChanged();
        listView.setSelection(messages.size() - 1);
    }

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> list) {
        }

        @Override
        public void onMessageRead(List<EMMessage> list) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> list) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> list) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = messages.get(position);
            boolean received = toChatUsername.equals(message.getFrom());
            Context context = parent.getContext();

            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(dp(10), dp(6), dp(10), dp(6));
            row.setGravity(received ? Gravity.START : Gravity.END);

            if (received) {
                ImageView avatar = new ImageView(context);
                avatar.setBackgroundColor(Color.parseColor("#DBDBDB"));
                if (headUrl != null) {
                    Glide.with(context).load(headUrl).into(avatar);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(40), dp(40));
                params.rightMargin = dp(8);
                row.addView(avatar, params);
            }

            TextView bubble = new TextView(context);
            bubble.setText(message.getText());
            bubble.setTextSize(15);
            bubble.setTextColor(Color.parseColor("#333333"));
            bubble.setMaxWidth(dp(240));
            bubble.setPadding(dp(10), dp(8), dp(10), dp(8));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(6));
            background.setColor(received ? Color.WHITE : Color.parseColor("#9EEA6A"));
            bubble.setBackground(background);
            row.addView(bubble, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return row;
        }
    }
}
