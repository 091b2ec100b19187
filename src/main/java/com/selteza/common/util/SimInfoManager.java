/*
 * Wraps the platform TelephonyManager to read SIM, operator, network and subscriber identifiers,
 * and derives MCC, MNC, a carrier constant and a card type from them. One lazily created instance
 * holds the manager obtained from the first Context passed in. Per-slot subscriber IDs come from
 * getVendorSubscriberId, which tries a chain of reflective lookups on hidden or vendor classes.
 * getSubscriberIds calls it for slots 0 and 1 and keeps only IDs that pass the MNC test at the end
 * of the class. When both slots come back blank, it falls back to the standard single-SIM lookup.
 */
package com.selteza.common.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SimInfoManager {
	private TelephonyManager telephonyManager;
	/**
	 * Created on the first getInstance call and never reset, so the Context given first decides
	 * the TelephonyManager for the whole process.
	 */
	private static SimInfoManager instance = null;

	private SimInfoManager(Context context) {
		this.telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
	}

	public static SimInfoManager getInstance(Context context) {
		if (instance == null) {
			instance = new SimInfoManager(context);
		}
		return instance;
	}

	/**
	 * 用来获取SubscriberID,也就是IMSI
	 * 
	 */
	public String getSubscriberId2() {
		return telephonyManager.getSubscriberId();
	}

	/**
	 * <p>
	 * NetOp即NetworkOperator。
	 * </p>
	 * 返回当前注册的网络运营商的名字。
	 * 
	 * @return the name of the operator, null if unregistered.
	 */
	public String getNetworkOperatorName() {
		return telephonyManager.getNetworkOperatorName();
	}

	/**
	 * 代表了 sim 卡的状态。
	 * 
	 * <li>SIM_STATE_ABSENT 没有sim 卡。
	 * <li>SIM_STATE_NETWORK_LOCKED 需要 NetworkPIN 来解锁
	 * <li>SIM_STATE_PIN_REQUIRED 要求 PIN
	 * <li>SIM_STATE_PUK_REQUIRED 要求 PUK
	 * <li>SIM_STATE_READY 就绪
	 * <li>SIM_STATE_UNKNOWN 未知
	 * 
	 * @return either one of the SIM_STATE values
	 */
	public int getSimState() {
		return telephonyManager.getSimState();
	}

	/**
	 * SimOperatoName也就是获取 Sim卡上运营商的名字。
	 * 
	 * @return the Service Provider Name (SPN).
	 */
	public String getSimOperatorName() {
		return telephonyManager.getSimOperatorName();
	}

	/**
	 * SimOperator A variant of getNetworkOperator() that return the location
	 * based on the SIM, eg when roaming to a different network. All the notes
	 * in getNetworkOperator() also apply here.
	 * 
	 * @return the MCC+MNC (mobile country code + mobile network code) of the
	 *         provider of the SIM. 5 or 6 decimal digits.
	 */
	public String getSimOperator() {
		return telephonyManager.getSimOperator();
	}

	public String getMcc() {
		String operator = getSimOperator();
		// Needs at least five characters: "12345" gives MCC "123", while null or shorter values
		// give null.
		if (operator != null && operator.length() >= 5) {
			return operator.substring(0, 3);
		} else {
			return null;
		}
	}

	public String getMnc() {
		String operator = getSimOperator();
		// Takes only characters 3 and 4, so a six-digit operator "123456" yields MNC "45" and
		// drops the last digit.
		if (operator != null && operator.length() >= 5) {
			return operator.substring(3, 5);
		} else {
			return null;
		}
	}

	public enum CarrierType {
		China_Mobile, China_Unicom, China_Telecom, Unknown
	}

	public CarrierType getCarrier() {
		String mnc = getMnc();
		// MNC 00 or 02, 01, and 03 or 05 map to the first three constants in declaration order.
		// Any other MNC, or a null one from a missing or short operator, gives Unknown.
		if (null != mnc) {
			if (mnc.equals("00") || mnc.equals("02")) {
				/** 中国移动，中国移动GSM系统 **/
				return CarrierType.China_Mobile;
			} else if (mnc.equals("01")) {
				/** 中国联通，中国联通GSM系统 **/
				return CarrierType.China_Unicom;
			} else if (mnc.equals("03") || mnc.equals("05")) {
				/** 中国电信中国电信CDMA系统 **/
				return CarrierType.China_Telecom;
			} else {
				return CarrierType.Unknown;
			}
		} else {
			return CarrierType.Unknown;
		}
	}

	/**
	 * sim卡的类型，按当前的数据网络类型推断。
	 */
	public enum SimCardType {
		UNKNOWN, SIM, UIM, USIM;
	}

	public SimCardType getSimCardType() {
		// UNKNOWN comes back only when no TelephonyManager was obtained; an unknown network type
		// still falls to the default branch.
		if (telephonyManager == null) {
			return SimCardType.UNKNOWN;
		}
		switch (telephonyManager.getNetworkType()) {
		case TelephonyManager.NETWORK_TYPE_GPRS:
		case TelephonyManager.NETWORK_TYPE_EDGE:
			return SimCardType.SIM;
		case TelephonyManager.NETWORK_TYPE_UMTS:
			return SimCardType.USIM;
		// Every network type other than GPRS, EDGE and UMTS, including the unknown type, is
		// reported as UIM.
		default:
			return SimCardType.UIM;
		}
	}

	/**
	 * TelephonyManager.getNetworkType用于获取手机当前的数据业务类型，该方法有一个整形的返回值，
	 * 不同的返回值代表不同的静态final变量
	 */
	public int getNetworkType() {
		// -1 marks a missing manager and lies outside the platform's NETWORK_TYPE values.
		return telephonyManager == null ? -1 : telephonyManager.getNetworkType();
	}

	private String deviceId = null;

	/**
	 * getDeviceId在GSM手机中它代表IMEI，即国际移动设备识别码，而在CDMA手机中它代表MEID，
	 * 即CDMA的Mobile ID。
	 */
	public String getDeviceId() {
		// Cached after the first non-null result; a null answer is not stored, so the platform is
		// asked again on the next call.
		if (deviceId == null) {
			deviceId = telephonyManager.getDeviceId();
		}
		return deviceId;
	}

	private String subscriberId = null;

	/**
	 * getSubscriberID获取用于识别用户的唯一ID，对于GSM手机就是IMSI。
	 */
	public String fetchSubscriberId() {
		// Unlike getDeviceId, this queries the platform on every call and overwrites the stored
		// field, null included.
		subscriberId = telephonyManager.getSubscriberId();
		return subscriberId;
	}

	// 得到双卡的IMSI
	public String getSubscriberIdForSlot(Context context, int simid) {
		String szImsi = null;
		// Slot 0 uses a TelephonyManager fetched from the given context rather than the cached
		// one. Any other slot number goes to a secondary manager class loaded by name.
		if (simid == 0) {
			TelephonyManager telephonymanager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);

			szImsi = telephonymanager.getSubscriberId();
		} else {
			try {
				Class c = Class
						.forName("com.motorola.telephony.SecondaryTelephonyManager");
				Method m1 = c.getMethod("getDefault", null);
				m1.setAccessible(true);
				Object secondaryTmobj = m1.invoke(c, null);

				Method m3 = c.getMethod("getSubscriberId", new Class[] {});
				m3.setAccessible(true);
				szImsi = (String) m3.invoke(secondaryTmobj, new Object[] {});

			} catch (Exception e) {

				// Any reflection failure, such as that class being absent on the device, is logged
				// and yields null.
				e.printStackTrace();
				szImsi = null;
			}
		}
		return szImsi;
	}

	public String getVendorSubscriberId(Context context, int simCardId)
			throws NoSuchMethodException {
		// Up to six lookups run in a fixed order, each only while no non-null ID has been found.
		// The first hit is returned, or "" if every lookup gave null.
		String vendorSubId = null;
		// Set by any attempt that completes without throwing, even when its result is null; it
		// stays false only when every attempt threw.
		boolean doNotThrowException = false;
		// Attempt 1 calls a hidden TelephonyManager method that takes the slot index, on the
		// cached manager. Attempts 1 to 5 catch both Exception and Error, so a missing class, a
		// missing method or a linkage problem just moves on to the next attempt.
		try {
			Class<?> clazz = Class.forName("android.telephony.TelephonyManager");
			Method method = clazz.getMethod("getSubscriberIdGemini", int.class);
			method.setAccessible(true);
			vendorSubId = (String) method.invoke(telephonyManager, simCardId);
			doNotThrowException = true;
		} catch (Exception e) {
		} catch (Error e) {
		}
		if (vendorSubId == null) {
			// Attempt 2 gets an instance of a multi-SIM manager class from its static getDefault,
			// then asks it with the slot index.
			try {
				Class<?> clazz = Class.forName("android.telephony.MSimTelephonyManager");
				Method getDefault = clazz.getMethod("getDefault", null);
				getDefault.setAccessible(true);
				Object msimTelephonyManager = getDefault.invoke(null, null);
				Method getSubId = clazz.getMethod("getSubscriberId", int.class);
				getSubId.setAccessible(true);
				vendorSubId = (String) getSubId.invoke(msimTelephonyManager, simCardId);
				doNotThrowException = true;
			} catch (Exception e) {
			} catch (Error e) {
			}
		}
		if (vendorSubId == null) {
			// Attempt 3 uses the same getDefault-then-getSubscriberId(slot) pattern on a vendor
			// extension class.
			try {
				Class<?> clazz = Class.forName("com.mediatek.telephony.TelephonyManagerEx");
				Method getDefault = clazz.getMethod("getDefault", null);
				getDefault.setAccessible(true);
				Object msimTelephonyManager = getDefault.invoke(null, null);
				Method getSubId = clazz.getMethod("getSubscriberId", int.class);
				getSubId.setAccessible(true);
				vendorSubId = (String) getSubId.invoke(msimTelephonyManager, simCardId);
				doNotThrowException = true;
			} catch (Exception e) {
			} catch (Error e) {
			}
		}
		if (vendorSubId == null) {
			// Attempt 4 passes the slot index to a static getDefault(int) and asks the returned
			// manager with no argument.
			try {
				Class<?> clazz = Class.forName("android.telephony.TelephonyManager");
				Method getDefault = clazz.getMethod("getDefault", int.class);
				getDefault.setAccessible(true);
				Object msimTelephonyManager = getDefault.invoke(null, simCardId);
				Method getSubId = clazz.getMethod("getSubscriberId", null);
				getSubId.setAccessible(true);
				vendorSubId = (String) getSubId.invoke(msimTelephonyManager, null);
				doNotThrowException = true;
			} catch (Exception e) {
			} catch (Error e) {
			}
		}
		if (vendorSubId == null) {
			// Attempt 5 passes a key to a static method: 10 for slot 0 and 11 for any other slot.
			// Because the method is static, the target given to invoke plays no part.
			int dualKey = (simCardId == 0) ? 10 : 11;
			try {
				Class<?> clazz = Class.forName("com.htc.service.HtcTelephonyManager");
				Method getSubId = clazz.getMethod("getSubscriberIdExt", int.class);
				getSubId.setAccessible(true);
				vendorSubId = (String) getSubId.invoke(clazz, dualKey);
				doNotThrowException = true;
			} catch (Exception e) {
			} catch (Error e) {
			}
		}
		if (vendorSubId == null) {
			// Attempt 6 reads the static field SIM1 for slot 0, or SIM2 otherwise, and passes its
			// int value to getSubscriberIdDs. Unlike the others, it catches Throwable and logs it.
			try {
				Method getDefaultMethod = TelephonyManager.class.getMethod("getDefault", null);
				getDefaultMethod.setAccessible(true);

				TelephonyManager manager = (TelephonyManager) getDefaultMethod.invoke(
						TelephonyManager.class, null);
				Method nameMethod = TelephonyManager.class.getMethod("getSubscriberIdDs",
						int.class);
				nameMethod.setAccessible(true);

				String simKey = (simCardId == 0) ? "SIM1" : "SIM2";
				Field filed = TelephonyManager.class.getField(simKey);
				filed.setAccessible(true);

				int value = filed.getInt(null);
				vendorSubId = (String) nameMethod.invoke(manager, value);
				doNotThrowException = true;
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		if (vendorSubId == null) {
			// Null becomes "" before the throw check, so a call that returns never returns null.
			vendorSubId = "";
		}
		// Only throws when the last attempt failed and no earlier attempt succeeded
		if (!doNotThrowException) {
			// Thrown only when no attempt completed; a call that ran but found nothing returns ""
			// instead.
			throw new NoSuchMethodException();
		}
		return vendorSubId;
	}

	public String[] getSubscriberIds(Context context) {
		String sim1IMSI = "";
		String sim2IMSI = "";
		try {
			// A NoSuchMethodException leaves this slot as "".
			sim1IMSI = getVendorSubscriberId(context, 0);
			if (sim1IMSI == null)
				sim1IMSI = "";
		} catch (Exception e) {
		}
		try {
			sim2IMSI = getVendorSubscriberId(context, 1);
			if (sim2IMSI == null)
				sim2IMSI = "";
		} catch (Exception e) {
		}

		// Index 0 holds slot 0 and index 1 holds slot 1; an entry stays null unless its ID passes
		// the MNC test.
		String[] simIdList = new String[] { null, null };

		// The vendor results are used whenever either slot is non-blank, even if neither passes
		// the test, in which case both entries stay null.
		if (StringUtils.isNotBlankSequence(sim1IMSI) || StringUtils.isNotBlankSequence(sim2IMSI)) {
			boolean byVendorMethodSlot1 = isChinaMobileOperator(sim1IMSI);
			boolean byVendorMethodSlot2 = isChinaMobileOperator(sim2IMSI);
			if (byVendorMethodSlot1)
				simIdList[0] = sim1IMSI;
			if (byVendorMethodSlot2)
				simIdList[1] = sim2IMSI;
		} else { // 厂商的方法都没有获得IMSI时，就用Android获取标准方法测试一次。
			// Reached only when both vendor lookups were blank; the single standard ID goes into
			// index 0 if it passes the test.
			String imsi = fetchSubscriberId();
			if (isChinaMobileOperator(imsi)) {
				simIdList[0] = imsi;
			}
		}
		return simIdList;
	}

	public boolean isChinaMobileOperator(String networkOperator) {
		// Characters 3 and 4 are taken as the MNC. For example, "12302" passes with "02", while
		// "12301" fails, as does anything blank or shorter than five characters.
		if (StringUtils.isBlankSequence(networkOperator) || networkOperator.length() < 5) {
			return false;
		}
		String mnc = networkOperator.substring(3, 5);
		return "00".equals(mnc) || "02".equals(mnc) || "07".equals(mnc);
	}

}
