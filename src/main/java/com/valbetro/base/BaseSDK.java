/*
 * The game-facing calls that a channel's SDK overrides. SDKInit and SDKLogin keep the activity and
 * callback that getActivity and getSdkCallback return; the 14-string SDKUploadInfo builds a RoleInfo
 * and hands it to the RoleInfo overload, so a game using either overload reports once.
 */
package com.valbetro.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yyrh.constant.RoleInfo;

import java.util.HashMap;

/**
 * Subclasses must supply SDKExit and SDKGetOaid; every other call does nothing unless overridden.
 */
public abstract class BaseSDK {
	private Activity activity;
	private ChannelSdkCallback sdkCallback;

	/**
	 * SDKInit and SDKLogin write the same two fields, so whichever ran last sets what getActivity
	 * and getSdkCallback return; an override that skips super leaves them unset.
	 */
	public void SDKInit(Activity activity, ChannelSdkCallback sdkCallback) {
		this.activity = activity;
		this.sdkCallback = sdkCallback;
	}

	public void SDKLogin(Activity activity, ChannelSdkCallback sdkCallback) {
		this.activity = activity;
		this.sdkCallback = sdkCallback;
	}

	/**
	 * Copies nine of the values into the RoleInfo: gameuserid, u_role_power and u_party_id are not
	 * carried over, and charge stays null.
	 */
	public void SDKUploadInfo(String callType, Activity activity, String gameuserid, String roleid, String u_role_name, String u_role_level, String u_server_id, String u_server_name, String u_role_money, String u_role_vip
			, String u_role_power, String u_party_id, String u_party_name, String u_role_create_time) {
		RoleInfo roleInfo = new RoleInfo();
		roleInfo.setRoleId(roleid);
		roleInfo.setRoleName(u_role_name);
		roleInfo.setRoleLevel(u_role_level);
		roleInfo.setServerId(u_server_id);
		roleInfo.setServerName(u_server_name);
		roleInfo.setHasGold(u_role_money);
		roleInfo.setVipLevel(u_role_vip);
		roleInfo.setPartyName(u_party_name);
		roleInfo.setRoleCreateTime(u_role_create_time);
		// Forwarding here means a subclass only needs to override the RoleInfo overload to handle
		// both forms.
		SDKUploadInfo(callType, activity, roleInfo);
	}

	public void SDKUploadInfo(String callType, Activity activity, RoleInfo roleInfo) {
	}

	public void SDKPay(Activity activity, HashMap<String, Object> payParamsMap, ChannelSdkCallback sdkCallback) {
	}

	public void onGetChannelRealNameInfo(Activity activity) {
	}

	public void SDKLogout() {
	}

	public abstract void SDKExit(Activity activity, ChannelSdkCallback sdkCallback);

	public abstract void SDKGetOaid();

	public void onCreate(Activity activity, Bundle savedInstanceState) {
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public void onDestroy(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	public void onRestart(Activity activity) {
	}

	public void onResume(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onNewIntent(Activity activity, Intent intent) {
	}

	/**
	 * Null until SDKInit or SDKLogin has run.
	 */
	public Activity getActivity() {
		return activity;
	}

	public ChannelSdkCallback getSdkCallback() {
		return sdkCallback;
	}
}
