package com.selteza.common.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stream helpers for the config saver.
 */
public class FileUtils {

	public static void write(OutputStream output, byte[] data) throws IOException {
		output.write(data);
		output.flush();
	}

	/** Closes quietly: a failing close has nothing left to save. */
	public static void close(Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (IOException ignored) {
		}
	}
}
