package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;

/**
 * An uploaded file's slot in a request. The file itself goes as the multipart part named by
 * identifier, so only identifier and voiceTime are in the JSON (file is transient).
 */
public class VoiceFile {
	private transient File file;

	@Expose
	@SerializedName("identifier")
	private String identifier;

	@Expose
	@SerializedName("voiceTime")
	private int voiceTime;

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public void setVoiceTime(int voiceTime) {
		this.voiceTime = voiceTime;
	}
}
