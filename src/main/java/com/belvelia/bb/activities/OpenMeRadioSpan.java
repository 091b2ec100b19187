/*
 * Clickable text span in the listen activity that starts MeRadioActivity when tapped.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.belvelia.resources.R;

class OpenMeRadioSpan extends ClickableSpan {
    final ListenActivity activity;

    OpenMeRadioSpan(final ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MeRadioActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Keeps the colour from ClickableSpan's default styling, but removes its underline and
        // applies the middle text size from resources.
        ds.setUnderlineText(false);
        ds.setTextSize(activity.getResources().getDimension(R.dimen.text_size_middle));
    }
}
