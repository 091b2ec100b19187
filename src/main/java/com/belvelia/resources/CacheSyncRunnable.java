/*
 * Refreshes the cached user profile and number configuration from the API on the calling thread.
 * On a successful user-info call it stores the profile and builds a new PhoneConfig from the
 * on/off flag and refresh limit, keeping the previously cached default call phone. When the flag
 * is 1, a second call fills the list of numbers. The config is written whether or not that second
 * call succeeds, while a failed user-info call leaves the cache untouched.
 */
package com.belvelia.resources;

import com.selteza.api.ApiService;
import com.selteza.api.model.SearchViceNumResponse;
import com.selteza.api.model.UserInfoResponse;
import com.selteza.api.model.VniInfo;
import com.selteza.session.UserState;
import com.selteza.settings.PhoneConfig;
import com.selteza.settings.PhoneNumber;

class CacheSyncRunnable implements Runnable {

    private final UserState cache;
    final Apps app;

    CacheSyncRunnable(Apps apps, UserState userState) {
        this.app = apps;
        this.cache = userState;
    }

    @Override public void run() {
        ApiService api = new ApiService();

        //用户信息
        UserInfoResponse userInfoResult = api.getUserInfo(null);
        if ("000000".equals(userInfoResult.getReturncode()) &&
            userInfoResult.getUserInfo() != null) {

            this.cache.setUserInfo(userInfoResult.getUserInfo());

            PhoneConfig viceInfo = new PhoneConfig();
            viceInfo.setOnoff(userInfoResult.getUserInfo().getViceOnOff());
            viceInfo.setMaxRefresh(userInfoResult.getUserInfo().getViceRefreshTotalNum());
            // The list starts out null, so a disabled flag or a failed search stores a config with
            // no numbers.
            viceInfo.setVices(null);

            PhoneConfig viceInfoCache = cache.getViceInfo();
            if (viceInfoCache != null) {
                viceInfo.setDefaultCallPhone(viceInfoCache.getDefaultCallPhone());
            }

            if (viceInfo.getOnoff() == 1) {
                //vnis
                SearchViceNumResponse result = api.searchViceNum();
                if ("000000".equals(result.getReturncode()) && result.getVnis() != null) {
                    PhoneNumber[] vices = new PhoneNumber[result.getVnis().length];
                    int order = 0;
                    for (VniInfo vniInfo : result.getVnis()) {
                        PhoneNumber vice = new PhoneNumber();
                        // Order is 1-based while the array index counts from 0: the first entry
                        // gets order 1 at index 0, the second gets order 2 at index 1.
                        vice.setOrder(order + 1);
                        vice.setPhone(vniInfo.getVniNumber());
                        vice.setStatus(Integer.valueOf(vniInfo.getVniOnOff()));
                        vice.setType(1);

                        vices[order++] = vice;
                    }
                    viceInfo.setVices(vices);
                }
            }
            cache.setViceInfo(viceInfo);
        }
    }
}
