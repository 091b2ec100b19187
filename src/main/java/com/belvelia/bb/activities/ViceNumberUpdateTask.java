/*
 * Applies a refreshed vice number on the main thread: it updates the first vice entry in the
 * cached user state, shows its name, phone and on/off status on the settings screen, and writes
 * the state back. Without a cached vice list it logs and asks the app to report user info again.
 */
package com.belvelia.bb.activities;

import com.selteza.api.model.ViceNumResult;
import com.selteza.session.UserState;
import com.selteza.settings.PhoneConfig;
import com.selteza.settings.PhoneNumber;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;

class ViceNumberUpdateTask implements Runnable
{
    final ViceNumberLoadTask task;
    private final ViceNumResult result;

    ViceNumberUpdateTask(ViceNumberLoadTask task, ViceNumResult result)
    {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run()
    {
        try
        {
            UserState userState = UserState.getInstance();
            PhoneConfig viceInfo = userState.getViceInfo();
            if (viceInfo != null && viceInfo.getVices() != null && viceInfo.getVices().length > 0)
            {
                // Only the first vice entry is updated; any others are left unchanged.
                PhoneNumber vice = viceInfo.getVices()[0];
                vice.setPhone(result.getViceNumInfo().getPhone());
                // Status arrives as a string and is parsed; a non-numeric value throws
                // NumberFormatException, which is reported below after the phone has already been
                // set.
                vice.setStatus(Integer.valueOf(result.getViceNumInfo().getStatus()).intValue());
                task.activity.nameText.setText(String.format(task.activity
                        .getString(R.string.vice_setting_name_1), vice.getOrder()));
                task.activity.phoneText.setText(vice.getPhone());
                // Status 1 checks the switch; any other value leaves it unchecked.
                task.activity.onOffCheck.setChecked(1 == vice.getStatus());
                // Updated so later queries from the activity, such as the refresh-rule and
                // vice-number requests, use the new number.
                task.activity.phoneNumber = vice.getPhone();
                userState.setViceInfo(viceInfo);
            }
            else
            {
                LogUtil.logError("副号缓存异常,重新查询用户信息");
                Apps.getInstance().reportUserInfo();
            }
        }
        catch (Exception e)
        {
            LogUtil.reportError(task.activity, e.getMessage(), e);
        }
    }
}
