/*
 * Identifies Chinese mobile carriers from phone numbers and from the SIM, and normalizes numbers
 * so they can be compared. The static carrier helpers strip a leading "+" and "86" and require
 * that only digits remain. They then match the first three or four digits of the 11-digit number
 * against fixed prefix tables and return one of the PROVIDER_ constants. An instance wraps the
 * TelephonyManager obtained in the constructor and reads the line number and the subscriber IMSI
 * from it, logging and swallowing any exception. The key helpers keep the last 11 or 7 digits of a
 * normalized number.
 */
package com.belvelia.talk.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.belvelia.bb.model.GuardedValue;

import java.util.ArrayList;
import java.util.List;

public final class MobileUtil {

    public static final class ServiceNumbers {
        public static final String PRIMARY = "12530800000";
        public static final String SECONDARY = "12530839874457";
    }

    public static final String PROVIDER_CMCC = "CMCC";
    public static final String PROVIDER_UNICOM = "UNICOM";
    public static final String PROVIDER_TELECOM = "TELECOM";
    public static final String PROVIDER_UNKNOWN = "UNKNOWN";

    private static final List<String> SERVICE_NUMBERS = new ArrayList<String>();
    static {
        SERVICE_NUMBERS.add(ServiceNumbers.PRIMARY);
        SERVICE_NUMBERS.add(ServiceNumbers.SECONDARY);
    }

    /**
     * Holds the IMSI read by the most recent getProvidersName call.
     */
    private String imsi;
    private TelephonyManager telephonyManager;

    /**
     * Gets the native's own phone number by SIM Card.
     */
    public String getNativePhoneNumber() {
        String phone = null;
        try {
            // Any exception, such as one from a missing phone permission, is logged and null is
            // returned. The SIM may also hold no number.
            phone = telephonyManager.getLine1Number();
            LogUtil.logInfo("chatline", "read MSISDN:" + phone);
        } catch (Exception e) {
            LogUtil.logDebug("MobileUtil.getNativePhoneNumber()," + e.getMessage(), e);
        }
        return phone;
    }

    /**
     * get provider name by IMSI
     */
    public String getProvidersName() {
        String ProvidersName = "UNKNOWN";// 运营商的英文表示
        String ProvidersName2 = null;// 运营商的中文表示
        try {
            // The IMSI prefix picks the carrier. A blank IMSI, a prefix not listed here or any
            // exception leaves "UNKNOWN".
            imsi = telephonyManager.getSubscriberId();
            if (StringUtils.isBlank(imsi)) {
                ProvidersName = "UNKNOWN";
            }else if (imsi.startsWith("46000") || imsi.startsWith("46002")) {
                ProvidersName2 = "中国移动";
                ProvidersName = "CMCC";
            }else if (imsi.startsWith("46001")) {
                ProvidersName2 = "中国联通";
                ProvidersName = "UNICOM";
            }else if (imsi.startsWith("46003")) {
                ProvidersName2 = "中国电信";
                ProvidersName = "TELECOM";
            }
            LogUtil.logInfo("chatline", "read IMSI:" + imsi + "," + ProvidersName + "," + ProvidersName2);
        } catch (Exception e) {
            LogUtil.logDebug("MobileUtil.getProvidersName()," + e.getMessage(), e);
        }
        return ProvidersName;
    }

