/*
 * Handles OK in the filter dialog. It maps the look choice to 3, 1 or 2 and the publish choice to
 * 10 or 20, and a group with nothing checked contributes 0. It then adds the two. For example,
 * girl and in progress give 2 + 20 = 22. The sum goes first to the adapter's listener, then into
 * the Suffix item, and then the holder rebuilds its label from the item before the dialog closes.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioGroup;

import com.belvelia.resources.R;
import com.belvelia.app.act.hearts.vo.Suffix;

class HeartBeatSiftOkListener implements View.OnClickListener {

    private final AlertDialog dialog;
    private final Suffix sift;

    HeartBeatSiftOkListener(HeartBeatAdapter.SiftHolder siftHolder,
                    AlertDialog dialog,
                    Suffix sift) {
        this.siftHolder = siftHolder;
        this.dialog = dialog;
        this.sift = sift;
    }

    @Override
    public void onClick(View v) {
        int look = 0;
        // The radio button ids checked here must match those in the dlg_sift_heartbeat layout, or
        // nothing is recognised and the value stays 0.
        RadioGroup lookGroup = (RadioGroup) dialog.findViewById(R.id.look_grp);
        switch (lookGroup.getCheckedRadioButtonId()) {
            case R.id.look_attention_rdo: {
                look = 3;
                break;
            }
            case R.id.look_boy_rdo: {
                look = 1;
                break;
            }
            case R.id.look_girl_rdo: {
                look = 2;
                break;
            }
        }
        int publish = 0;
        RadioGroup publishGroup = (RadioGroup) dialog.findViewById(R.id.publish_grp);
        switch (publishGroup.getCheckedRadioButtonId()){
            case R.id.publish_all_rdo:{
                publish = 10;
                break;
            }
            case R.id.publish_ing_rdo:{
                publish = 20;
                break;
            }
        }
        // The codes can be added without clashing, because look uses 0 to 3 and publish uses 0, 10
        // or 20.
        int sum = look + publish;
        // The listener is called before setValue, so during onSiftChanged the item still holds its
        // previous value.
        siftHolder.adapter.onSiftChanged(sum);
        sift.setValue(sum);
        // The label is refreshed from the updated item, using the dialog's context to load its
        // strings.
        siftHolder.updateSiftValue(lookGroup.getContext(), sift);
        dialog.dismiss();
    }

    final HeartBeatAdapter.SiftHolder siftHolder;
}
