/*
 * Keeps one shared, in-memory copy of the recent call history and the phone contacts, each loaded
 * once by a background AsyncTask started when the single instance is created. The call task reads
 * the system call log (newest first), keeps one record per number key, merges it with the app's
 * own call records so the newer record wins, then sorts the result and cuts it to
 * Constants.contactHistoryLimit. The contacts task reads one row per phone number and folds the
 * rows into one Contact per contact ID, with pinyin search fields and a single sort letter. Each
 * result reaches a setter on the main thread, which holds it only through a WeakReference and
 * pushes it to every registered listener. Listeners added after a load has finished get no
 * callback and must read the getters, which return null before loading ends or once the list has
 * been reclaimed.
 */
package com.belvelia.resources;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.util.SparseIntArray;

import com.belvelia.bb.model.AppCallLink;
import com.belvelia.bb.model.CallRecord;
import com.belvelia.bb.model.Contact;
import com.belvelia.bb.model.GuardedValue;
import com.belvelia.bb.pinyin.PinyinConverter;
import com.belvelia.bb.status.ContactNameResolver;
import com.belvelia.bb.ui.AppCallLogDao;
import com.belvelia.talk.util.Constants;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.MobileUtil;
import com.belvelia.talk.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CallHistoryCache {
	/**
	 * Created on the first addListener call; while it is null or empty the notify methods return
	 * at once.
	 */
	private List<CallHistoryListener> listeners;
	private Context context;

	/**
	 * Held weakly, so the list is reclaimed once nothing else (for example a listener) keeps it,
	 * and the getter then returns null.
	 */
	private WeakReference<ArrayList<CallRecord>> cachedCalls;

	@SuppressWarnings("unused")
	public ArrayList<CallRecord> getCachedCalls() {
		return cachedCalls == null ? null : cachedCalls.get();
	}

	@SuppressWarnings("unused")
	public void setCachedCalls(ArrayList<CallRecord> cachedCalls) {
		// Called from onPostExecute, so listeners are notified on the main thread, synchronously,
		// with the same list that was stored.
		this.cachedCalls = new WeakReference<>(cachedCalls);
		notifyCallsLoaded(cachedCalls);
	}

	private WeakReference<ArrayList<Contact>> cachedContacts;

	@SuppressWarnings("unused")
	public List<Contact> getCachedContacts() {
		return cachedContacts == null ? null : cachedContacts.get();
	}

	@SuppressWarnings("unused")
	public void setCachedContacts(ArrayList<Contact> cachedContacts) {
		this.cachedContacts = new WeakReference<>(cachedContacts);
		notifyContactsLoaded(cachedContacts);
	}

	/**
	 * Volatile so that the double-checked locking in getInstance never hands out a partly built
	 * instance to another thread.
	 */
	private static volatile CallHistoryCache instance = null;

	/**
	 * Only the context passed on the first successful call is kept; later contexts are ignored. If
	 * the constructor throws, the error is reported and null is returned.
	 */
	public static CallHistoryCache getInstance(Context context) {
		try {
			if (instance == null) {
				synchronized (CallHistoryCache.class) {
					if (instance == null) {
						instance = new CallHistoryCache(context);
					}
				}
			}
		} catch (Exception ex) {
			LogUtil.reportError(context, ex.getMessage(), ex);
		}
		return instance;
	}

	private CallHistoryCache(Context appContext) {
		this.context = appContext;
		try {
			// The true argument tells LoadCallLogTask to read the system call log as well as the
			// app's own records.
			new LoadCallLogTask().execute(true);
			new LoadContactsTask().execute();
		} catch (Exception ex) {
			LogUtil.reportError(appContext, ex.getMessage(), ex);
		}
	}

	@SuppressWarnings("WeakerAccess")
	protected void notifyCallsLoaded(List<CallRecord> calls) {
		if (listeners == null || listeners.size() == 0) {
			return;
		}
		for (CallHistoryListener listener : listeners) {
			if (listener != null) {
				// Each listener runs in its own try block, so one failing listener is reported and
				// the rest are still notified.
				try {
					listener.onCallsLoaded(calls);
				} catch (Exception ex) {
					LogUtil.reportError(context, ex.getMessage(), ex);
				}
			}
		}
	}

	@SuppressWarnings("WeakerAccess")
	protected void notifyContactsLoaded(List<Contact> contacts) {
		if (listeners == null || listeners.size() == 0) {
			return;
		}
		for (CallHistoryListener listener : listeners) {
			if (listener != null) {
				try {
					listener.onContactsLoaded(contacts);
				} catch (Exception ex) {
					LogUtil.reportError(context, ex.getMessage(), ex);
				}
			}
		}
	}


	public void addListener(CallHistoryListener listener) {
		if (listeners == null) {
			listeners = new ArrayList<CallHistoryListener>();
		}
		// Uses equals, so registering the same listener twice leaves a single entry and a single
		// callback.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(CallHistoryListener listener) {
		if (listeners != null) {
			listeners.remove(listener);
		}
	}


	public interface CallHistoryListener {
		void onCallsLoaded(List<CallRecord> calls);

		void onContactsLoaded(List<Contact> contacts);
	}

	/**
	 * The single Boolean parameter decides whether the system call log is queried; the result is
	 * the merged, sorted and capped list.
	 */
	private class LoadCallLogTask extends AsyncTask<Boolean, Void, ArrayList<CallRecord>> {

		/**
		 * 查询系统通话记录，每个号码只保留最近的一条。
		 */
		private HashMap<String, CallRecord> querySystemCallLog() {
			HashMap<String, CallRecord> dict = null;
			Cursor cursor = null;
			try {
				LogUtil.logDebug("开始查询系统通话记录...");
				Uri uri = CallLog.Calls.CONTENT_URI;
				String[] projection = new String[]{
						CallLog.Calls._ID,
						CallLog.Calls.CACHED_NAME,
						CallLog.Calls.NUMBER,
						CallLog.Calls.TYPE,
						CallLog.Calls.DATE,
						CallLog.Calls.DURATION
				};
				// Newest rows come first, which is why the loop below keeps the first row it sees
				// for each key and skips the older ones.
				String sortOrderClause = CallLog.Calls.DEFAULT_SORT_ORDER; //将结果集按照Date倒序排序
				cursor = context.getContentResolver().query(uri, projection, null, null, sortOrderClause);
				LogUtil.logDebug("系统通话记录查询完成.");
				if (cursor != null && cursor.moveToFirst()) {
					dict = new HashMap<>();
					int i = 0;
					do {
						// Checked on every row, so a cancelled task stops mid-scan and returns
						// null instead of a partial map.
						if (isCancelled()) {
							LogUtil.logDebug("LoadContactHistoryTask任务已取消");
							return null;
						}
						i++;
						String phoneNumber = cursor.getString(cursor
								.getColumnIndex(CallLog.Calls.NUMBER));
						// Rows are grouped by this key; a row whose key is already present is
						// skipped entirely, including the name lookup below.
						String key = MobileUtil.getLast11Digits(phoneNumber);
						if (!dict.containsKey(key)) {
							long id = cursor
									.getLong(cursor.getColumnIndex(CallLog.Calls._ID));
							String displayName = cursor
									.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
							int callLogType = cursor
									.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE));
							long dateTime = cursor
									.getLong(cursor.getColumnIndex(CallLog.Calls.DATE));
							long duration = cursor
									.getLong(cursor.getColumnIndex(CallLog.Calls.DURATION));

							// Falls back to the unknown-number string resource unless
							// normalizePhone yields something longer than one character.
							String cvtNumber = context.getResources().
									getString(R.string.history_unkown_number);
							String cvtNum = MobileUtil
									.normalizePhone(phoneNumber);
							if (!StringUtils.isBlank(cvtNum) && cvtNum.length() > 1) {
								cvtNumber = cvtNum;
							}
							if (StringUtils.isBlank(cvtNumber)) {
								cvtNumber = "";
							}
							// The contacts lookup runs only when the call log cached no name and
							// the number is a real one rather than the unknown-number placeholder.
							if (StringUtils.isBlank(displayName) &&
									!StringUtils.isBlank(cvtNumber) &&
									!cvtNumber.equals(context.getResources()
											.getString(R.string.history_unkown_number))) {
								LogUtil.logDebug("通话记录 id:" + id + ",number:" + cvtNumber + ",没有获取到姓名，尝试从通讯录获取...");
								displayName = ContactNameResolver.lookupName(context, cvtNumber);
							}

							boolean isVipNumber = false;
							// When no name is found, checkCarrier is asked instead; its writable
							// flag both supplies the name and marks the record with setNeedUpdate.
							if (StringUtils.isBlank(displayName)) //如果没有获取到姓名
							{
								GuardedValue<String> isVipNumberObj = MobileUtil
										.checkCarrier(context, cvtNumber);
								isVipNumber = isVipNumberObj.isWritable();

								if (isVipNumberObj.isWritable()) {
									displayName = isVipNumberObj.getValue();
								}
							}
							CallRecord cl = new CallRecord();
							cl.setId(id);
							cl.setName(displayName);
							cl.setNumber(cvtNumber);
							cl.setType(callLogType);
							cl.setDate(dateTime);
							cl.setDuration(duration);
							cl.setSource(0);
							cl.setRead(false);
							cl.setNeedUpdate(isVipNumber);

							// Only the newest row (i == 1) is tested. On a match,
							// isFirstCallFromApp has already updated the app record and deleted
							// this row, so the task cancels itself and returns null, and no list
							// is published.
							if (i == 1 && this.isFirstCallFromApp(cl)) {
								LogUtil.logDebug("检测到系统通话记录是APP回拨引起的，不再处理本次更新.");
								this.cancel(true);
								return null;
							}
							dict.put(key, cl);
						}
						//最多查询CALL_HISTORY_MAX条
						if (dict.size() >= Constants.contactHistoryLimit) {
							break;
						}
					} while (cursor.moveToNext());
				}
			} catch (SecurityException ex) {
				LogUtil.logError(
						"LoadContactHistoryTask.find_sys异常：");
				LogUtil.logError(ex.getMessage(), ex);
			} catch (Exception ex) {
				LogUtil.logError(
						"LoadContactHistoryTask.find_sys异常：");
				LogUtil.reportError(context, ex.getMessage(), ex);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			LogUtil.logDebug(String.format("系统通话记录处理完成.共 %s 条.", dict == null ? 0 : dict.size()));
			return dict;
		}

		private HashMap<String, CallRecord> queryAppCallLog() {
			HashMap<String, CallRecord> dict = null;
			try {
				dict = AppCallLogDao.getInstance(context).loadCallRecords();
			} catch (SecurityException ex) {
				LogUtil.logError(
						"LoadContactHistoryTask.find_app异常：");
				LogUtil.logError(ex.getMessage(), ex);
			} catch (Exception ex) {
				LogUtil.logError(
						"LoadContactHistoryTask.find_app异常：");
				LogUtil.reportError(context, ex.getMessage(), ex);
			}
			LogUtil.logDebug(String.format("APP通话记录处理完成.共 %s 条.", dict == null ? 0 : dict.size()));
			return dict;
		}

		@Override
		protected ArrayList<CallRecord> doInBackground(Boolean... params) {
			ArrayList<CallRecord> list = new ArrayList<>();
			try {
				if (isCancelled()) {
					LogUtil.logDebug("LoadContactHistoryTask任务已取消");
					return null;
				}
				if (params.length <= 0) {
					LogUtil.logDebug("LoadContactHistoryTask.execute参数为null");
					return null;
				}
				HashMap<String, CallRecord> sysCallLog = null;
				if (params[0]) {
					sysCallLog = this.querySystemCallLog();
					if (isCancelled()) {
						LogUtil.logDebug("LoadContactHistoryTask任务已取消");
						return null;
					}
				}

				HashMap<String, CallRecord> appCallLog = this.queryAppCallLog();

				LogUtil.logDebug("开始加载&合并通话记录...");

				HashMap<String, CallRecord> calls = new HashMap<>();
				if (sysCallLog != null) {
					calls.putAll(sysCallLog);
				}

				if (appCallLog != null) {
					for (Map.Entry<String, CallRecord> entry : appCallLog.entrySet()) {
						if (isCancelled()) {
							LogUtil.logDebug("LoadContactHistoryTask任务已取消");
							return null;
						}
						// For a shared key the app record replaces the system one only when
						// strictly newer: system date 1000 and app date 2000 keep the app record,
						// while equal dates keep the system record.
						if (calls.containsKey(entry.getKey())) {
							CallRecord call = calls.get(entry.getKey());
							if (entry.getValue().getDate() > call.getDate()) {
								calls.put(entry.getKey(), entry.getValue());
							}
						} else {
							calls.put(entry.getKey(), entry.getValue());
						}
					}
				}
				list.addAll(calls.values());

				if (sysCallLog != null) {
					sysCallLog.clear();
				}
				if (appCallLog != null) {
					appCallLog.clear();
				}
				calls.clear();

				// The order comes from CallRecord's own compareTo; the trimming below keeps the
				// first contactHistoryLimit entries in that order.
				Collections.sort(list);

				if (list.size() > Constants.contactHistoryLimit) {
					LogUtil.logDebug(
							String.format("当前通话记录数:%s,大于配置上限:%s,移除超出记录", list.size(), Constants.contactHistoryLimit));
					// Removes from the end backwards so the remaining indices stay valid: with 105
					// records and a limit of 100, indices 104 down to 100 are removed.
					for (int i = list.size() - 1; i >= Constants.contactHistoryLimit; i--) {
						list.remove(i);
					}
				}

				LogUtil.logDebug(String.format("加载&合并通话记录处理完成,显示 %s 条记录.", list.size()));
			} catch (SecurityException ex) {
				LogUtil.logError(
						"LoadContactHistoryTask.doInBackground异常：");
				LogUtil.logError(ex.getMessage(), ex);
			} catch (Exception ex) {
				LogUtil.logError(
						"LoadContactHistoryTask.doInBackground异常：");
				LogUtil.reportError(context, ex.getMessage(), ex);
			}
			LogUtil.logDebug(String.format("通话记录处理完成.共 %s 条.", list == null ? 0 : list.size()));
			return list;
		}

		@Override
		protected void onPostExecute(ArrayList<CallRecord> result) {
			try {
				// A cancelled task never stores its result, so the previous cache and listeners
				// are left untouched.
				if (isCancelled()) {
					LogUtil.logDebug("LoadContactHistoryTask任务已取消");
					return;
				}
				setCachedCalls(result);
			} catch (Exception ex) {
				LogUtil.logError(
						"LoadContactHistoryTask.onPostExecute异常：");
				LogUtil.reportError(context, ex.getMessage(), ex);
			}
		}

		/**
		 * Matches only when a stored call link exists, its time is within
		 * Constants.contactHistoryMissMs of the system call, the linked app record has a negative
		 * duration, and both numbers are equal. Example: link time 10000, call date 10800 and
		 * tolerance 1000 give an offset of 800, which matches. On a match it clears the link,
		 * copies the system duration into the app record and deletes the system row; otherwise it
		 * returns false.
		 */
		private boolean isFirstCallFromApp(CallRecord call) {
			// 判断系统最近一条通话记录是否由APP回拨产生，若是则更新APP记录的时长并删除该系统记录。
			boolean isAppCall = false;
			if (call != null) {
				try {
					LogUtil.logDebug("开始判断第一条系统通话记录是否为APP通话记录...");
					AppCallLogDao appRecordInfoDao = AppCallLogDao.getInstance(Apps.getInstance());
					AppCallLink appRecordInfo = appRecordInfoDao
							.getCallLink();
					if (appRecordInfo != null) {
						LogUtil.logDebug("APP通话记录关联不为空.");
						final long TIME_OFF_SET = Constants.contactHistoryMissMs;
						long doffset = (Math.abs(appRecordInfo.getTime() - call.getDate()));
						LogUtil.logDebug("关联时间:" + appRecordInfo.getTime() +
								",系统通话记录最近一条的时间:" + call.getDate() +
								",允许的时间误差值:" + TIME_OFF_SET +
								",计算结果:" + doffset);
						//APP记录的时间与系统通话记录的时间误差值在VALUE以内，则由APP发出。
						if (doffset <= TIME_OFF_SET) {
							CallRecord appCall = appRecordInfoDao
									.getRecord(appRecordInfo.getRecordId());
							if (appCall != null && appCall.getDuration() < 0) {
								LogUtil.logDebug("APP通话记录不为空，并且时长小于0.");
								LogUtil.logDebug("系统最近通话记录号码:" +
										call.getNumber() +
										",APP最近通话记录号码:" +
										appCall.getNumber());
								if (appCall.getNumber().equals(call.getNumber())
								//且号码相同
								) {
									// Clearing the link first means the same system call cannot be
									// matched again by a later load.
									appRecordInfoDao.clearCallLink();
									appRecordInfoDao
											.updateDuration(appCall.getId(),
													call.getDuration());
									context.getContentResolver()
											.delete(CallLog.Calls.CONTENT_URI,
													CallLog.Calls._ID + " = " +
															call.getId(),
													null);
									LogUtil.logDebug("清空记录关联、更新APP记录通话时长、删除系统通话记录成功!判断结果:true.");
									return true;
								}
							}
						}
					}
				} catch (SecurityException ex) {
					LogUtil.logError("judgeFirstSysCallLogIsAppCall异常：");
					LogUtil.logError(ex.getMessage(), ex);
				} catch (Exception ex) {
					LogUtil.logError("judgeFirstSysCallLogIsAppCall异常：");
					LogUtil.reportError(context, ex.getMessage(), ex);
				}
				LogUtil.logDebug("判断结果:" + isAppCall + ".");
			}
			return isAppCall;
		}
	}

	/**
	 * Rows arrive one per phone number in sort-key order and are folded into one Contact per
	 * CONTACT_ID. On an exception the contacts list (possibly partial, or null if the failure came
	 * before it was created) is still delivered to listeners.
	 */
	private class LoadContactsTask extends AsyncTask<Void, Void, ArrayList<Contact>> {
		@Override
		protected ArrayList<Contact> doInBackground(Void... aVoid) {
			Cursor phones = null;
			ArrayList<Contact> contacts = null;
			try {
				LogUtil.logInfo("正在通讯录刷新数据...");
				Uri uriNumber = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
				String[] phoneCols = new String[]{
						ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
						ContactsContract.Contacts.DISPLAY_NAME,
						ContactsContract.CommonDataKinds.Phone.NUMBER,
						ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY
				};
				String orderBy = ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY;
				phones = context.getContentResolver()
						.query(uriNumber, phoneCols, null, null, orderBy);
				contacts = new ArrayList<>(phones.getCount());
				// 联系人ID -> contacts中的下标
				SparseIntArray indexMap = new SparseIntArray(phones.getCount());
				if (phones.moveToFirst()) {
					do {
						int id = phones.getInt(phones.getColumnIndexOrThrow(
								ContactsContract.CommonDataKinds.Phone.CONTACT_ID
						));
						String name = phones.getString(phones.getColumnIndexOrThrow(
								ContactsContract.Contacts.DISPLAY_NAME
						));
						String phoneNum = phones.getString(phones.getColumnIndexOrThrow(
								ContactsContract.CommonDataKinds.Phone.NUMBER
						));
						String sort_key = phones.getString(phones.getColumnIndexOrThrow(
								ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY
						));
						String sortKey = toSortKeyLetter(sort_key);
						phoneNum = MobileUtil.normalizePhone(phoneNum);
						Contact contact = null;
						// -1 is the not-found default and means this contact ID has not been seen
						// in an earlier row.
						int idx = indexMap.get(id, -1);
						if (idx == -1) {
							contact = new Contact();
							contact.setId(id);
							contact.setName(name);
							contact.setSortKey(sortKey);
							// Spaces are stripped from the full pinyin and the initials so that
							// both can be matched as continuous strings.
							String pyAll = PinyinConverter.toPinyin(name, PinyinConverter.PinyinMode.Contact).replaceAll(" ", "");
							String pyJP = PinyinConverter.toInitials(name, PinyinConverter.PinyinMode.Contact).replaceAll(" ", "");
							contact.setFull(pyAll);
							contact.setInitial(pyJP);
							List<String> phoneNumbers = new ArrayList<>();
							phoneNumbers.add(phoneNum);
							contact.setPhones(phoneNumbers);
							// The free flag is set as soon as any one of the contact's numbers
							// passes isCmccNumber and is never cleared afterwards.
							if (MobileUtil.isCmccNumber(phoneNum))
							{
								contact.setFree(true);
							}
							contacts.add(contact);
							indexMap.put(id, contacts.size() - 1);
						} else {
							contact = contacts.get(idx);
							// Numbers are compared after normalizePhone, so two rows whose numbers
							// normalize to the same text add only one entry.
							if (!contact.getPhones().contains(phoneNum)) {
								contact.getPhones().add(phoneNum);
								if (MobileUtil.isCmccNumber(phoneNum))
								{
									contact.setFree(true);
								}
							}
						}
						LogUtil.logDebug("读取联系人：" + contact);
					} while (phones.moveToNext());
				} else {
					LogUtil.logWarn("dialer", "read contact num is 0.");
				}
				indexMap.clear();
			} catch (SecurityException ex) {
				LogUtil.logError(ex.getMessage(), ex);
			} catch (Exception ex) {
				LogUtil.reportError(context, ex.getMessage(), ex);
			} finally {
				if (phones != null) {
					try {
						phones.close();
					} catch (Exception ex) {
						LogUtil.reportError(context, ex.getMessage(), ex);
					}
				}
			}
			return contacts;
		}

		@Override
		protected void onPostExecute(ArrayList<Contact> result) {
			try {
				setCachedContacts(result);
				LogUtil.logInfo("通讯录刷新完毕...");
			} catch (Exception ex) {
				LogUtil.reportError(context, ex.getMessage(), ex);
			}
		}

		/**
		 * Produces a single upper-case letter A–Z or "#": a blank key gives "#", "alice" gives
		 * "A", and a key whose first character is not a Latin letter is converted to pinyin first;
		 * if the result is still not A–Z, "#" is returned.
		 */
		private String toSortKeyLetter(String sortKey) {
			String result = "#";
			if (!StringUtils.isBlank(sortKey) && sortKey.length() != 0) {
				result = sortKey.trim().substring(0, 1).toUpperCase(Locale.US);
				if (!result.matches("[A-Z]")) {
					LogUtil.logDebug(String.format("联系人不支持sort_key[%s]，转码...", sortKey));
					String py = PinyinConverter.toPinyin(sortKey, PinyinConverter.PinyinMode.Contact).replaceAll(" ", "");
					if (py.length() > 0) {
						result = py.trim().substring(0, 1).toUpperCase(Locale.US);
						if (!result.matches("[A-Z]")) {
							result = "#";
						}
					} else {
						result = "#";
					}
				}
			} else {
				LogUtil.logWarn("未获取到联系人sort_key，可能不兼容。");
			}
			return result;
		}
	}
}