    /**
     * Judge if str only contain digit numbers.
     */
    private static boolean isAllDigits(String s) {
        // An empty string counts as all digits, and Character.isDigit also accepts digit
        // characters outside ASCII.
        boolean result = true;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * 规范化号码格式
     * 
     * @param phone 1)去除前后的空白字符.2)去除"-", " " 3)去除"+","86"
     */
    public static String normalizePhone(String phone) {
        String result;
        if (StringUtils.isBlank(phone)) {
            result = "";
        } else {
            // For example, " +86 138-0013-8000" becomes "13800138000". Only plain spaces and
            // dashes are removed, and a leading "86" is dropped even without a "+". Blank input
            // gives "", never null.
            result = phone.trim();
            result = result.replaceAll(" ", "");
            result = result.replaceAll("-", "");
            if(result.startsWith("+")){
                result = result.substring(1);
            }
            if (result.startsWith("86")) {
                result = result.substring(2);
            }
        }
        return result;
    }

    public static String getLast11Digits(String phone){
        return lastDigits(phone, 11);
    }

    public static String getPhoneKey(String phone){
        // Keeps seven trailing digits, so "+86 138-0013-8000" gives "0138000".
        return lastDigits(phone, 7);
    }

    private static String lastDigits(String phone, int digits){
        // Keeps at most the last `digits` characters of the normalized number, e.g. with 11,
        // "008613800138000" (no "+" or "86" to strip) becomes "13800138000". Shorter numbers
        // come back whole.
        String normalized = normalizePhone(phone);
        if(normalized != null && normalized.length() > digits){
            normalized = normalized.substring(normalized.length() - digits);
        }
        return normalized;
    }

    /**
     * 判断号码是否属于中国移动
     */
    public static boolean isCmccNumber(String phone){
        if(StringUtils.isBlank(phone)){
            return false;
        }
        // Unlike normalizePhone, this does not remove spaces or dashes, so "138-0013-8000" fails
        // the digit check and gives false.
        String result = phone.trim();
        if(result.startsWith("+"))
            result = result.substring(1);

        if (result.startsWith("86"))
            result = result.substring(2);

        if (!isAllDigits(result)) {
            LogUtil.logInfo("chatline", "MobileUtil.judgeCMCC phone:" + result
                    + ",phone not number  return:" + "UNKNOWN");
            return false;
        }

        // 移动特服号
        if (isCmccSpecialNumber(result)) {
            return true;
        }
        // The == comparison works because getCarrierByNumber returns the PROVIDER_ fields
        // themselves. Keep it returning those fields rather than building new strings.
        return getCarrierByNumber(result) == PROVIDER_CMCC;
    }

    public static String getCarrierName(String phone){
        if(StringUtils.isBlank(phone)){
            return PROVIDER_UNKNOWN;
        }
        String result = phone.trim();
        if(result.startsWith("+"))
            result = result.substring(1);

        if (result.startsWith("86"))
            result = result.substring(2);

        if (!isAllDigits(result)) {
            LogUtil.logInfo("chatline", "MobileUtil.judgeCMCC phone:" + result
                    + ",phone not number  return:" + "UNKNOWN");
            return PROVIDER_UNKNOWN;
        }

        if (isCmccSpecialNumber(result)) {
            return PROVIDER_CMCC;
        }

        return getCarrierByNumber(result);
    }

    public static String getCarrierByNumber(String phone) {
        String provider = "UNKNOWN";

        if (StringUtils.isBlank(phone)) {
            return provider;
        }
        phone = phone.trim();
        // Length is checked before and after stripping: at least 11 characters raw and exactly 11
        // afterwards. So "+8613800138000" passes, while "861380013800" (12 raw, 10 after removing
        // "86") fails.
        if (phone.length() < 11) {
            LogUtil.logInfo("chatline", "MobileUtil.judge phone:" + phone
                    + ",phone=null or phone.length() < 11  return:" + provider);
            return provider;
        }
        if(phone.startsWith("+"))
            phone = phone.substring(1);

        if (phone.startsWith("86"))
            phone = phone.substring(2);

        if (phone.length() != 11) {
            LogUtil.logInfo("chatline", "MobileUtil.judge phone:" + phone
                    + ",phone.length() != 11  return:" + provider);
            return provider;
        }

        if (!isAllDigits(phone)) {
            LogUtil.logInfo("chatline", "MobileUtil.judge phone:" + phone
                    + ",phone not number  return:" + provider);
            return provider;
        }

        // Tables are checked in order: three-digit CMCC prefixes, then four-digit 1340 to 1348,
        // then Unicom, then Telecom. "13412345678" misses the first table but matches "1341" and
        // gives CMCC, while "13490000000" matches nothing and stays UNKNOWN.
        String len3 = phone.substring(0, 3);
        boolean isCmcc = len3.equals("135") || len3.equals("136") || len3.equals("137") || len3.equals("138")
                || len3.equals("139") || len3.equals("147") || len3.equals("150") || len3.equals("151")
                || len3.equals("152") || len3.equals("157") || len3.equals("158") || len3.equals("159")
                || len3.equals("178") || len3.equals("182") || len3.equals("183") || len3.equals("184")
                || len3.equals("187") || len3.equals("188");
        if (isCmcc) {
            provider =PROVIDER_CMCC;
        } else {
            String len4 = phone.substring(0, 4);
            boolean isVnCmcc = len4.equals("1340") || len4.equals("1341") || len4.equals("1342") || len4.equals("1343")
                    || len4.equals("1344") || len4.equals("1345") || len4.equals("1346") || len4.equals("1347")
                    || len4.equals("1348");
            if (isVnCmcc) {
                provider = PROVIDER_CMCC;
            } else {
                boolean isUnicom = len3.equals("130") || len3.equals("131") || len3.equals("132") || len3.equals("145")
                        || len3.equals("155") || len3.equals("156") || len3.equals("185") || len3.equals("186");
                if (isUnicom) {
                    provider = PROVIDER_UNICOM;
                } else {
                    boolean isTelecom = len3.equals("133") || len3.equals("153") || len3.equals("180")
                            || len3.equals("189");
                    if (isTelecom) {
                        provider = PROVIDER_TELECOM;
                    }
                }
            }
        }
        return provider;
    }

    /**
     * 判断是否是可处理的移动号码、特服号码
     */
    public static boolean isCmccSpecialNumber(String phone) {
        if(StringUtils.isBlank(phone)){
            return false;
        }
        return false;
    }

    /**
     * 判断给定的号码是否是保留号码
     */
    public static boolean isReservedNumber(String phone) {
        boolean result = false;
        return result;
    }
    
    public static GuardedValue<String> checkCarrier(Context context, String msisdn){
        GuardedValue<String> carrier = new GuardedValue<String>();
        if(StringUtils.isBlank(msisdn)){
            carrier.setWritable(false);
        }else{
            carrier.setWritable(false);
        }
        
        return carrier;
    }

    /**
     * Both instance methods read through the telephony manager fetched here.
     */
    public MobileUtil(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
