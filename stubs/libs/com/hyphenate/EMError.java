/*
 * Stand-in for the Hyphenate IM SDK's EMError (com.hyphenate), which no registry serves: the error
 * code the in-process chat stand-in reports to connection listeners.
 */
package com.hyphenate;

public class EMError {

    /** 账号在其他设备登录 */
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
}
