/*
 * Answer of YyApi.exit: ExitSuccess when the player confirms, fail when the player stays.
 */
package com.lorlator.common;

public interface ExitListener {

	void ExitSuccess(String msg);

	void fail(String msg);
}
