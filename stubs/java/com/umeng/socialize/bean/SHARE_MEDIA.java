package com.umeng.socialize.bean;

/**
 * Stand-in for the social-share SDK (not served by any registry): the platforms a share can go
 * to.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
