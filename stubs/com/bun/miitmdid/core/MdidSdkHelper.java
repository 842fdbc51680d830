/*
 * Stand-in for the MSA device-identifier SDK, which no registry serves. It reports the device's own
 * identifier (Settings.Secure.ANDROID_ID) as the OAID through the listener and returns 1008614; a
 * device with none gets 1008612 and no call of the listener.
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class MdidSdkHelper {

	public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
		final String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (id == null || id.isEmpty()) {
			return 1008612;
		}
		listener.OnSupport(true, new IdSupplier() {
			@Override
			public String getOAID() {
				return id;
			}
		});
		return 1008614;
	}
}
