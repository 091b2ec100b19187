/*
 * Carries one flag read from the JSON key autoAnswer; when the key is absent, Gson leaves it at
 * the Java default false.
 */
package com.belvelia.bb.data.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoAnswerConfig {

	@Expose
	@SerializedName("autoAnswer")
	private boolean autoAnswer;

	public boolean getAutoAnswer() {
		return autoAnswer;
	}

	public void setAutoAnswer(boolean autoAnswer) {
		this.autoAnswer = autoAnswer;
	}
}
