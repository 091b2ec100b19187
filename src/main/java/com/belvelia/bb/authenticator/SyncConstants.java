package com.belvelia.bb.authenticator;

/**
 * Constants for the account and the contacts sync adapter.
 */
public class SyncConstants {

  // Public constants
  public static final String ACCOUNT_TYPE = "com.belvelia.bb.account";

  public static final String ACCOUNT_TYPE_FOR_AUTH = "com.belvelia.bb.account";

  public static final String ACCOUNT_LABEL = "有聊电话";

  public static final String SYNC_ADAPTER_TAG = "YouliaoSyncAdapter";

  public static final String SYNC_MARKER_KEY = "com.belvelia.bb.sync.marker";

}
