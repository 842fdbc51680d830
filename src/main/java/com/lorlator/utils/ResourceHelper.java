/*
 * Looks resources up by name in the package of the app that holds them. The mark flags choose the
 * floating ball's r-suffixed edge images when either is "1".
 */
package com.lorlator.utils;

import android.content.Context;

public class ResourceHelper {
	public static String floatMarkFlag = "0";
	public static String floatExtraMarkFlag = "0";

	public static int getResourceId(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
