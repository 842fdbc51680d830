/*
 * Brings the floating view back when it is not already visible; if isHidden is true, it also
 * restores the logo image and full opacity, undoing the 0.7 alpha and edge image set by
 * YYFloatViewHandler.
 */
package com.lorlator.view;

import android.view.View;

import com.lorlator.utils.ResourceHelper;

class ShowFloatViewTask implements Runnable {
	
	final YYFloatView floatView;
	
	ShowFloatViewTask(YYFloatView floatView) {
		this.floatView = floatView;
	}
	
	@Override
	public void run() {
		// Any exception is swallowed, so a failure part-way through can leave the view visible
		// with its old image or alpha.
		try {
			if (floatView.getVisibility() != View.VISIBLE) {
				floatView.setVisibility(View.VISIBLE);
				if (YYFloatView.isHidden(floatView)) {
					YYFloatView.getFloatLogo(floatView)
							.setImageResource(
									ResourceHelper.getResourceId(
													YYFloatView.getActivity(floatView),
													"lorlator_floatlogo",
													"drawable"));
					YYFloatView.getWmParams(floatView).alpha = 1.0f;
					YYFloatView.getWindowManager(floatView)
							.updateViewLayout(floatView,
									YYFloatView.getWmParams(floatView));
					YYFloatView.startTimer(floatView);
					YYFloatView.setHidden(floatView, false);
				}
			}
		} catch (Exception e) {
		}
	}
}
