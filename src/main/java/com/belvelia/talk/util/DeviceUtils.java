/*
 * Reads device identifiers from the telephony service, secure settings and Wi-Fi, and turns them
 * into a device UUID string or a small JSON summary. getDeviceUuid and its deprecated predecessor
 * fold the hash codes of four identifier strings into the two halves of a UUID and strip its
 * hyphens. Each method catches exceptions and reports or prints them, returning null instead of
 * throwing. Where a method can go on with the other identifiers, a missing telephony permission is
 * caught on its own.
 */
package com.belvelia.talk.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

import org.json.JSONObject;

public final class DeviceUtils {
    /**
     * Returns 32 hex characters, or null when IMEI, SIM serial and ANDROID_ID are all null or when
     * any step throws.
     */
    public static String getDeviceUuid(Context context) {
        String tmDevice = null;
        String tmSerial = null;
        String androidId = null;
        String model = null;
        try {
            final TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            // A SecurityException here loses only the telephony values; ANDROID_ID and the model
            // are still read.
            try {
                tmDevice = tm.getDeviceId();
                tmSerial = tm.getSimSerialNumber();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            androidId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
            model = Build.MODEL;
            LogUtil.logInfo("tmDevice:"+tmDevice+",tmSerial:"+tmSerial+",androidId:"+androidId+",model:"+model);
            if (tmDevice != null || tmSerial != null || androidId != null) {
                // Concatenating with an empty string turns a null into the text "null", so
                // hashCode can be called and a missing value still adds the fixed hash of "null".
                tmDevice = "" + tmDevice;
                tmSerial = "" + tmSerial;
                androidId = "" + androidId;
                model = "" + model;
                // The model and ANDROID_ID hashes form the most significant 64 bits and the IMEI
                // and SIM serial hashes the least significant 64. In each pair, one hash is
                // shifted into the upper 32 bits and the other is ORed in.
                long part0 = (long)model.hashCode() << 32;
                long part1 = androidId.hashCode();
                long part2 = (long)tmDevice.hashCode() << 32;
                long part3 = tmSerial.hashCode();
                UUID deviceUuid = new UUID(part0 | part1, part2 | part3);
                // Removing the four hyphens from the 36-character UUID text leaves 32 hex
                // characters.
                return deviceUuid.toString().replaceAll("-", "");
            }
        } catch(Exception e) {
            LogUtil.logDebug("getDeviceId 异常：");
            LogUtil.reportError(context, e.getMessage(), e);
        }
        return null;
    }

    /**
     * 获取设备的uuid
     * 
     * @param context
     * @return
     * @deprecated
     */
    @Deprecated
    public static String getDeviceUuidLegacy(Context context, String mac) {
        String tmDevice = null;
        String tmSerial = null;
        String androidId = null;
        try {
            // There is no inner SecurityException handler here, so a denied telephony read jumps
            // to the catch and the method returns null.
            final TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            tmDevice = tm.getDeviceId();
            tmSerial = tm.getSimSerialNumber();
            androidId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
            LogUtil.logInfo("tmDevice:"+tmDevice+",tmSerial:"+tmSerial+",androidId:"+androidId);
            if (tmDevice != null || tmSerial != null || androidId != null) {
                tmDevice = "" + tmDevice;
                tmSerial = "" + tmSerial;
                androidId = "" + androidId;
                mac = "" + mac;
                // Uses the caller's mac in place of the model and puts ANDROID_ID in the upper
                // half, so the result differs from getDeviceUuid for the same device.
                long part0 = (long)androidId.hashCode() << 32;
                long part1 = mac.hashCode();
                long part2 = (long)tmDevice.hashCode() << 32;
                long part3 = tmSerial.hashCode();
                UUID deviceUuid = new UUID(part0 | part1, part2 | part3);
                return deviceUuid.toString().replaceAll("-", "");
            }
        } catch(Exception e) {
            LogUtil.logDebug("getDeviceId 异常：");
            LogUtil.reportError(context, e.getMessage(), e);
        }
        return null;
    }

    /**
     * Returns the telephony device id, or null when none is available or the call throws.
     */
    public static String getImei(Context context) {
        String tmDevice = null;
        try {
            final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            tmDevice = telephonyManager.getDeviceId();
        } catch(Exception e) {
            LogUtil.logDebug("getImei 异常：");
            LogUtil.reportError(context, e.getMessage(), e);
        }
        return tmDevice;
    }

    public static String getImsi(Context context) {
        String subscriberId = null;
        try {
            final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            // Returns the subscriber id, or null when none is available or the call throws.
            subscriberId = telephonyManager.getSubscriberId();
        } catch(Exception e) {
            LogUtil.logDebug("getImsi 异常：");
            LogUtil.reportError(context, e.getMessage(), e);
        }
        return subscriberId;
    }
    
    
    /**
     * Builds a JSON object with the Wi-Fi MAC under "mac" and one identifier under "device_id",
     * and returns null if building it fails.
     */
    public static String getDeviceInfoJson(Context context) {
        String deviceInfos = null;
        try {
            JSONObject jsonDevice = new JSONObject();
            final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            String tmDevice = null;
            try {
                tmDevice = telephonyManager.getDeviceId();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            // 取得本机MAC地址
            String mac = null;
            try {
                WifiManager wifiMgr = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
                if (wifiInfo != null) {
                    mac = wifiInfo.getMacAddress();
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            // Written before mac is reused below, so "mac" holds the Wi-Fi value; org.json leaves
            // the key out when that value is null.
            jsonDevice.put("mac", mac);
            // device_id prefers the IMEI, then the Wi-Fi MAC, then ANDROID_ID, moving on only when
            // the earlier value is blank per StringUtils.isBlank.
            if (StringUtils.isBlank(tmDevice) == false) {
                mac = tmDevice;
            }
            //无识别码时取ANDROID_ID
            if (StringUtils.isBlank(mac)) {
                mac = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            jsonDevice.put("device_id", mac);
            deviceInfos = jsonDevice.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceInfos;
    }
}
