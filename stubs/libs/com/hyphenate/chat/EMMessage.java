/*
 * Stand-in for the Hyphenate IM SDK's EMMessage (com.hyphenate.chat), which no registry serves:
 * a text or cmd message of the in-process chat stand-in, with from/to, a time, the receiver's read
 * state and string ext attributes. New messages come from the logged-in user; code that plays the
 * other side (tests) may change the sender with setFrom before sending.
 */
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {

    public enum Type {
        TXT, CMD
    }

    private final Type type;
    private final String text;
    private final String to;
    private String from;
    private final long msgTime = System.currentTimeMillis();
    private volatile boolean unread = true;
    private final Map<String, String> attributes = new HashMap<>();

    private EMMessage(Type type, String text, String to) {
        this.type = type;
        this.text = text;
        this.to = to;
        this.from = EMClient.getInstance().getCurrentUser();
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(Type.TXT, content, to);
    }

    /** 透传消息，action 为其动作名 */
    public static EMMessage createCmdSendMessage(String action, String to) {
        return new EMMessage(Type.CMD, action, to);
    }

    public Type getType() {
        return type;
    }

    /** 文本消息的内容，透传消息的 action */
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

    public synchronized void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public synchronized String getStringAttribute(String key) throws HyphenateException {
        if (!attributes.containsKey(key)) {
            throw new HyphenateException(500, "没有扩展属性: " + key);
        }
        return attributes.get(key);
    }
}
