/*
 * Drives the floating ball under Robolectric through the helpers inherited from GameTest: taps and
 * drags with synthetic touch events, pauses and resumes the game, and logs out from the game and
 * from the ball's menu. After each pause it idles the main looper before checking the edge image,
 * the 0.7 alpha and the closed menu, and after each resume it checks the full logo and alpha 1.
 * Logging out or destroying the game must leave no ball.
 */
package com.valbetro.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lorlator.utils.ResourceHelper;
import com.lorlator.view.YYFloatView;

import org.junit.Test;

public class FloatViewTest extends GameTest {

	/**
	 * A one-pointer event at (x, 10) and time 0; only x varies, so each test moves the ball
	 * sideways.
	 */
	private void touch(YYFloatView ball, int action, float x) {
		ball.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
	}

	/**
	 * Pauses and resumes the game, checking the ball's image and alpha after each.
	 */
	private void pauseAndResume(String edgeImage) {
		YYFloatView ball = ball();
		ImageView icon = ball.findViewById(ResourceHelper.getResourceId(game, "float_view_icon_imageView", "id"));
		View menu = ball.findViewById(ResourceHelper.getResourceId(game, "ll_menu", "id"));
		controller.pause();
		assertEquals(View.GONE, ball.getVisibility());
		// Lets the messages queued on the main looper run before the dimmed state is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ResourceHelper.getResourceId(game, edgeImage, "drawable"), shadowOf(icon.getDrawable()).getCreatedFromResId());
		assertEquals(0.7f, ((WindowManager.LayoutParams) ball.getLayoutParams()).alpha, 0);
		assertEquals(View.GONE, menu.getVisibility());
		controller.resume();
		assertEquals(View.VISIBLE, ball.getVisibility());
		assertEquals(ResourceHelper.getResourceId(game, "lorlator_floatlogo", "drawable"), shadowOf(icon.getDrawable()).getCreatedFromResId());
		assertEquals(1.0f, ((WindowManager.LayoutParams) ball.getLayoutParams()).alpha, 0);
	}

	@Test
	public void ballDimsToItsEdgeWhilePausedAndComesBackOnResume() throws Exception {
		login(WITH_BIRTHDAY);
		YYFloatView ball = ball();
		// Down and up at the same x never pass the touch slop, so this is a tap and opens the
		// menu.
		touch(ball, MotionEvent.ACTION_DOWN, 10);
		touch(ball, MotionEvent.ACTION_UP, 10);
		assertEquals(View.VISIBLE, ball.findViewById(ResourceHelper.getResourceId(game, "ll_menu", "id")).getVisibility());
		// The ball has not been dragged, so it is still at the left edge and the left image is
		// expected.
		pauseAndResume("lorlator_floatleft");
		touch(ball, MotionEvent.ACTION_DOWN, 10);
		// From x 10 to 1000 is dx 990, far past the slop, so the ball follows and ACTION_UP docks
		// it right.
		touch(ball, MotionEvent.ACTION_MOVE, 1000);
		touch(ball, MotionEvent.ACTION_UP, 1000);
		// The flag is static and shared with the other tests, so finally puts it back to "0" even
		// when an assertion fails.
		ResourceHelper.floatMarkFlag = "1";
		try {
			pauseAndResume("lorlator_floatrightr");
		} finally {
			ResourceHelper.floatMarkFlag = "0";
		}
	}

	@Test
	public void logoutFromTheGameOrTheBallEndsTheSession() throws Exception {
		login(WITH_BIRTHDAY);
		ChannelSDK.getInstance().SDKLogout();
		assertEquals("logout game logout", game.calls.get(2));
		assertNull(ball());
		login(WITH_BIRTHDAY);
		ball().findViewById(ResourceHelper.getResourceId(game, "tv_account", "id")).performClick();
		// The ball's logout reaches the game as "game logout." with a trailing dot, which tells it
		// apart from the game's own logout.
		assertEquals("logout game logout.", game.calls.get(4));
		assertNull(ball());
		// Logging out from the ball also clears the birthday of the last login.
		assertEquals("", com.lorlator.common.YyApi.getBirthday());
	}

	@Test
	public void destroyRemovesTheBall() throws Exception {
		login(WITH_BIRTHDAY);
		// Walks the game through pause and stop before destroy, as a real activity would.
		controller.pause().stop().destroy();
		assertNull(ball());
	}
}
