/*
 * Told when the player logs out from the floating ball's menu; callers override onLogout.
 */
package com.lorlator.common;

public class UserApiListenerInfo {

	public void onLogout(Object msg) {
	}
}
