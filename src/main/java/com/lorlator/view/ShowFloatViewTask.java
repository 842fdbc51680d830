/*
 * Brings the floating view back when it is not already visible; if access$21 is true, it also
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
				if (YYFloatView.access$21(floatView)) {
					YYFloatView.access$4(floatView)
							.setImageResource(
									ResourceHelper.getResourceId(
													YYFloatView.access$0(floatView),
													("lorlator_floatlogo"),
													"drawable"));
					YYFloatView.access$5(floatView).alpha = 1.0f;
					YYFloatView.access$6(floatView)
							.updateViewLayout(floatView,
									YYFloatView.access$5(floatView));
					YYFloatView.access$22(floatView);
					YYFloatView.access$23(floatView, false);
				}
			}
		} catch (Exception e) {
		}
	}
}
