/*
 * Answer of YyApi.initInterface: Success with the server's sign, or fail with its message.
 */
package com.lorlator.common;

public interface InitListener {

	void Success(String sign);

	void fail(String msg);
}
