/*
 * Stand-in for the Hyphenate IM SDK's EMClient (com.hyphenate.chat), which no registry serves.
 * A plain in-process chat service, not the real one: accounts, the logged-in user, and (through
 * EMChatManager) conversations and messages, all held in static memory of this JVM, so both sides
 * of a chat can be exercised in one process. Callbacks are called at once on the caller's thread.
 * Sign-in is a plain stand-in: logging into an account that exists succeeds whatever the password;
 * an unknown account gets error 204.
 * Logging in an account that this client has logged in counts as a login on another device: this
 * client's session ends and its connection listeners get onDisconnected(USER_LOGIN_ANOTHER_DEVICE).
 */
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {

    private static final EMClient instance = new EMClient();

    /** 已注册的账号 */
    private final Set<String> accounts = new HashSet<>();
    private volatile String currentUser;
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    public static EMClient getInstance() {
        return instance;
    }

    /** 应用进程启动时调用：之前进程加的连接监听随旧进程失效 */
    public void init(Context context, EMOptions options) {
        connectionListeners.clear();
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** 当前登录的聊天账号，未登录时为 null */
    public String getCurrentUser() {
        return currentUser;
    }

    public void createAccount(String username, String pwd) throws HyphenateException {
        synchronized (accounts) {
            if (!accounts.add(username)) {
                throw new HyphenateException(203, "用户已存在: " + username);
            }
        }
    }

    /** 未注册的账号回调错误码 204；不核对密码 */
    public void login(String username, String password, EMCallBack callBack) {
        boolean known;
        synchronized (accounts) {
            known = accounts.contains(username);
        }
        if (!known) {
            callBack.onError(204, "用户不存在: " + username);
        } else if (username.equals(currentUser)) {
            // 同一账号在别处登录：本客户端掉线
            currentUser = null;
            for (EMConnectionListener listener : connectionListeners) {
                listener.onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
            }
            callBack.onSuccess();
        } else {
            currentUser = username;
            for (EMConnectionListener listener : connectionListeners) {
                listener.onConnected();
            }
            callBack.onSuccess();
        }
    }

    public void logout(boolean unbindDeviceToken, EMCallBack callBack) {
        currentUser = null;
        callBack.onSuccess();
    }
}
