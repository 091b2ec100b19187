/*
 * Handles a tap in the vice-number chooser: it may save the tapped number as the default caller,
 * and then either opens the call screen or shows an alert. It holds what showViceNumberChooser had
 * when the dialog opened, including the same PhoneConfig object whose default it changes.
 */
package com.belvelia.talk.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.selteza.session.UserState;
import com.selteza.settings.PhoneConfig;
import com.selteza.settings.PhoneNumber;
import com.belvelia.resources.R;
import com.belvelia.bb.ui.ViceNumberAdapter;
import com.belvelia.bb.widget.AlertDialogs;
import com.belvelia.bb.widget.dialog.ViceSelectCallback;

/**
 * 副号码点击回调
 */
class ViceSelectListener implements ViceSelectCallback {

    private final ViceNumberAdapter adapter;
    private final PhoneConfig viceConfig;
    private final UserState appSettings;
    private final Activity activity;
    private final String contactName;
    private final String contactPhones;

    /**
     * 构造
     * @param adapter
     * @param viceConfig
     * @param appSettings
     * @param activity
     * @param contactName
     * @param contactPhones
     */
    ViceSelectListener(ViceNumberAdapter adapter, PhoneConfig viceConfig, UserState appSettings,
            Activity activity, String contactName, String contactPhones) {
        this.adapter = adapter;
        this.viceConfig = viceConfig;
        this.appSettings = appSettings;
        this.activity = activity;
        this.contactName = contactName;
        this.contactPhones = contactPhones;
    }

    @Override
    public void onViceChecked(DialogInterface dialog, int which, boolean isChecked) {
        // which indexes the list built in showViceNumberChooser, where position 0 is the user's
        // own number.
        PhoneNumber clickedPhone = adapter.getPhoneNumber(which);
        // The default is saved only when the checkbox is ticked and a vice config exists. This
        // happens before the number's usability is checked below.
        if (isChecked && viceConfig != null) {
            // 设置默认主叫号码
            viceConfig.setDefaultCallPhone(clickedPhone.getPhone());
            // 更新副号码配置
            appSettings.setViceInfo(viceConfig);
        }
        // Type 0 calls without a vice number, and a type 1 number with status 1 is passed on as
        // the caller. Any other combination, such as type 1 with status 0, shows the
        // unavailable-number alert instead of calling.
        if (clickedPhone.getType() == 0) {
            ActivityUtils.startCallOutActivity(activity, contactName,
                    contactPhones, null);
        } else if (clickedPhone.getType() == 1
                && clickedPhone.getStatus() == 1) {
            ActivityUtils.startCallOutActivity(activity, contactName,
                    contactPhones, clickedPhone.getPhone());
        } else {
                    
            // 弹出不可用提示
            new AlertDialogs.AlertDialogBuilder(activity)
                    .setTitle(R.string.dlg_title_tip)
                    .setMessage(R.string.dlg_vice_select_error)
                    .setPositiveButton(R.string.dlg_ok,
                            new ViceErrorClickListener(this)).show();
        }
    }
}
