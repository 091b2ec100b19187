package com.selteza.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.belvelia.resources.R;

/**
 * A small modal dialog with a turning loading image and one line of text, shown while a request
 * runs.
 */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context, int messageId) {
		super(context, R.style.DialogTheme);
		setContentView(R.layout.comm_dlg_loading);
		((TextView) findViewById(R.id.loading_txt)).setText(messageId);
		findViewById(R.id.loading_img).startAnimation(
				AnimationUtils.loadAnimation(context, R.anim.comm_dlg_loading));
	}
}
