/*
 * Stand-in for the Hyphenate IM SDK's chat manager (com.hyphenate.chat), which no registry serves.
 * Keeps every user's conversations in static memory: a text message from A to B is added to A's
 * conversation with B and to B's conversation with A. A message to the logged-in user goes at once
 * to the added listeners through onMessageReceived.
 */
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    /** 账号 -> (对方账号 -> 会话) */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** 当前登录用户的所有会话，key 为对方账号 */
    public Map<String, EMConversation> getAllConversations() {
        synchronized (conversations) {
            Map<String, EMConversation> map = conversations.get(EMClient.getInstance().getCurrentUser());
            return map == null ? new LinkedHashMap<String, EMConversation>() : new LinkedHashMap<>(map);
        }
    }

    /** 会话一直在内存中，无需加载 */
    public void loadAllConversations() {
    }

    /** 当前登录用户与 peer 的会话，没有则新建 */
    public EMConversation getConversation(String peer) {
        synchronized (conversations) {
            return conversation(EMClient.getInstance().getCurrentUser(), peer);
        }
    }

    public void sendMessage(EMMessage message) {
        synchronized (conversations) {
            conversation(message.getFrom(), message.getTo()).addMessage(message);
            conversation(message.getTo(), message.getFrom()).addMessage(message);
        }
        if (message.getTo().equals(EMClient.getInstance().getCurrentUser())) {
            List<EMMessage> messages = Collections.singletonList(message);
            for (EMMessageListener listener : listeners) {
                listener.onMessageReceived(messages);
            }
        }
    }

    private EMConversation conversation(String owner, String peer) {
        Map<String, EMConversation> map = conversations.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(owner, map);
        }
        EMConversation conversation = map.get(peer);
        if (conversation == null) {
            conversation = new EMConversation(owner, peer);
            map.put(peer, conversation);
        }
        return conversation;
    }
}
