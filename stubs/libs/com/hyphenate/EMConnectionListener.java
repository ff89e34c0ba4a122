/*
 * Stand-in for the Hyphenate IM SDK's EMConnectionListener (com.hyphenate), which no registry serves.
 * The in-process chat stand-in (chat.EMClient) calls onConnected after a login of this client, and
 * onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE) when the account is logged in again elsewhere.
 */
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int error);
}
