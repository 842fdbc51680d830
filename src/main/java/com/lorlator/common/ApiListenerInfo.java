/*
 * Answer of YyApi.login (a LoginMessageinfo) and of YyApi.payment; callers override onSuccess.
 */
package com.lorlator.common;

public class ApiListenerInfo {

	public void onSuccess(Object t) {
	}
}
