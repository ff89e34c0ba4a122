/*
 * Stand-in for the Hyphenate IM SDK's EMConversation (com.hyphenate.chat), which no registry
 * serves: one user's conversation with one peer in the in-process chat stand-in, oldest first.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    private final String owner;
    private final String peer;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String owner, String peer) {
        this.owner = owner;
        this.peer = peer;
    }

    /** 对方的聊天账号 */
    public String conversationId() {
        return peer;
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** 对方发来、还没读过的消息数 */
    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.isUnread() && message.getTo().equals(owner)) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) {
            if (message.getTo().equals(owner)) {
                message.setUnread(false);
            }
        }
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    synchronized void addMessage(EMMessage message) {
        messages.add(message);
    }
}
