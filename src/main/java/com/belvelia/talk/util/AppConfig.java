package com.belvelia.talk.util;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * The app's settings file, assets/config.properties, read once and kept.
 */
public class AppConfig {

	private static final String FILE_NAME = "config.properties";
	private static AppConfig instance;

	private final Properties properties = new Properties();

	private AppConfig(Context context) {
		try {
			InputStream in = context.getAssets().open(FILE_NAME);
			try {
				properties.load(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// Without the file every reader falls back to its own default.
			LogUtil.logError("读取配置文件失败: " + e.getMessage(), e);
		}
	}

	public static synchronized AppConfig getConfig(Context context) {
		if (instance == null) {
			instance = new AppConfig(context);
		}
		return instance;
	}

	public static Properties getProperties(Context context) {
		return getConfig(context).properties;
	}

	public String getProperty(String key, String defaultValue) {
		return properties.getProperty(key, defaultValue);
	}
}
