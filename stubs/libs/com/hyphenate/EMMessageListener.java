/*
 * Stand-in for the Hyphenate IM SDK's EMMessageListener (com.hyphenate), which no registry serves.
 * The in-process chat stand-in calls onMessageReceived on the listeners added while the receiving
 * user is logged in; the other methods (the app overrides all six) are never called.
 */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {

    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageRead(List<EMMessage> messages);

    void onMessageDelivered(List<EMMessage> messages);

    void onMessageRecalled(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
