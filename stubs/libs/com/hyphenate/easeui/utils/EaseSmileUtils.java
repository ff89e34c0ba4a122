/*
 * Stand-in for EaseUI's EaseSmileUtils (com.hyphenate.easeui.utils), which no registry serves.
 * There are no emoji images here, so the text comes back as it is, as a Spannable.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text);
    }
}
