/*
 * The example game: an Activity that hands itself to ChannelSDK as its ChannelSdkCallback, forwards
 * its lifecycle to it, and prints and keeps each callback it gets.
 */
package com.valbetro.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valbetro.base.ChannelSdkCallback;
import com.valbetro.sdk.ChannelSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself both as the activity and as the ChannelSdkCallback, so every result of a channel
 * call lands in one of the methods below.
 */
public class ExampleGameActivity extends Activity implements ChannelSdkCallback {
	/**
	 * Public and in arrival order, so tests can check a callback by its index.
	 */
	public final List<String> calls = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The SDK sees onCreate before SDKInit, the same order the lifecycle calls then follow.
		ChannelSDK.getInstance().onCreate(this, savedInstanceState);
		ChannelSDK.getInstance().SDKInit(this, this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ChannelSDK.getInstance().onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		ChannelSDK.getInstance().onNewIntent(this, intent);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		ChannelSDK.getInstance().onRestart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ChannelSDK.getInstance().onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		ChannelSDK.getInstance().onPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ChannelSDK.getInstance().onStop(this);
	}

	@Override
	protected void onDestroy() {
		// The activity's own teardown runs first and the SDK is told after.
		super.onDestroy();
		ChannelSDK.getInstance().onDestroy(this);
	}

	/**
	 * Each callback is recorded as its name then its arguments joined by spaces:
	 * onLogOutCallback("game logout") stores "logout game logout", the text FloatViewTest reads
	 * back.
	 */
	private void got(String call) {
		System.out.println("game got: " + call);
		calls.add(call);
	}

	@Override
	public void onInitCallback(boolean success, String msg) {
		got("init " + success + " " + msg);
	}

	@Override
	public void onLoginChannelCallback(String loginJson) {
		got("login " + loginJson);
	}

	@Override
	public void onLogOutCallback(String msg) {
		got("logout " + msg);
	}

	@Override
	public void onGetChannelRealNameCallback(boolean success, String type, String realNameJson) {
		got("realname " + success + " " + type + " " + realNameJson);
	}

	@Override
	public void onExiGameCallback(boolean success, String msg) {
		got("exit " + success + " " + msg);
	}

	@Override
	public void onGetOaidCallback(boolean success, String oaid) {
		got("oaid " + success + " " + oaid);
	}
}
