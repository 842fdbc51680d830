/*
 * The example game's start, which the README's start command runs and the plain test run leaves
 * out: the game runs under Robolectric against the channel server stand-in and calls ChannelSDK's
 * jobs in the order a game would, typing the number and the code the server texted; each callback
 * is printed as the game gets it.
 */
package com.valbetro.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ExampleGameRun extends GameTest {

	private void printBall(String when) {
		View ball = ball();
		System.out.println("ball " + when + ": " + (ball == null ? "none" : (ball.getVisibility() == View.VISIBLE ? "visible" : "gone")
				+ ", alpha " + ((WindowManager.LayoutParams) ball.getLayoutParams()).alpha));
	}

	@Test
	public void play() throws Exception {
		ChannelSDK sdk = ChannelSDK.getInstance();
		sdk.SDKGetOaid();
		login(WITH_BIRTHDAY);
		printBall("after login");
		sdk.onGetChannelRealNameInfo(game);
		for (String type : new String[] {"UPLOADTYPE_CREATEROLE", "UPLOADTYPE_ENTERGAME", "UPLOADTYPE_LEVELUP"}) {
			sdk.SDKUploadInfo(type, game, role());
		}
		await(() -> server.received.size() == 3);
		sdk.SDKPay(game, order(), game);
		await(() -> ShadowToast.getTextOfLatestToast().startsWith("Unpaid"));
		System.out.println("player sees: " + ShadowToast.getTextOfLatestToast());
		controller.pause();
		printBall("on pause");
		controller.resume();
		printBall("on resume");
		sdk.SDKLogout();
		printBall("after logout");
		sdk.SDKExit(game, game);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
