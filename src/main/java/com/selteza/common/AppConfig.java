/*
 * Holds the application name, which ConfigSaver uses as its log tag.
 */
package com.selteza.common;

public class AppConfig {
	public static final String APP_NAME = "selteza";

}
