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

/**
 * The app's alert dialog: title, message, two buttons, an optional "don't remind me"
 * check box (read back through isChecked by the button listeners) and an optional list.
 */
public class AlertDialogs extends AlertDialog {

	/** How the message text is aligned. */
	public enum AlertAlignment {
		CENTER, START
	}

	private CheckBox checkBox;

	protected AlertDialogs(Context context) {
		super(context);
	}

	public boolean isChecked() {
		return checkBox != null && checkBox.isChecked();
	}

	/**
	 * Collects the dialog's parts; show() builds and shows the dialog. The left/first button is
	 * the negative one and the right/second button the positive one.
	 */
	public static class Builder {
		private final Context context;
		private CharSequence title;
		private CharSequence message;
		private AlertAlignment alignment = AlertAlignment.CENTER;
		private float lineSpacing;
		private CharSequence negativeText, positiveText;
		private OnClickListener negativeListener, positiveListener;
		private boolean cancelable = true;
		private OnCancelListener cancelListener;
		private ListAdapter adapter;
		private OnClickListener adapterListener;
		private boolean showCheckBox;
		private CharSequence checkBoxText;
		private boolean checked;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(int resId) {
			title = context.getText(resId);
			return this;
		}

		public Builder setTitle(CharSequence text) {
			title = text;
			return this;
		}

		public Builder setMessage(int resId) {
			message = context.getText(resId);
			return this;
		}

		public Builder setMessage(CharSequence text) {
			message = text;
			return this;
		}

		public Builder setAlignment(AlertAlignment alignment) {
			this.alignment = alignment;
			return this;
		}

		public Builder setMessageAlignment(AlertAlignment alignment) {
			return setAlignment(alignment);
		}

		public Builder setMessageLineSpacing(float extra) {
			lineSpacing = extra;
			return this;
		}

		public Builder setNegativeButton(int resId, OnClickListener listener) {
			negativeText = context.getText(resId);
			negativeListener = listener;
			return this;
		}

		public Builder setPositiveButton(int resId, OnClickListener listener) {
			positiveText = context.getText(resId);
			positiveListener = listener;
			return this;
		}

		public Builder setLeftButton(int resId, OnClickListener listener) {
			return setNegativeButton(resId, listener);
		}

		public Builder setRightButton(int resId, OnClickListener listener) {
			return setPositiveButton(resId, listener);
		}

		public Builder setFirstButton(int resId, OnClickListener listener) {
			return setNegativeButton(resId, listener);
		}

		public Builder setSecondButton(int resId, OnClickListener listener) {
			return setPositiveButton(resId, listener);
		}

		public Builder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		public Builder setOnCancelListener(OnCancelListener listener) {
			cancelListener = listener;
			return this;
		}

		public Builder setAdapter(ListAdapter adapter, OnClickListener listener) {
			this.adapter = adapter;
			adapterListener = listener;
			return this;
		}

		/**
		 * List whose choice also reports the check box state.
		 */
		public Builder setAdapter(ListAdapter adapter, final com.belvelia.bb.widget.dialog.ViceSelectCallback callback) {
			return setAdapter(adapter, new OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					callback.onViceChecked(dialog, which, ((AlertDialogs) dialog).isChecked());
				}
			});
		}

		public Builder setItems(ListAdapter adapter, com.belvelia.bb.widget.dialog.ViceSelectCallback callback) {
			return setAdapter(adapter, callback);
		}

		public Builder showCheckBox(boolean show) {
			showCheckBox = show;
			return this;
		}

		public Builder setCheckBoxText(int resId) {
			checkBoxText = context.getText(resId);
			showCheckBox = true;
			return this;
		}

		public Builder setCheckboxText(int resId) {
			return setCheckBoxText(resId);
		}

		public Builder setChecked(boolean checked) {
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
						if (adapterListener != null) {
							adapterListener.onClick(dialog, position);
						}
						dialog.dismiss();
					}
				});
				content.addView(list);
			}
			if (showCheckBox) {
				dialog.checkBox = new CheckBox(context);
				dialog.checkBox.setText(checkBoxText);
				dialog.checkBox.setChecked(checked);
				content.addView(dialog.checkBox);
			}
			if (content.getChildCount() > 0) {
				dialog.setView(content);
			}
			dialog.show();
			TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
			if (messageView != null) {
				messageView.setGravity(alignment == AlertAlignment.START ? Gravity.START : Gravity.CENTER_HORIZONTAL);
				messageView.setLineSpacing(lineSpacing, 1f);
			}
			return dialog;
		}
	}

	/** The name most callers use for the builder. */
	public static class AlertDialogBuilder extends Builder {
		public AlertDialogBuilder(Context context) {
			super(context);
		}
	}
}
