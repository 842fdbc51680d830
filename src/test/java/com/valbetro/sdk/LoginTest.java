/*
 * Drives the phone login dialog against the server. A correct texted code yields the account with
 * its uid, token, session and birthday, plus the floating ball. A wrong code keeps the dialog open
 * and adds no callback. The code field fills six digit boxes and closes the keyboard at the sixth.
 * Real-name info reflects the birthday of the last login.
 */
package com.valbetro.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends GameTest {

	@Test
	public void loginWithTheTextedCodeGivesTheAccountAndItsBirthday() throws Exception {
		login(WITH_BIRTHDAY);
		// Index 1 is the login callback after init at 0, and its JSON follows the "login " prefix.
		JSONObject account = new JSONObject(game.calls.get(1).substring("login ".length()));
		assertFalse(account.getString("token").isEmpty());
		assertFalse(account.getString("sessid").isEmpty());
		assertEquals("[\"rn_bd\",\"19900101\"]", account.getJSONArray("rn_data").toString());
		assertNotNull(ball());
		String uid = account.getString("uid");
		ChannelSDK.getInstance().SDKLogout();
		login(WITH_BIRTHDAY);
		// The uid matches across logins because the server derives it from the phone number with a
		// name-based UUID. Index 3 leaves one entry, from the logout, between the two logins.
		assertEquals(uid, new JSONObject(game.calls.get(3).substring("login ".length())).getString("uid"));
	}

	@Test
	public void aWrongCodeIsRefusedAndTheDialogStays() throws Exception {
		Dialog dialog = openLogin(WITH_BIRTHDAY);
		// Whatever the texted code is, this picks one that differs from it.
		String wrong = server.codes.get(WITH_BIRTHDAY).equals("000000") ? "111111" : "000000";
		this.<EditText>view(dialog, "et_code").setText(wrong);
		view(dialog, "sy_login").performClick();
		await(() -> "Wrong code".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(dialog.isShowing());
		// Only the init entry is present, so a refused login adds no callback.
		assertEquals(1, game.calls.size());
	}

	@Test
	public void codeFieldShowsEachDigitAndClosesTheKeyboardAtSix() throws Exception {
		Dialog dialog = openLogin(WITH_BIRTHDAY);
		EditText field = view(dialog, "et_code");
		InputMethodManager imm = (InputMethodManager) game.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(field, 0);
		for (char digit : "123456".toCharArray()) {
			// The keyboard must stay visible for the first five digits, and the check after the
			// loop shows it closed once the sixth is appended.
			assertTrue(shadowOf(imm).isSoftInputVisible());
			field.append(String.valueOf(digit));
		}
		assertFalse(shadowOf(imm).isSoftInputVisible());
		for (int i = 1; i <= 6; i++) {
			assertEquals("" + i, this.<TextView>view(dialog, "tv_code" + i).getText().toString());
		}
		field.setText("");
		// Clearing the text and then a delete key event must empty all six digit boxes.
		field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
		for (int i = 1; i <= 6; i++) {
			assertEquals("", this.<TextView>view(dialog, "tv_code" + i).getText().toString());
		}
	}

	@Test
	public void realNameInfoCarriesTheBirthdayOfTheLastLogin() throws Exception {
		login(WITH_BIRTHDAY);
		ChannelSDK.getInstance().onGetChannelRealNameInfo(game);
		ChannelSDK.getInstance().SDKLogout();
		login("13900000002");
		ChannelSDK.getInstance().onGetChannelRealNameInfo(game);
		// Entries run init 0, login 1, realname 2, then logout 3, login 4 and realname 5.
		assertEquals("realname true crn {\"rn_data\":[\"rn_bd\",\"19900101\"]}", game.calls.get(2));
		// The second number has no birthday on the server, so its real-name info fails with an
		// empty object.
		assertEquals("realname false crn {}", game.calls.get(5));
	}
}
