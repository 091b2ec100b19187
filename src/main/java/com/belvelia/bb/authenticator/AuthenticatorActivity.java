/*
 * Login screen that completes AccountManager add-account and token requests for this account type.
 * onCreate finds the views, reads the request extras, and attaches the back and login listeners.
 * If the session already holds a logged-in user, it then finishes at once by storing that user's
 * credentials as the account. Otherwise the login listener and its background runnables fill
 * username and password, and on success call removeExistingAccounts and then finishLogin2 or
 * finishConfirmCredentials2. Each finish method writes the password to AccountManager, makes the
 * account's contacts visible, sets the authenticator result and closes the activity.
 */
package com.belvelia.bb.authenticator;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.selteza.session.UserState;
import com.belvelia.resources.BaseAuthenticatorActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;

public class AuthenticatorActivity extends BaseAuthenticatorActivity {
  
  private static final String TAG = "AuthenticatorActivity";

  public static final String EXTRA_CONFIRM_CREDENTIALS = "confirmCredentials";

  public static final String EXTRA_PASSWORD = "password";

  public static final String EXTRA_USERNAME = "username";

  public static final String EXTRA_AUTH_TOKEN_TYPE = "authtokenType";

  private AccountManager accountManager;

  /**
   * Starts null. It is set from EXTRA_USERNAME, from the session, or from the phone field by
   * LoginClickListener, and is used as the account name.
   */
  String username = null;

  /**
   * Set by LoginClickListener or from the session, and written to AccountManager by both finish
   * methods.
   */
  String password;

  private ImageButton backButton;

  /**
   * True only when the launching Intent set EXTRA_CONFIRM_CREDENTIALS; it decides which finish
   * method OnLoginSuccessRunnable calls.
   */
  Boolean confirmCredentials = false;

  EditText phoneEdit;

  EditText passwordEdit;

  private Button loginButton;

  /**
   * True when the Intent carried no EXTRA_USERNAME; finishLogin2 then adds the account instead of
   * only replacing its password.
   */
  protected boolean requestNewAccount = false;

  @Override
  protected void onCreate(Bundle icicle) {
    LogUtil.logWarn(TAG);
    LogUtil.logWarn("onCreate(" + icicle + ")");
    super.onCreate(icicle);
    setContentView(R.layout.activity_authenticator);
    // Order matters: views must be found before listeners are bound, and loadIntentData must run
    // before checkLoginState because finishLogin2 needs accountManager and requestNewAccount.
    try {
      startUpdateCheck();
      loadIntentData();
      bindListeners();
      checkLoginState();
    } catch (Exception ex) {
      // A failure during setup is reported rather than crashing, leaving the activity open in
      // whatever state was reached.
      LogUtil.reportError(this, ex.getMessage(), ex);
    }
  }

  @Override
  public String getKey() {
    return "Authenticator-鉴权认证";
  }

  private void startUpdateCheck() {
    backButton = (ImageButton) findViewById(R.id.ib_back);
    loginButton = (Button)findViewById(R.id.login_btn);
    phoneEdit = (EditText)findViewById(R.id.login_phone_edit);
    passwordEdit = (EditText)findViewById(R.id.login_pwd_edit);
  }
   
  private void loadIntentData() {
    accountManager = AccountManager.get(this);
    LogUtil.logWarn(TAG);
    LogUtil.logWarn("loading data from Intent");
    final Intent intent = getIntent();
    username = intent.getStringExtra(EXTRA_USERNAME);
    // For example, addAccount starts this activity without EXTRA_USERNAME, so this is true;
    // getAuthToken passes the account name, so it is false.
    requestNewAccount = username == null;
    confirmCredentials = intent.getBooleanExtra(EXTRA_CONFIRM_CREDENTIALS, false);
    LogUtil.logWarn(TAG);
    LogUtil.logWarn("    request new: " + requestNewAccount);
  }

  private void bindListeners() {
    backButton.setOnClickListener(new BackClickListener(this));
    loginButton.setOnClickListener(new LoginClickListener(this));
  }
  
  /**
   * Sets the AccountAuthenticatorResult for a confirm credentials request, which is sent back to
   * the caller.
   * 
   * @param result the confirmCredentials result.
   */
  void finishConfirmCredentials2(final boolean result) {
    LogUtil.logWarn(TAG);
    LogUtil.logWarn("finishConfirmCredentials()");
    final Account account = new Account(username, SyncConstants.ACCOUNT_TYPE);
    // Only replaces the password of the named account; the boolean result goes back under the
    // literal key booleanResult.
    accountManager.setPassword(account, password);
    
    ContactVisibility.setContactsVisible(getApplicationContext(), account, true);
    
    final Intent intent = new Intent();
    intent.putExtra("booleanResult", result);
    setAccountAuthenticatorResult(intent.getExtras());
    setResult(RESULT_OK, intent);
    finish();
  }

  /**
   * Stores the account (adding it if it is new) and sends the account name and type back to the
   * caller.
   */
  final void finishLogin2() {
    LogUtil.logWarn(TAG);
    LogUtil.logWarn("finishLogin()");
    final Account account = new Account(username, SyncConstants.ACCOUNT_TYPE);
    // addAccountExplicitly with null user data creates the account holding password and turns on
    // automatic contacts sync; for an existing account only the password is replaced.
    if (requestNewAccount) {
      accountManager.addAccountExplicitly(account, password, null);
      // Set contacts sync for this account.
      ContentResolver.setSyncAutomatically(account, ContactsContract.AUTHORITY, true);
    } else {
      accountManager.setPassword(account, password);
    }
    
    ContactVisibility.setContactsVisible(getApplicationContext(), account, true);
    
    final Intent intent = new Intent();
    intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, username);
    intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, SyncConstants.ACCOUNT_TYPE);
   
    setAccountAuthenticatorResult(intent.getExtras());
    setResult(RESULT_OK, intent);
    finish();
  }

  /**
   * Requests removal of every account of this type, with no callback or handler.
   * OnLoginSuccessRunnable calls it before a finish method, so a new login replaces any previous
   * account.
   */
  final void removeExistingAccounts() {
    final Account availableAccounts[] = accountManager.getAccountsByType(SyncConstants.ACCOUNT_TYPE);
    if (availableAccounts != null) {
      for (Account account : availableAccounts) {
        accountManager.removeAccount(account, null, null);
      }
    }
  }
  
  private void checkLoginState(){
    final UserState userState = UserState.getInstance();
    // If the session already has a logged-in user, its phone number and password become the
    // account credentials and the activity finishes without showing the form.
    if(!userState.isLoggedIn()){
      LogUtil.logInfo(TAG + ": 用户未登录.");
    }else{
      LogUtil.logInfo(TAG + ": 用户登录!");
      username = userState.getPhoneNumber();
      password = userState.getPassword();
      finishLogin2();
    }
  }
}
