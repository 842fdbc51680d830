/*
 * Checks the first callbacks the game gets. Init carries the sign the server just made when the
 * key is known, and fails with the server's message when it is not. SDKGetOaid reports the
 * device's ANDROID_ID, or fails with an empty value when none is set.
 */
package com.valbetro.sdk;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import java.util.Arrays;

import org.junit.Test;

public class InitTest extends GameTest {

	@Test
	public void initGivesTheServersSignForTheKnownApp() throws Exception {
		assertEquals(Arrays.asList("init true " + server.sign), game.calls);
	}

	@Test
	public void initFailsForAnAppTheServerDoesNotKnow() throws Exception {
		// stop frees the fixed port, so start can bind a server that does not know the game's key.
		stop();
		start("another key");
		assertEquals(Arrays.asList("init false Unknown app"), game.calls);
	}

	@Test
	public void oaidIsTheDevicesIdentifierOrFailsOnce() throws Exception {
		Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		ChannelSDK.getInstance().SDKGetOaid();
		Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, null);
		ChannelSDK.getInstance().SDKGetOaid();
		// subList(1, …) skips the init entry at index 0.
		assertEquals(Arrays.asList("oaid true 9774d56d682e549c", "oaid false "), game.calls.subList(1, game.calls.size()));
	}
}
