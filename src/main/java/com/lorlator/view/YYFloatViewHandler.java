/*
 * Carries out the dimming step of the floating view on message 100, which HideFloatViewTask sends.
 * It swaps in a left- or right-edge image, lowers the alpha to 0.7 and sets the view from access$8
 * to GONE. The work runs only when the value from access$0 is non-null, that Activity is not
 * finishing and access$1 returns true; access$2 is then called with false before anything changes.
 */
package com.lorlator.view;

import android.app.Activity;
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
		if (100 == msg.what && YYFloatView.access$0(floatView) != null
				&& !((Activity) YYFloatView.access$0(floatView)).isFinishing()
				&& YYFloatView.access$1(floatView)) {
			YYFloatView.access$2(floatView, false);
			if (YYFloatView.access$3(floatView)) {
				// access$3 picks right or left images, and either mark flag equal to "1" selects
				// the r-suffixed variant: access$3 true with neither flag "1" gives
				// lorlator_floatright, and with either flag "1" gives lorlator_floatrightr.
				if ((!ResourceHelper.floatMarkFlag.equals("1"))
						&& (!ResourceHelper.floatExtraMarkFlag.equals("1"))) {
					YYFloatView.access$4(floatView).setImageResource(
							ResourceHelper.getResourceId(YYFloatView.access$0(floatView),("lorlator_floatright"), "drawable"));
				} else {
					YYFloatView.access$4(floatView).setImageResource(
							ResourceHelper.getResourceId(YYFloatView.access$0(floatView), ("lorlator_floatrightr"),"drawable"));
				}
			} else {
				if ((!ResourceHelper.floatMarkFlag.equals("1"))
						&& (!ResourceHelper.floatExtraMarkFlag.equals("1"))) {
					YYFloatView.access$4(floatView).setImageResource(
							ResourceHelper.getResourceId(YYFloatView.access$0(floatView), ("lorlator_floatleft"), "drawable"));
				} else {
					YYFloatView.access$4(floatView).setImageResource(
							ResourceHelper.getResourceId(YYFloatView.access$0(floatView), ("lorlator_floatleftr"),"drawable"));
				}
			}
			// The new alpha takes effect by passing the same object from access$5 to
			// updateViewLayout on the value from access$6.
			YYFloatView.access$5(floatView).alpha = 0.7f;
			YYFloatView.access$6(floatView).updateViewLayout(
					floatView, YYFloatView.access$5(floatView));
			
			YYFloatView.access$7(floatView, YYFloatView.access$3(floatView));
			
			YYFloatView.access$8(floatView).setVisibility(View.GONE);
		}
		// The base Handler.handleMessage does nothing, so messages other than 100 are simply
		// ignored.
		super.handleMessage(msg);
		
	}
	
}
