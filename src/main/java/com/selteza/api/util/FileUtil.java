package com.selteza.api.util;

import java.io.File;

public class FileUtil {

	/**
	 * The file name in dir, created empty if absent (null if it can't be created).
	 */
	public static File getCacheFile(File dir, String name) {
		return com.belvelia.talk.util.FileUtil.createFileIn(dir, name);
	}

	public static void delete(File file) {
		com.belvelia.talk.util.FileUtil.deleteFile(file);
	}
}
