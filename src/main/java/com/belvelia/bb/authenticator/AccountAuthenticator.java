/*
 * Implements the Android account authenticator for this app's account type, answering the
 * AccountManager requests that reach it through the binder AuthenticationService returns. Adding
 * an account either reports success at once when an account of the requested type already exists,
 * or hands back an Intent for AuthenticatorActivity that carries the caller's response object so
 * the activity can answer later. Token requests are answered from the password AccountManager
 * stores for the account, falling back to the same login activity when no usable password is
 * found. Other operations return null, return a false feature check, or throw.
 */
package com.belvelia.bb.authenticator;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.belvelia.talk.util.LogUtil;

/**
 * This class is an implementation of AbstractAccountAuthenticator for authenticating accounts in
 * the com.belvelia.bb.account domain.
 */
class AccountAuthenticator extends AbstractAccountAuthenticator {

  private static final String TAG = "Authenticator";

  /**
   * Used for AccountManager.get lookups and for building the Intents aimed at
   * AuthenticatorActivity.
   */
  private final Context context;

  public AccountAuthenticator(Context context) {
    super(context);
    this.context = context;
  }

  @Override
  public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
      String authTokenType, String[] requiredFeatures, Bundle options) {
    LogUtil.logInfo(TAG);
    LogUtil.logInfo("addAccount()");

    final AccountManager accountManager = AccountManager.get(context);

    final Account availableAccounts[] = accountManager.getAccountsByType(accountType);

    // With one or more accounts of the type present, the result is KEY_BOOLEAN_RESULT true instead
    // of an Intent, so no login screen is shown.
    if (availableAccounts != null && availableAccounts.length > 0) {
      LogUtil.logInfo("addAccount() 已有帐户登录，不再弹出登录界面，直接返回。");
      Bundle result = new Bundle();
      result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true);
      return result;
    }

    final Intent intent = new Intent(context, AuthenticatorActivity.class);
    // The response travels with the Intent so the activity can answer this request when it
    // finishes.
    intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);

    final Bundle bundle = new Bundle();
    bundle.putParcelable(AccountManager.KEY_INTENT, intent);
    return bundle;
  }

  @Override
  public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account,
      Bundle options) {
    LogUtil.logInfo(TAG);
    LogUtil.logInfo("confirmCredentials()");
    return null;
  }

  @Override
  public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
    LogUtil.logInfo(TAG);
    LogUtil.logInfo("editProperties()");
    throw new UnsupportedOperationException();
  }

  @Override
  public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account,
      String authTokenType, Bundle options) throws NetworkErrorException {
    LogUtil.logInfo(TAG);
    LogUtil.logInfo("getAuthToken()");
    final Bundle result;
    // Only the single supported token type is served; any other type yields an error-message
    // bundle rather than an exception. authTokenType must be non-null here, since equals is called
    // on it.
    if (!authTokenType.equals(SyncConstants.ACCOUNT_TYPE_FOR_AUTH)) {
      result = new Bundle();
      result.putString(AccountManager.KEY_ERROR_MESSAGE, "invalid authTokenType"); //$NON-NLS-1$
      return result;
    }
    
    AccountManager accountManager = AccountManager.get(context);
    final String password = accountManager.getPassword(account);
    // A null password (none stored) and an empty one both fall through to the login Intent below;
    // only a non-empty password produces a token bundle.
    if (password != null) {
    	String authToken = "";
      if (!TextUtils.isEmpty(password)) {
      	// The token is the decimal string of the password's hashCode, e.g. a hash of -12345 gives
      	// "-12345", so it is never empty once reached.
      	authToken = "" + password.hashCode();
      }
      if(!TextUtils.isEmpty(authToken)){
    	  result = new Bundle();
          result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
          // The reported type is ACCOUNT_TYPE_FOR_AUTH, which in SyncConstants holds the same
          // string as ACCOUNT_TYPE.
          result.putString(AccountManager.KEY_ACCOUNT_TYPE, SyncConstants.ACCOUNT_TYPE_FOR_AUTH);
          result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
          return result;
      }
    }

    // Fallback that sends the user to log in again with the account name prefilled; because
    // EXTRA_USERNAME is set, the activity treats the account as existing rather than new.
    final Intent intent = new Intent(context, AuthenticatorActivity.class);
    
    intent.putExtra(AuthenticatorActivity.EXTRA_USERNAME, account.name);
    intent.putExtra(AuthenticatorActivity.EXTRA_AUTH_TOKEN_TYPE, authTokenType);
    intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
    result = new Bundle();
    result.putParcelable(AccountManager.KEY_INTENT, intent);

    return result;
  }

  @Override
  public String getAuthTokenLabel(String authTokenType) {
    LogUtil.logInfo(TAG);
    LogUtil.logInfo("getAuthTokenLabel()");
    return null;
  }

  @Override
  public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
    LogUtil.logInfo(TAG);
    LogUtil.logInfo("hasFeatures()");
    // Reports that no requested feature is supported, whatever features are asked for.
    final Bundle result = new Bundle();
    result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
    return result;
  }

  @Override
  public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account,
      String authTokenType, Bundle options) {
    LogUtil.logInfo(TAG);
    LogUtil.logInfo("updateCredentials()");
    return null;
  }

}
