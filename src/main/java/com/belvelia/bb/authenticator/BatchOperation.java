/*
 * Collects ContentProviderOperations and applies them in one batch against the contacts provider
 * authority. Callers add operations, may check size, and then call execute. execute sends the
 * whole list, reports failures through LogUtil and empties the list, so the same instance can
 * collect the next batch.
 */
package com.belvelia.bb.authenticator;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;

import com.belvelia.talk.util.LogUtil;

import java.util.ArrayList;

/**
 * Class for managing contacts sync related operations
 */
public final class BatchOperation {

  private final String TAG = "BatchOperation"; //$NON-NLS-1$
  private final ArrayList<ContentProviderOperation> operations;
  private final ContentResolver resolver;
  private final Context context;

  // Public interface:
  public BatchOperation(Context context, ContentResolver resolver) {
    this.context = context;
    this.resolver = resolver;
    operations = new ArrayList<ContentProviderOperation>();
  }

  public int size() {
    return operations.size();
  }

  public void add(ContentProviderOperation cpo) {
    operations.add(cpo);
  }

  /**
   * Returns the URI of the first operation's result, or null when nothing was queued, the batch
   * failed, or no results came back. The list is cleared after success and after a caught failure
   * alike, so failed operations are not retried on the next call.
   */
  public Uri execute() {
    Uri result = null;
    if (operations.size() == 0) {
      return result;
    }
    try {
      final ContentProviderResult[] results = resolver.applyBatch(ContactsContract.AUTHORITY, operations);
      if (results != null && results.length > 0) {
        result = results[0].uri;
      }
    } catch (OperationApplicationException e1) {
      LogUtil.logDebug(TAG);
      LogUtil.reportError(context, "storing contact data failed", e1); //$NON-NLS-1$
    } catch (RemoteException e2) {
      LogUtil.logDebug(TAG);
      LogUtil.reportError(context, "storing contact data failed", e2); //$NON-NLS-1$
    }
    operations.clear();
    return result;
  }

}
