/*
 * Hides the floating view at once, queues message 100 on its mTimerHandler (the only what value
 * YYFloatViewHandler acts on), then calls stopTimer.
 */
package com.lorlator.view;

import android.os.Message;
import android.view.View;

class HideFloatViewTask implements Runnable {

	final YYFloatView floatView;

	HideFloatViewTask(YYFloatView floatView) {
		this.floatView = floatView;
	}

	@Override
	public void run() {
		floatView.setVisibility(View.GONE);
		// 设定Messge
		Message msg = floatView.mTimerHandler.obtainMessage();
		msg.what = 100;
		floatView.mTimerHandler.sendMessage(msg);

		YYFloatView.stopTimer(floatView);
	}
}
