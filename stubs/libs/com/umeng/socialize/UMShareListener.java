/*
 * Stand-in for Umeng Share's UMShareListener (com.umeng.socialize), which no registry serves:
 * ShareAction.share() reports onStart, then onResult once the share sheet is open, or onError.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
