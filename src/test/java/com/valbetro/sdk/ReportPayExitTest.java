/*
 * Checks what reaches the server after a login. Role reports arrive in order with the login's uid.
 * A payment arrives with its amount in yuan and the server's app id, and the player sees the
 * unpaid reply as a toast. An exit dialog passes only a confirmation to the game.
 */
package com.valbetro.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ReportPayExitTest extends GameTest {

	@Test
	public void roleReportsOfTheThreeTypesReachTheServer() throws Exception {
		login(WITH_BIRTHDAY);
		String uid = new JSONObject(game.calls.get(1).substring("login ".length())).getString("uid");
		// Five uploads are made in all, but the test waits for four reports, and the first
		// expected type is createRole, so UPLOADTYPE_OTHER is expected to send nothing.
		for (String type : new String[] {"UPLOADTYPE_OTHER", "UPLOADTYPE_CREATEROLE", "UPLOADTYPE_ENTERGAME", "UPLOADTYPE_LEVELUP"}) {
			ChannelSDK.getInstance().SDKUploadInfo(type, game, role());
		}
		// In the long form, the expected report still carries the login's uid rather than "u1",
		// and its charge must be empty for the expected string's trailing space to match.
		ChannelSDK.getInstance().SDKUploadInfo("UPLOADTYPE_LEVELUP", game, "u1", "r1", "Hero", "12", "s3", "Dawn", "500", "2", "900", "p1", "Wolves", "1700000000");
		await(() -> server.received.size() == 4);
		String[] types = {"createRole", "enterServer", "levelUp", "levelUp"};
		for (int i = 0; i < types.length; i++) {
			Map<String, String> report = server.received.get(i);
			assertEquals(types[i] + " " + uid + " r1 Hero 12 s3 Dawn 500 2 Wolves 1700000000 ", report.get("type") + " " + report.get("uid") + " "
					+ report.get("roleid") + " " + report.get("rolename") + " " + report.get("level") + " " + report.get("serverid") + " "
					+ report.get("servername") + " " + report.get("money") + " " + report.get("vip") + " " + report.get("partyname") + " "
					+ report.get("createtime") + " " + report.get("charge"));
		}
	}

	@Test
	public void paymentReachesBillingInYuanAndThePlayerSeesItUnpaid() throws Exception {
		login(WITH_BIRTHDAY);
		ChannelSDK.getInstance().SDKPay(game, order(), game);
		// Every pay is answered unpaid by the server, and its message starting with "Unpaid" is
		// what shows as the toast.
		await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Unpaid"));
		Map<String, String> order = server.received.get(0);
		// The order's 1999 arrives as 19, o-42 serves as both billno and extrainfo, and appid is
		// the "10086" that start gave the server.
		assertEquals("pay 19 o-42 o-42 60 gems r1 Hero 12 s3 10086", order.get("path") + " " + order.get("amount") + " " + order.get("billno") + " "
				+ order.get("extrainfo") + " " + order.get("subject") + " " + order.get("roleid") + " " + order.get("rolename") + " "
				+ order.get("rolelevel") + " " + order.get("serverid") + " " + order.get("appid"));
	}

	@Test
	public void exitAsksThePlayerAndOnlyAConfirmReachesTheGame() throws Exception {
		ChannelSDK.getInstance().SDKExit(game, game);
		// The first exit is cancelled with the negative button, which must add no entry.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ChannelSDK.getInstance().SDKExit(game, game);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets the game's exit callback, if posted to the main looper, run before the
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("exit true game exit", game.calls.get(1));
		// Init plus the single confirmed exit gives exactly two entries.
		assertEquals(2, game.calls.size());
	}
}
