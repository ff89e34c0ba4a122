/*
 * Stand-in for the customised EaseUI module's SendMessageInterface (com.hyphenate.easeui.utils),
 * which no registry serves: EaseChatFragment calls it after each message the user sends.
 */
package com.hyphenate.easeui.utils;

public interface SendMessageInterface {

    void onClickSendMessage();
}
