/*
 * Re-syncs PhoneCode with its text field each time the delete key is released, including when the
 * field has become empty, which the text watcher skips.
 */
package com.lorlator.view;

import android.view.KeyEvent;
import android.view.View;

class PhoneCodeKeyListener implements View.OnKeyListener {

	final PhoneCode phoneCode;

	PhoneCodeKeyListener(PhoneCode phoneCode) {
		this.phoneCode = phoneCode;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_DEL) {
			// Only the release is handled, so each press syncs once rather than on both down and
			// up.
			if (event.getAction() == KeyEvent.ACTION_UP) {
				PhoneCode.setCodes(this.phoneCode, PhoneCode.getEditText(this.phoneCode).getText().toString().toCharArray());
				PhoneCode.showCode(this.phoneCode);
			}
		}
		// Returning false leaves the key event unconsumed, so the field still performs its normal
		// deletion.
		return false;
	}

}
