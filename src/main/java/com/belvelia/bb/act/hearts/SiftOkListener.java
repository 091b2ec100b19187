/*
 * Applies the sift dialog's choice. The checked radio button maps to 1, 2 or 3; the adapter
 * listener is told first, then the Suffix stores the value and the header text is redrawn. The
 * dialog closes in every case.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioGroup;

import com.belvelia.resources.R;
import com.belvelia.app.act.hearts.vo.Suffix;

class SiftOkListener implements View.OnClickListener
{
  final AskchatAdapter.SiftHolder siftHolder;
  private final AlertDialog dialog;
  private final Suffix sift;

  SiftOkListener(AskchatAdapter.SiftHolder siftHolder, AlertDialog dialog, Suffix sift)
  {
    this.siftHolder = siftHolder;
    this.dialog = dialog;
    this.sift = sift;
  }

  @Override
  public void onClick(View v)
  {
    RadioGroup look_grp = (RadioGroup) dialog.findViewById(R.id.look_grp);
    // With no button checked, getCheckedRadioButtonId returns -1, no case matches, and the dialog
    // just closes with the value unchanged.
    switch (look_grp.getCheckedRadioButtonId())
    {
      case R.id.look_boy_rdo:
      {
        siftHolder.adapter.notifySiftChanged(1);
        sift.setValue(1);
        siftHolder.showSiftValue(look_grp.getContext(), sift);
        break;
      }
      case R.id.look_girl_rdo:
      {
        siftHolder.adapter.notifySiftChanged(2);
        sift.setValue(2);
        siftHolder.showSiftValue(look_grp.getContext(), sift);
        break;
      }
      case R.id.look_attention_rdo:
      {
        siftHolder.adapter.notifySiftChanged(3);
        sift.setValue(3);
        siftHolder.showSiftValue(look_grp.getContext(), sift);
        break;
      }
    }
    dialog.dismiss();
  }
}
