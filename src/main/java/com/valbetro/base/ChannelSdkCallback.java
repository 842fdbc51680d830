/*
 * What the game implements and hands to the SDK: every result of a channel call comes back here.
 */
package com.valbetro.base;

public interface ChannelSdkCallback {

	void onInitCallback(boolean success, String msg);

	void onLoginChannelCallback(String loginJson);

	void onLogOutCallback(String msg);

	void onGetChannelRealNameCallback(boolean success, String type, String realNameJson);

	void onExiGameCallback(boolean success, String msg);

	void onGetOaidCallback(boolean success, String oaid);
}
