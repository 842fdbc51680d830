/*
 * Carries out the dimming step of the floating view on message 100, which HideFloatViewTask sends.
 * It swaps in a left- or right-edge image, lowers the alpha to 0.7 and sets the menu from getMenu
 * to GONE. The work runs only when the Activity from getActivity is non-null and not finishing and
 * canHide returns true; setCanHide is then called with false before anything changes.
 */
package com.lorlator.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lorlator.utils.ResourceHelper;

class YYFloatViewHandler extends Handler{
	final YYFloatView floatView;

	YYFloatViewHandler(YYFloatView floatView) {
		this.floatView = floatView;
	}

	@Override
	public void handleMessage(Message msg) {
		if (100 == msg.what && YYFloatView.getActivity(floatView) != null
				&& !YYFloatView.getActivity(floatView).isFinishing()
				&& YYFloatView.canHide(floatView)) {
			YYFloatView.setCanHide(floatView, false);
			if (YYFloatView.isRight(floatView)) {
				// isRight picks right or left images, and either mark flag equal to "1" selects
				// the r-suffixed variant: isRight true with neither flag "1" gives
				// lorlator_floatright, and with either flag "1" gives lorlator_floatrightr.
				if (!ResourceHelper.floatMarkFlag.equals("1")
						&& !ResourceHelper.floatExtraMarkFlag.equals("1")) {
					YYFloatView.getFloatLogo(floatView).setImageResource(
							ResourceHelper.getResourceId(YYFloatView.getActivity(floatView),"lorlator_floatright", "drawable"));
				} else {
					YYFloatView.getFloatLogo(floatView).setImageResource(
							ResourceHelper.getResourceId(YYFloatView.getActivity(floatView), "lorlator_floatrightr","drawable"));
				}
			} else {
				if (!ResourceHelper.floatMarkFlag.equals("1")
						&& !ResourceHelper.floatExtraMarkFlag.equals("1")) {
					YYFloatView.getFloatLogo(floatView).setImageResource(
							ResourceHelper.getResourceId(YYFloatView.getActivity(floatView), "lorlator_floatleft", "drawable"));
				} else {
					YYFloatView.getFloatLogo(floatView).setImageResource(
							ResourceHelper.getResourceId(YYFloatView.getActivity(floatView), "lorlator_floatleftr","drawable"));
				}
			}
			// The new alpha takes effect by passing the same object from getWmParams to
			// updateViewLayout on the window manager from getWindowManager.
			YYFloatView.getWmParams(floatView).alpha = 0.7f;
			YYFloatView.getWindowManager(floatView).updateViewLayout(
					floatView, YYFloatView.getWmParams(floatView));
			
			YYFloatView.markHidden(floatView, YYFloatView.isRight(floatView));
			
			YYFloatView.getMenu(floatView).setVisibility(View.GONE);
		}
		// The base Handler.handleMessage does nothing, so messages other than 100 are simply
		// ignored.
		super.handleMessage(msg);
		
	}
	
}
