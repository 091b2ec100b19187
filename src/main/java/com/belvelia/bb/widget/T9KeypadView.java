/*
 * Inflates a dial pad, wires each key and the delete button to shared listener objects that
 * receive this view, and filters and watches the digit field. setInputPhoneTxt takes a number,
 * sets inputMode, swaps the delete button's icon, and reports the number to the search listener
 * with two MobileUtil lookups. While the field is empty, the delete button acts as an info button
 * through onDeleteWithoutInput. Key tones come from a ToneGenerator that is created on first use
 * and released when the view leaves the window.
 */
package com.belvelia.bb.widget;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.MobileUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * T9 拨号盘：号码输入框、删除键和 0-9、*、# 键，按键有 DTMF 按键音。
 * 输入框为空时删除键显示为“免费通话说明”按钮，点击交给 CallButtonListener。
 */
public class T9KeypadView extends LinearLayout {

	/** 号码变化：free 为移动号码，carrier 为号段所属运营商。 */
	public interface SearchListener {
		void onSearch(String text, boolean free, String carrier);
	}

	public interface CallButtonListener {
		void onCallClick();
	}

	/** 按键 0-9，10 为 *，11 为 # */
	static final Map<Integer, Integer> dtmfMap = new HashMap<Integer, Integer>();
	static {
		// The keys are the positions in KEY_IDS, so 10 (star) and 11 (hash) match the last two
		// ids.
		dtmfMap.put(0, ToneGenerator.TONE_DTMF_0);
		dtmfMap.put(1, ToneGenerator.TONE_DTMF_1);
		dtmfMap.put(2, ToneGenerator.TONE_DTMF_2);
		dtmfMap.put(3, ToneGenerator.TONE_DTMF_3);
		dtmfMap.put(4, ToneGenerator.TONE_DTMF_4);
		dtmfMap.put(5, ToneGenerator.TONE_DTMF_5);
		dtmfMap.put(6, ToneGenerator.TONE_DTMF_6);
		dtmfMap.put(7, ToneGenerator.TONE_DTMF_7);
		dtmfMap.put(8, ToneGenerator.TONE_DTMF_8);
		dtmfMap.put(9, ToneGenerator.TONE_DTMF_9);
		dtmfMap.put(10, ToneGenerator.TONE_DTMF_S);
		dtmfMap.put(11, ToneGenerator.TONE_DTMF_P);
	}

	/**
	 * Order matters: a key's index in this array is also its dtmfMap key.
	 */
	private static final int[] KEY_IDS = { R.id.t9_dial_num0, R.id.t9_dial_num1, R.id.t9_dial_num2, R.id.t9_dial_num3,
			R.id.t9_dial_num4, R.id.t9_dial_num5, R.id.t9_dial_num6, R.id.t9_dial_num7, R.id.t9_dial_num8,
			R.id.t9_dial_num9, R.id.t9_dial_star, R.id.t9_dial_well };

	final Context context;
	EditText digitsView;
	/**
	 * True while the field holds text; it chooses between the delete icon and the info icon.
	 */
	boolean inputMode = false;
	final Handler toneHandler;
	private ImageButton deleteButton;
	private ToneGenerator toneGenerator;
	private SearchListener searchListener;
	private CallButtonListener whatClickListener;

	public T9KeypadView(Context context) {
		this(context, null);
	}

	public T9KeypadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.toneHandler = new T9Handler(this);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.layout_keypad_t9, this, true);

		digitsView = (EditText) findViewById(R.id.t9_input_phone_txt);
		// setFilters replaces any filters set in the layout, so only this filter applies.
		digitsView.setFilters(new InputFilter[] { new DigitsOnlyFilter(this) });
		digitsView.addTextChangedListener(new T9TextWatcher(this));

		T9ClickListener click = new T9ClickListener(this);
		for (int id : KEY_IDS) {
			findViewById(id).setOnClickListener(click);
		}
		deleteButton = (ImageButton) findViewById(R.id.t9_delete_dial_btn);
		deleteButton.setOnClickListener(click);
		deleteButton.setOnLongClickListener(new T9LongClickListener(this));
		// 按键之间的空隙不把触摸传给下面的列表
		setOnTouchListener(new T9TouchListener(this));
		// Must run after deleteButton is found. inputMode starts false, so the info icon shows
		// until text arrives.
		updateDeleteButton();
	}

	public EditText getInputView() {
		return digitsView;
	}

	public String getPhone() {
		return digitsView.getText().toString().trim();
	}

	public void clearInput() {
		digitsView.setText("");
	}

	public void setVolumeControlStream(Activity activity) {
		activity.setVolumeControlStream(AudioManager.STREAM_DTMF);
	}

	public void setOnPhoneChangedListener(SearchListener listener) {
		this.searchListener = listener;
	}

	public void setOnWhatClickListener(CallButtonListener listener) {
		this.whatClickListener = listener;
	}

	/**
	 * 用 digit 替换选中的部分（没有选中时插入到光标处，没有光标时追加）。
	 */
	void insertDigit(Editable digits, int start, int end, String digit) {
		// A negative start or end means there is no cursor, so the digit is appended. For example,
		// text 138 with the cursor at 1 (start = end = 1) and digit 5 gives 1538.
		if (start < 0 || end < 0) {
			digits.append(digit);
		} else {
			// Min and max cope with a backwards selection: start 3 and end 1 on 13800 replace 38,
			// giving 1500 for digit 5.
			digits.replace(Math.min(start, end), Math.max(start, end), digit);
		}
	}

	void onDeleteWithoutInput() {
		if (whatClickListener != null) {
			whatClickListener.onCallClick();
		}
	}

	void playTone(int tone) {
		try {
			// Created on first use and reused; its volume is 80 on ToneGenerator's scale of 0 to
			// 100.
			if (toneGenerator == null) {
				toneGenerator = new ToneGenerator(AudioManager.STREAM_DTMF, 80);
			}
			// Plays for 150 ms. A failure to create or start the generator is only logged, so a
			// key press never fails because of its sound.
			toneGenerator.startTone(tone, 150);
		} catch (Exception e) {
			LogUtil.logDebug("T9KeypadView.playTone:" + e.getMessage(), e);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (toneGenerator != null) {
			// Releases the tone resources; setting the field to null lets playTone build a new
			// generator if the view is attached again.
			toneGenerator.release();
			toneGenerator = null;
		}
	}

	void setInputPhoneTxt(String number) {
		// Any non-empty string, even one of only spaces, switches the button to delete mode.
		inputMode = number.length() > 0;
		updateDeleteButton();
		if (searchListener != null) {
			// Both MobileUtil lookups run on every call, including with an empty number.
			searchListener.onSearch(number, MobileUtil.isCmccNumber(number), MobileUtil.getCarrierByNumber(number));
		}
	}

	private void updateDeleteButton() {
		deleteButton.setImageResource(inputMode ? R.drawable.selector_t9_delete_dial : R.drawable.selector_t9_what_tip);
	}
}
