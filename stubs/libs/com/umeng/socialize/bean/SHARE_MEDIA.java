/*
 * Stand-in for Umeng Share's SHARE_MEDIA (com.umeng.socialize.bean), which no registry serves:
 * the share targets the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA
}
