/*
 * Chooses the dial path for a number: when the activity has no caller number it loads the cached
 * display caller, then calls callWithCallerId if a caller is known or callWithFallback if not.
 */
package com.belvelia.bb.activities;

import com.belvelia.resources.Apps;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;

class CalloutNumberResolveTask implements Runnable
{
    final MysterylineCalloutActivity activity;
    private final String number;

    CalloutNumberResolveTask(MysterylineCalloutActivity activity, String number)
    {
        this.activity = activity;
        this.number = number;
    }

    @Override
    public void run()
    {
        if (StringUtils.isBlank(activity.callerNumber))
        {
            activity.callerNumber = Apps.getInstance().dataStore.getMysterylineDisplayCaller();
            LogUtil.logInfo("缓存中的外显号码：" + activity.callerNumber + "。");
        }
        // Checked a second time because the cache can be empty too; a blank field plus a blank
        // cache ends in callWithFallback.
        if (StringUtils.isBlank(activity.callerNumber))
        {
            LogUtil.logInfo("外显号码不存在。");
            activity.callWithFallback(number);
        }
        else
        {
            LogUtil.logInfo("外显号码:" + activity.callerNumber + "。");
            activity.callWithCallerId(number);
        }
    }
}
