/*
 * The floating ball that YyApi shows over the game after a login. A drag moves it and docks it to
 * the nearer side edge; a tap opens or closes its menu, whose tv_account logs the player out. Left
 * idle, its timer sends message 100 to mTimerHandler, and YYFloatViewHandler dims it to the edge
 * image; HideFloatViewTask and ShowFloatViewTask hide and show it with the game.
 */
package com.lorlator.view;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorlator.common.YyApi;
import com.lorlator.utils.ResourceHelper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Owns one overlay window for its whole life: the constructor adds it to the activity's
 * WindowManager, only remove takes it out, and mWmParams is the single LayoutParams that every
 * drag, dock and dim updates.
 */
public class YYFloatView extends FrameLayout {
	/**
	 * Package-visible so the idle timer's task can post message 100 to it.
	 */
	final YYFloatViewHandler mTimerHandler = new YYFloatViewHandler(this);
	private final Activity mActivity;
	private final WindowManager mWindowManager;
	private final WindowManager.LayoutParams mWmParams = new WindowManager.LayoutParams();
	private final ImageView mIvFloatLogo;
	private final View mLlMenu;
	private final int mTouchSlop;
	/**
	 * Set true by startTimer and false by remove; other classes read it through canHide.
	 */
	private boolean mCanHide;
	private boolean mIsRight;
	private boolean mHidden;
	/**
	 * Latches once a drag passes the touch slop, so the rest of the gesture keeps following the
	 * finger and ACTION_UP docks instead of toggling the menu.
	 */
	private boolean mMoved;
	private Timer mTimer;
	/**
	 * Screen position of the finger and of the window at ACTION_DOWN; each move is placed as an
	 * offset from these, not as a sum of steps, so rounding never accumulates.
	 */
	private float mDownX;
	private float mDownY;
	private int mStartX;
	private int mStartY;

	public YYFloatView(Activity activity) {
		super(activity);
		mActivity = activity;
		mWindowManager = activity.getWindowManager();
		mTouchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
		LayoutInflater.from(activity).inflate(ResourceHelper.getResourceId(activity, "lorlator_float_view", "layout"), this);
		mIvFloatLogo = findViewById(ResourceHelper.getResourceId(activity, "float_view_icon_imageView", "id"));
		mLlMenu = findViewById(ResourceHelper.getResourceId(activity, "ll_menu", "id"));
		findViewById(ResourceHelper.getResourceId(activity, "tv_account", "id")).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				YyApi.logout();
			}
		});
		mWmParams.format = PixelFormat.RGBA_8888;
		// Not focusable, so the game keeps key and keyboard input; not touch-modal, so touches
		// outside the ball reach the game behind it.
		mWmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		// Anchors x and y to the top-left corner, which the docking maths relies on: x 0 is the
		// left edge.
		mWmParams.gravity = Gravity.LEFT | Gravity.TOP;
		mWmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		mWmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// Adding the view here means creating a YYFloatView shows it at once; remove must be
		// called to detach it again.
		mWindowManager.addView(this, mWmParams);
		startTimer(this);
	}

	public void hide() {
		// Runs the task on the caller's thread straight away rather than posting it.
		new HideFloatViewTask(this).run();
	}

	public void show() {
		new ShowFloatViewTask(this).run();
	}

	public void remove() {
		stopTimer(this);
		mCanHide = false;
		mWindowManager.removeView(this);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The idle timer stays off while a finger is down so the ball cannot dim under it.
			stopTimer(this);
			// A dimmed ball gets the full logo and alpha 1.0 back on its first touch.
			if (mHidden) {
				mIvFloatLogo.setImageResource(ResourceHelper.getResourceId(mActivity, "lorlator_floatlogo", "drawable"));
				mWmParams.alpha = 1.0f;
				mWindowManager.updateViewLayout(this, mWmParams);
				mHidden = false;
			}
			mDownX = event.getRawX();
			mDownY = event.getRawY();
			mStartX = mWmParams.x;
			mStartY = mWmParams.y;
			mMoved = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = event.getRawX() - mDownX;
			float dy = event.getRawY() - mDownY;
			// With a slop of 8, a move of dx 5 does nothing; dx 20 sets x to mStartX + 20, and
			// later moves follow even if they come back within the slop.
			if (mMoved || Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {
				mMoved = true;
				mWmParams.x = mStartX + (int) dx;
				mWmParams.y = mStartY + (int) dy;
				mWindowManager.updateViewLayout(this, mWmParams);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (mMoved) {
				// 松手后贴向较近的一边
				int screenWidth = getResources().getDisplayMetrics().widthPixels;
				// Docks by the ball's centre: with a 1080 px screen, a 100 px ball at x 1000 has
				// its centre at 1050, past 540, so it goes right to x 980.
				mIsRight = mWmParams.x + getWidth() / 2 > screenWidth / 2;
				mWmParams.x = mIsRight ? screenWidth - getWidth() : 0;
				mWindowManager.updateViewLayout(this, mWmParams);
			} else {
				// No drag means a tap, which opens the menu if closed and closes it if open.
				mLlMenu.setVisibility(mLlMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			}
			startTimer(this);
			break;
		}
		// Taking every event keeps the gesture here, so the ball gets the MOVE and UP that follow
		// its DOWN.
		return true;
	}

	/**
	 * Static accessors let other classes in this package read and change the ball's private state.
	 */
	static Activity getActivity(YYFloatView floatView) {
		return floatView.mActivity;
	}

	static boolean canHide(YYFloatView floatView) {
		return floatView.mCanHide;
	}

	static void setCanHide(YYFloatView floatView, boolean canHide) {
		floatView.mCanHide = canHide;
	}

	static boolean isRight(YYFloatView floatView) {
		return floatView.mIsRight;
	}

	static ImageView getFloatLogo(YYFloatView floatView) {
		return floatView.mIvFloatLogo;
	}

	static WindowManager.LayoutParams getWmParams(YYFloatView floatView) {
		return floatView.mWmParams;
	}

	static WindowManager getWindowManager(YYFloatView floatView) {
		return floatView.mWindowManager;
	}

	/**
	 * Marks the ball dimmed at the given edge.
	 */
	static void markHidden(YYFloatView floatView, boolean isRight) {
		floatView.mHidden = true;
		floatView.mIsRight = isRight;
	}

	static View getMenu(YYFloatView floatView) {
		return floatView.mLlMenu;
	}

	/**
	 * Stops the idle timer; a message 100 already sent still runs.
	 */
	static void stopTimer(YYFloatView floatView) {
		if (floatView.mTimer != null) {
			floatView.mTimer.cancel();
			// A cancelled Timer cannot schedule again, so it is dropped and startTimer builds a
			// new one.
			floatView.mTimer = null;
		}
	}

	static boolean isHidden(YYFloatView floatView) {
		return floatView.mHidden;
	}

	/**
	 * Starts the idle timer again: after a few seconds message 100 may dim the ball.
	 */
	static void startTimer(final YYFloatView floatView) {
		// Cancelling first leaves at most one countdown pending, however often a gesture restarts
		// it.
		stopTimer(floatView);
		floatView.mCanHide = true;
		// A daemon timer thread, so a pending countdown does not keep the process alive.
		floatView.mTimer = new Timer(true);
		floatView.mTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				// Runs on the timer's own thread, so it only posts to the handler and leaves the
				// views alone.
				floatView.mTimerHandler.sendEmptyMessage(100);
			}
		}, 3000);
	}

	static void setHidden(YYFloatView floatView, boolean hidden) {
		floatView.mHidden = hidden;
	}
}
