/*
 * Stand-in for EaseUI's EaseCommonUtils (com.hyphenate.easeui.utils), which no registry serves:
 * the preview text of a message on a conversation row.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;

public class EaseCommonUtils {

    public static String getMessageDigest(EMMessage message, Context context) {
        return message.getText();
    }
}
