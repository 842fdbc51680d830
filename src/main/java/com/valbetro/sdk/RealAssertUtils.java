/*
 * Reads the key=value settings that ship in the game's assets.
 */
package com.valbetro.sdk;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class RealAssertUtils {

	/**
	 * The value of key in assets/file, or null when the file or the key is missing.
	 */
	public static String getParamCnfValuebyKey(Context context, String file, String key) {
		Properties properties = new Properties();
		try (InputStream in = context.getAssets().open(file)) {
			properties.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return properties.getProperty(key);
	}
}
