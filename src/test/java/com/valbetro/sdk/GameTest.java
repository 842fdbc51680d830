/*
 * Runs the example game under Robolectric against the channel server stand-in, and logs in through
 * the phone dialog as a player would.
 */
package com.valbetro.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import com.lorlator.common.YyApi;
import com.lorlator.stub.ChannelServer;
import com.lorlator.utils.ResourceHelper;
import com.lorlator.view.YYFloatView;
import com.valbetro.example.ExampleGameActivity;
import com.yyrh.constant.RoleInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base for the game tests: before each test it starts a fresh ChannelServer and then the game
 * activity, and after each test it calls YyApi.switchAccount and stops the server. The port is
 * fixed at 18610, so each test's server has to be stopped before the next one can bind.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	/**
	 * The key the default server accepts. The game's init succeeds with it, while InitTest
	 * restarts the server with another key to see init refused.
	 */
	static final String APP_KEY = "c591e6c72d0b909e";
	/**
	 * The only number given a birthday on the server. Any other number logs in with an empty
	 * birthday.
	 */
	static final String WITH_BIRTHDAY = "13800000001";
	ChannelServer server;
	ActivityController<ExampleGameActivity> controller;
	ExampleGameActivity game;

	@Before
	public void start() throws Exception {
		start(APP_KEY);
	}

	void start(String serverKey) throws Exception {
		Map<String, String> birthdays = new HashMap<>();
		birthdays.put(WITH_BIRTHDAY, "19900101");
		// The server is built before the activity, because setup runs the game's init request and
		// that request needs a listener already on the port.
		server = new ChannelServer(18610, "10086", serverKey, birthdays);
		controller = Robolectric.buildActivity(ExampleGameActivity.class).setup();
		game = controller.get();
		// Index 0 of game.calls is the init callback, and the tests count later entries from index
		// 1.
		await(() -> !game.calls.isEmpty());
	}

	@After
	public void stop() {
		YyApi.switchAccount();
		server.stop();
	}

	/**
	 * Polls at most 500 times with a 10 ms sleep, about five seconds. Each pass idles the main
	 * looper so callbacks posted from network threads run. A condition already true returns
	 * without sleeping; one never true fails the assert.
	 */
	static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	<T extends View> T view(Dialog dialog, String name) {
		// Views are found by resource name through ResourceHelper in the game's context rather
		// than by compiled ids.
		return dialog.findViewById(ResourceHelper.getResourceId(game, name, "id"));
	}

	/**
	 * Opens the login dialog and has the server text a code to phone.
	 */
	Dialog openLogin(String phone) throws Exception {
		ChannelSDK.getInstance().SDKLogin(game, game);
		// SDKLogin shows the phone dialog, and the test takes it as the latest dialog.
		Dialog dialog = ShadowDialog.getLatestDialog();
		this.<EditText>view(dialog, "sy_edit_phone").setText(phone);
		view(dialog, "sy_btcode").performClick();
		// The server's codes map gets the phone's code only after the code request arrives, so
		// this wait orders the typing of the code after it exists.
		await(() -> server.codes.containsKey(phone));
		return dialog;
	}

	/**
	 * Logs phone in with the code the server texted, and waits for the game's callback.
	 */
	void login(String phone) throws Exception {
		Dialog dialog = openLogin(phone);
		// The server removes this code on a successful login, so every login needs a fresh
		// openLogin.
		this.<EditText>view(dialog, "et_code").setText(server.codes.get(phone));
		// The count is taken before the click so the wait catches only the callback that the click
		// causes.
		int before = game.calls.size();
		view(dialog, "sy_login").performClick();
		await(() -> game.calls.size() > before);
	}

	/**
	 * These values are the ones ReportPayExitTest expects to see again in the server's role
	 * reports.
	 */
	static RoleInfo role() {
		RoleInfo role = new RoleInfo();
		role.setRoleId("r1");
		role.setRoleName("Hero");
		role.setRoleLevel("12");
		role.setServerId("s3");
		role.setServerName("Dawn");
		role.setHasGold("500");
		role.setVipLevel("2");
		role.setPartyName("Wolves");
		role.setRoleCreateTime("1700000000");
		return role;
	}

	static HashMap<String, Object> order() {
		HashMap<String, Object> order = new HashMap<>();
		// ReportPayExitTest expects the server to receive an amount of 19 for this value of 1999.
		order.put("pay_money", "1999");
		order.put("order_id", "o-42");
		order.put("order_desc", "60 gems");
		order.put("role_id", "r1");
		order.put("role_name", "Hero");
		order.put("role_level", "12");
		order.put("server_id", "s3");
		return order;
	}

	static YYFloatView ball() {
		// Idling first lets any pending window additions, such as the floating ball's, take effect
		// before the scan; the method returns null if no YYFloatView window exists.
		shadowOf(Looper.getMainLooper()).idle();
		for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
			if (view instanceof YYFloatView) {
				return (YYFloatView) view;
			}
		}
		return null;
	}
}
