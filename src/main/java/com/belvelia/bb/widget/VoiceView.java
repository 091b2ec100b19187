package com.belvelia.bb.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A voice signature button: shows the length of the recording in seconds, and whether it is
 * playing (a stop mark on a darker ground) or not (a play mark). The owner plays the url on click.
 */
public class VoiceView extends TextView {

	private String url;
	private int time;
	private boolean playing;

	public VoiceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		setTextColor(Color.WHITE);
		setPadding(16, 8, 16, 8);
		update();
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setTime(int time) {
		this.time = time;
		update();
	}

	public void setPlaying(boolean playing) {
		this.playing = playing;
		update();
	}

	private void update() {
		setText((playing ? "\u25A0 " : "\u25B6 ") + time + "\u2033");
		setBackgroundColor(playing ? 0xFF1B7F3B : 0xFF3FB765);
	}
}
