/*
 * Dismisses the sift dialog without changing the Suffix value or notifying the adapter.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.view.View;

class SiftCancelListener implements View.OnClickListener
{
  final AskchatAdapter.SiftHolder siftHolder;
  private final AlertDialog dialog;

  SiftCancelListener(AskchatAdapter.SiftHolder siftHolder, AlertDialog dialog)
  {
    this.siftHolder = siftHolder;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v)
  {
    dialog.dismiss();
  }
}
