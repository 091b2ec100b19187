/*
 * Builds and shows an AlertDialog from parts collected by a chained builder: each setter stores
 * one value and returns the builder, and show() applies them all at once. show() puts an optional
 * list and check box into a vertical layout and shows the dialog, then restyles its message view.
 * The check box is stored on the dialog, so isChecked can read it later from button or row
 * listeners. A tap on a list row reports the position and check state through ViceSelectCallback,
 * then dismisses the dialog.
 */
package com.belvelia.bb.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belvelia.bb.widget.dialog.ViceSelectCallback;

/**
 * The app's alert dialog: title, message, two buttons, an optional "don't remind me"
 * check box (read back through isChecked by the button listeners) and an optional list.
 */
public class AlertDialogs extends AlertDialog {

	/** How the message text is aligned. */
	public enum AlertAlignment {
		CENTER, START
	}

	/**
	 * Null unless the builder asked for a check box, in which case isChecked returns false.
	 */
	private CheckBox checkBox;

	protected AlertDialogs(Context context) {
		super(context);
	}

	public boolean isChecked() {
		return checkBox != null && checkBox.isChecked();
	}

	/**
	 * Collects the dialog's parts; show() builds and shows the dialog.
	 */
	public static class AlertDialogBuilder {
		private final Context context;
		private CharSequence title;
		private CharSequence message;
		/**
		 * CENTER by default, so a message is centred unless setAlignment picks START.
		 */
		private AlertAlignment alignment = AlertAlignment.CENTER;
		/**
		 * Extra pixels added between message lines in show(); 0 keeps the platform spacing.
		 */
		private float lineSpacing;
		private CharSequence negativeText, positiveText;
		private OnClickListener negativeListener, positiveListener;
		/**
		 * Dialogs can be cancelled with back unless setCancelable(false) is called.
		 */
		private boolean cancelable = true;
		private OnCancelListener cancelListener;
		private ListAdapter adapter;
		private ViceSelectCallback adapterCallback;
		private boolean showCheckBox;
		private CharSequence checkBoxText;
		private boolean checked;

		public AlertDialogBuilder(Context context) {
			this.context = context;
		}

		public AlertDialogBuilder setTitle(int resId) {
			title = context.getText(resId);
			return this;
		}

		public AlertDialogBuilder setTitle(CharSequence text) {
			title = text;
			return this;
		}

		public AlertDialogBuilder setMessage(int resId) {
			message = context.getText(resId);
			return this;
		}

		public AlertDialogBuilder setMessage(CharSequence text) {
			message = text;
			return this;
		}

		public AlertDialogBuilder setAlignment(AlertAlignment alignment) {
			this.alignment = alignment;
			return this;
		}

		public AlertDialogBuilder setMessageLineSpacing(float extra) {
			lineSpacing = extra;
			return this;
		}

		public AlertDialogBuilder setNegativeButton(int resId, OnClickListener listener) {
			negativeText = context.getText(resId);
			negativeListener = listener;
			return this;
		}

		public AlertDialogBuilder setPositiveButton(int resId, OnClickListener listener) {
			positiveText = context.getText(resId);
			positiveListener = listener;
			return this;
		}

		public AlertDialogBuilder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		public AlertDialogBuilder setOnCancelListener(OnCancelListener listener) {
			cancelListener = listener;
			return this;
		}

		/** A list; a tap on a row reports its position and the check box state, then closes. */
		public AlertDialogBuilder setAdapter(ListAdapter adapter, ViceSelectCallback callback) {
			this.adapter = adapter;
			adapterCallback = callback;
			return this;
		}

		public AlertDialogBuilder showCheckBox(boolean show) {
			showCheckBox = show;
			return this;
		}

		public AlertDialogBuilder setCheckBoxText(int resId) {
			checkBoxText = context.getText(resId);
			// Setting a text also turns the check box on, so showCheckBox(true) is not needed with
			// it.
			showCheckBox = true;
			return this;
		}

		public AlertDialogBuilder setChecked(boolean checked) {
			this.checked = checked;
			return this;
		}

		public AlertDialogs show() {
			final AlertDialogs dialog = new AlertDialogs(context);
			dialog.setTitle(title);
			if (message != null) {
				dialog.setMessage(message);
			}
			dialog.setCancelable(cancelable);
			dialog.setOnCancelListener(cancelListener);
			// A button is added only when its text was set; a null listener still gives a button,
			// which just closes the dialog.
			if (negativeText != null) {
				dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
			}
			if (positiveText != null) {
				dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
			}
			LinearLayout content = new LinearLayout(context);
			content.setOrientation(LinearLayout.VERTICAL);
			if (adapter != null) {
				ListView list = new ListView(context);
				list.setAdapter(adapter);
				list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// The check box is read at tap time, so the callback gets its current
						// state and not the initial one.
						adapterCallback.onViceChecked(dialog, position, dialog.isChecked());
						dialog.dismiss();
					}
				});
				content.addView(list);
			}
			if (showCheckBox) {
				// Assigned on the dialog before it is shown, so isChecked already sees it on the
				// first click.
				dialog.checkBox = new CheckBox(context);
				dialog.checkBox.setText(checkBoxText);
				dialog.checkBox.setChecked(checked);
				content.addView(dialog.checkBox);
			}
			// setView is skipped when neither a list nor a check box was added, which leaves a
			// plain message dialog.
			if (content.getChildCount() > 0) {
				dialog.setView(content);
			}
			// The dialog's views, the message TextView among them, exist only after show(), so
			// alignment and spacing are applied after this call.
			dialog.show();
			TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
			// If no view with android.R.id.message is found, alignment and line spacing are simply
			// not applied.
			if (messageView != null) {
				// START aligns the message to the text start; any other value, CENTER included,
				// centres it horizontally.
				messageView.setGravity(alignment == AlertAlignment.START ? Gravity.START : Gravity.CENTER_HORIZONTAL);
				// A multiplier of 1 keeps the normal line height, so only the extra pixels from
				// setMessageLineSpacing are added.
				messageView.setLineSpacing(lineSpacing, 1f);
			}
			return dialog;
		}
	}
}
