/*
 * Stand-in for the Hyphenate IM SDK's EMMessage (com.hyphenate.chat), which no registry serves:
 * a text message of the in-process chat stand-in, with from/to, a time and the receiver's read state.
 * Nothing here sends cmd messages with ext attributes, so a message has none. New messages come from
 * the logged-in user; code that plays the other side (tests) may change the sender with setFrom.
 */
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

public class EMMessage {

    private final String text;
    private final String to;
    private String from;
    private final long msgTime = System.currentTimeMillis();
    private volatile boolean unread = true;

    private EMMessage(String text, String to) {
        this.text = text;
        this.to = to;
        this.from = EMClient.getInstance().getCurrentUser();
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(content, to);
    }

    /** 文本消息的内容 */
    public String getText() {
        return text;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    /** 从当前登录用户看的会话 id：收到的消息是发送方，发出的消息是接收方 */
    public String conversationId() {
        return to.equals(EMClient.getInstance().getCurrentUser()) ? from : to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }

    public String getStringAttribute(String key) throws HyphenateException {
        throw new HyphenateException(500, "没有扩展属性: " + key);
    }
}
