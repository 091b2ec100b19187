/*
 * Draws one character of the alphabet string in each of a column of equal-height cells, and maps
 * touches back to those cells. While a finger is down or moving, it shows a pressed background;
 * when the touched cell changes, it puts that character into the toast views and notifies the
 * listener. Any other action clears the background, the selection and the toast layout. The toast
 * views and the listener are set from outside, and each may be null.
 */
package com.belvelia.bb.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvelia.resources.R;

/**
 * 通讯录右侧的字母索引条。按住或滑动时显示当前字母的提示框，并通知 SectionSelectListener。
 */
public class SideBar extends View {

	public interface SectionSelectListener {
		void onSectionChanged(String section, int index);
	}

	/**
	 * Each character is one section; setAlphabet replaces the string and redraws.
	 */
	private String alphabet = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	private RelativeLayout sectionToastLayout;
	private TextView sectionToastText;
	private SectionSelectListener listener;
	/**
	 * -1 means no cell is selected, so the first touch always notifies.
	 */
	private int selected = -1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SideBar(Context context) {
		this(context, null);
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setColor(getResources().getColor(R.color.sidebar_text_normal));
		paint.setTextSize(getResources().getDimension(R.dimen.sidebar_text_size));
	}

	public void setAlphabet(String alphabet) {
		this.alphabet = alphabet;
		invalidate();
	}

	public void setSectionToastLayout(RelativeLayout layout) {
		this.sectionToastLayout = layout;
	}

	public void setSectionToastText(TextView text) {
		this.sectionToastText = text;
	}

	public void setOnTouchingLetterChangedListener(SectionSelectListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = alphabet.length();
		if (count == 0) {
			return;
		}
		float cell = (float) getHeight() / count;
		for (int i = 0; i < count; i++) {
			// Text is centred horizontally, and its baseline sits a third of the text size below
			// the cell's middle. For example, height 540 with 27 characters gives 20px cells, so
			// index 1 has its middle at 30.
			canvas.drawText(alphabet.substring(i, i + 1), getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int count = alphabet.length();
		if (count == 0 || getHeight() <= 0) {
			return false;
		}
		// Maps y to a cell: with height 540 and 27 characters, y = 110 gives 110/540*27 = 5.5,
		// which truncates to 5. A y outside the view is clamped to the first or last cell.
		int index = (int) (event.getY() / getHeight() * count);
		index = Math.max(0, Math.min(count - 1, index));
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			setBackgroundResource(R.drawable.shape_sidebar_background_pressed);
			// Repeated moves inside the same cell are ignored, so the listener fires once per
			// change of cell.
			if (index != selected) {
				selected = index;
				String section = alphabet.substring(index, index + 1);
				if (sectionToastText != null) {
					sectionToastText.setText(section);
				}
				if (sectionToastLayout != null) {
					sectionToastLayout.setVisibility(View.VISIBLE);
				}
				if (listener != null) {
					listener.onSectionChanged(section, index);
				}
			}
			return true;
		// Up, cancel and any other action end the selection.
		default:
			// Colour 0 is transparent, which removes the pressed drawable.
			setBackgroundColor(0);
			selected = -1;
			if (sectionToastLayout != null) {
				sectionToastLayout.setVisibility(View.GONE);
			}
			return true;
		}
	}
}
