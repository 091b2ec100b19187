package com.umeng.socialize.sso;

import android.content.Intent;

/**
 * Stand-in for the social-share SDK (not served by any registry): finishes a platform's
 * sign-in when its screen returns a result.
 */
public interface UMSsoHandler {
    void authorizeCallBack(int requestCode, int resultCode, Intent data);
}
