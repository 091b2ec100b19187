/*
 * A plain holder for the details of an update: version code and name, download URL, file size, an
 * MD5 string, release note and publish date. It has no JSON annotations, performs no validation
 * and does no parsing.
 */
package com.belvelia.bb.data.vo;

public class UpdateInfo {
	/**
	 * Version code is a long, so values above the int range are kept exactly.
	 */
	private long versionCode;
	private String versionName;
	private String downloadUrl;
	private long fileSize;
	private String md5;
	private String releaseNote;
	/**
	 * The publish date stays as text; nothing here parses or checks its format.
	 */
	private String publishDate;

	public long getVersionCode() {
		return versionCode;
	}

	/**
	 * Setters store values as given; nothing checks that the size is positive or that the MD5
	 * matches a download.
	 */
	public void setVersionCode(long versionCode) {
		this.versionCode = versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public String getReleaseNote() {
		return releaseNote;
	}

	public void setReleaseNote(String releaseNote) {
		this.releaseNote = releaseNote;
	}

	public String getPublishDate() {
		return publishDate;
	}

	public void setPublishDate(String publishDate) {
		this.publishDate = publishDate;
	}
}
