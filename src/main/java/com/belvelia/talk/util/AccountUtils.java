/*
 * Keeps a single app-specific Android account in the system AccountManager for contact sync. login
 * first looks the name up through getAccount and stops if it is already there. Otherwise it clears
 * every account of the app's type through removeAllAccountsFrom, adds the new account with the
 * token, turns on automatic contact sync and makes its contacts visible. Failures are reported
 * through LogUtil rather than thrown, so a caller only sees a null account.
 */
package com.belvelia.talk.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.ContactsContract;

import com.belvelia.bb.authenticator.ContactVisibility;

public class AccountUtils {

	public static void login(Context cxt, String account, String token) {
		try {
			Account acc = AccountUtils.getAccount(cxt, account);
			// If an account with this name already exists, the method returns early, so a new
			// token is not stored for it.
			if (null != acc) {
				LogUtil.logWarn("AccountUtils.login: 帐户[" + account + "]已登录，返回");
				return;
			}
			AccountManager am = AccountManager.get(cxt);
			// Clearing first means a different name replaces the previous account rather than
			// joining it.
			AccountUtils.removeAllAccountsFrom(am);
			acc = new Account(account, "com.belvelia.bb.account");
			// The token is passed as the account password, and no user data bundle is given.
			am.addAccountExplicitly(acc, token, null);
			ContentResolver.setSyncAutomatically(acc, ContactsContract.AUTHORITY, true);
			LogUtil.logWarn("AccountUtils.login: 帐户添加成功");
			ContactVisibility.setContactsVisible(cxt, acc, true);
			LogUtil.logWarn("AccountUtils.login: 设置帐户联系人可见成功");
		} catch (Exception e) {
			LogUtil.reportError(cxt, e.getMessage(), e);
		}
	}

	/**
	 * Matches on the exact name within the app's account type only; a missing name, a null name or
	 * a thrown error all end in null.
	 */
	public static Account getAccount(Context cxt, String account) {
		try {
			LogUtil.logWarn("AccountUtils.getAccount: 获取[" + account + "]对应的登录帐户");
			AccountManager am = AccountManager.get(cxt);
			Account[] accounts = am.getAccountsByType("com.belvelia.bb.account");
			if (null != accounts) {
				for (Account a : accounts) {
					if (a.name.equals(account)) {
						LogUtil.logWarn("AccountUtils.getAccount: 获取到[" + account + "]帐户,type:" + a.type);
						return a;
					}
				}
			}
		} catch (Exception ex) {
			LogUtil.reportError(cxt, ex.getMessage(), ex);
		}
		LogUtil.logWarn("AccountUtils.getAccount: 未获取到[" + account + "]帐户");
		return null;
	}

	public static void removeAllAccounts(Context ctx) {
		AccountManager am = AccountManager.get(ctx);
		AccountUtils.removeAllAccountsFrom(am);
	}

	private static void removeAllAccountsFrom(AccountManager am) {
		LogUtil.logWarn("AccountUtils.removeAllAccount: 删除所有有聊账户");
		Account[] as = am.getAccountsByType("com.belvelia.bb.account");
		if (null != as && as.length > 0) {
			LogUtil.logWarn("AccountUtils.removeAllAccount: " + as.length + " 个帐户等待删除...");
			for (Account a : as) {
				am.removeAccount(a, null, null);
			}
			LogUtil.logWarn("AccountUtils.removeAllAccount: 成功删除 " + as.length + " 个帐户");
		} else {
			LogUtil.logWarn("AccountUtils.removeAllAccount: 没有需要删除的帐户");
		}
	}
}
