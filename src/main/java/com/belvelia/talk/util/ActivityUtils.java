/*
 * Starts the outgoing-call screen, places calls through the system dialer and shows toasts from
 * any thread. Call requests funnel into startCallOutActivity, which packs the contact name, the
 * phone string and an optional vice number into extras for CallOutActivity and then refreshes the
 * keypad. The vice chooser lists the user's own number first and the configured vice numbers after
 * it, and hands taps to ViceSelectListener, which calls back into startCallOutActivity. showToast
 * reposts itself to the main looper when it is called off the main thread.
 */
package com.belvelia.talk.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.selteza.session.UserState;
import com.selteza.settings.PhoneConfig;
import com.selteza.settings.PhoneNumber;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.bb.activities.CallOutActivity;
import com.belvelia.bb.ui.ViceNumberAdapter;
import com.belvelia.bb.widget.AlertDialogs.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 一些基本功能的工具
 */
public class ActivityUtils {

    /**
     * 启动呼出界面
     * 
     */
    public static void showCallDialog(final Activity activity, final String contactName, final String contactPhones) {
        // Passes a null vice number, so the call screen is opened directly with no chooser and no
        // FROM_VICE_NUMBER value.
        startCallOutActivity(activity, contactName, contactPhones, null);
    }

    /**
     * 开始呼出
     * 
     */
    public static void startCallOut(final Activity activity, final String contactName, final String contactPhones) {
        startCallOutActivity(activity, contactName, contactPhones, null);
    }

    /**
     * 显示副号码选择界面
     * @param activity
     * @param contactName
     * @param contactPhones
     */
    private static void showViceNumberChooser(final Activity activity, final String contactName, final String contactPhones,
            boolean checkedDefault) {
        final UserState appSettings = UserState.getInstance();
        PhoneConfig viceInfo = appSettings.getViceInfo();
        PhoneNumber[] phones = null;
        if (viceInfo != null) {
            phones = viceInfo.getVices();
        }
        // Capacity is one more than the vice count because the user's own number goes ahead of the
        // vice numbers; with no vice config the list holds only that one entry.
        int newLength = (phones == null ? 0 : phones.length) + 1;
        List<PhoneNumber> phoneList = new ArrayList<PhoneNumber>(newLength);
        // Type 0 marks the user's own number, which ViceSelectListener turns into a call with no
        // vice number; status 1 is also the value it requires of a usable vice entry.
        PhoneNumber currentPhone = new PhoneNumber();
        currentPhone.setPhone(appSettings.getPhoneNumber());
        currentPhone.setType(0);
        currentPhone.setStatus(1);
        phoneList.add(currentPhone);
        if (phones != null) {
            for (PhoneNumber phone : phones) {
                phoneList.add(phone);
            }
        }
        // List order is the order the adapter receives, so the own number sits at position 0 of
        // the list whose positions ViceSelectListener is given.
        final ViceNumberAdapter adapter = new ViceNumberAdapter(activity, phoneList);
        new AlertDialogBuilder(activity).setTitle(R.string.dlg_vice_list_title)
                .setCheckBoxText(R.string.dlg_vice_list_checkbox).setChecked(checkedDefault)
                .setAdapter(adapter, new ViceSelectListener(adapter, viceInfo, appSettings, activity, contactName, contactPhones))
                .setNegativeButton(R.string.dlg_cancel, new NoOpClickListener())
                .show();
    }

    /**
     * 启动呼出界面
     * @param activity
     * @param contactName
     * @param contactPhones
     * @param viceNumber
     */
    static void startCallOutActivity(final Activity activity, final String contactName,
            final String contactPhones, String viceNumber) {
        // The extras keys are what CallOutActivity reads. FROM_VICE_NUMBER is null for calls on
        // the user's own number and holds the chosen vice number otherwise.
        Bundle bundle = new Bundle();
        bundle.putString("CONTACT_NAME", contactName);
        bundle.putString("CONTACT_PHONES", contactPhones);
        bundle.putString("FROM_VICE_NUMBER", viceNumber);
        Intent intent = new Intent(activity, CallOutActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // 刷新键盘状态
        Apps.getInstance().refreshKeypad();
    }

    /**
     * 直接使用系统拨号拨打电话
     */
    public static void dialDirect(final Activity activity, final String contactName, final String contactPhones) {
        // The raw phone string is appended to a tel: URI, and ACTION_CALL dials at once, which on
        // Android needs the CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contactPhones));
        activity.startActivity(intent);
    }

    /**
     * 显示toast信息 。
     */
    public static void showToast(int resId) {
        showToast(Apps.getInstance().getString(resId));
    }

    /**
     * 显示toast信息 。
     */
    public static void showToast(final String message) {
        // A Toast must be made on a thread with a looper, so calls from other threads post a
        // ToastRunnable to the application's main looper. Both branches use the application
        // context.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler mHandler = new Handler(Apps.getInstance().getMainLooper());
            mHandler.post(new ToastRunnable(message));
        } else {
            Toast.makeText(Apps.getInstance(), message, Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
