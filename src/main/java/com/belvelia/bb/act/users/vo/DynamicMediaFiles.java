/*
 * Holds a media file and its thumbnail, their absolute paths and a compressed flag. Each path is
 * written only through its File setter, so it always matches the current File, or is null when
 * that File is null.
 */
package com.belvelia.bb.act.users.vo;

import java.io.File;

public class DynamicMediaFiles {
	private File file;
	private String filePath;
	private File thumbFile;
	private String thumbPath;
	private boolean compressed;
	public File getFile() {
		return file;
	}
	/**
	 * A null file clears filePath as well; otherwise the absolute path is stored, so a relative
	 * File is resolved against the working directory.
	 */
	public void setFile(File file1) {
		this.file = file1;
		if(file1 == null){
			setFilePath(null);
		}else{
			setFilePath(file1.getAbsolutePath());
		}
	}
	public String getFilePath() {
		return filePath;
	}
	private void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public File getThumbFile() {
		return thumbFile;
	}
	public void setThumbFile(File thumbFile1) {
		this.thumbFile = thumbFile1;
		if(thumbFile1 == null){
			setThumbPath(null);
		}else{
			setThumbPath(thumbFile1.getAbsolutePath());
		}
	}
	public String getThumbPath() {
		return thumbPath;
	}
	private void setThumbPath(String thumbPath) {
		this.thumbPath = thumbPath;
	}
	public boolean isCompressed() {
		return compressed;
	}
	public void setCompressed(boolean compressed) {
		this.compressed = compressed;
	}
}
