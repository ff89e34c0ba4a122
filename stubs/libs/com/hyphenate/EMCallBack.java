/*
 * Stand-in for the Hyphenate IM SDK's EMCallBack (com.hyphenate), which no registry serves:
 * the result of login and logout on the in-process chat stand-in (see chat.EMClient).
 */
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
