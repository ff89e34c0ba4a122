/*
 * Stand-in for Umeng Share's UMImage (com.umeng.socialize.media), which no registry serves.
 * The share sheet carries text only, so the thumbnail is not used.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int drawableResId) {
    }
}
