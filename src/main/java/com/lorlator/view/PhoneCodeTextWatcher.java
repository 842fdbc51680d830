/*
 * Keeps a PhoneCode's stored digits in step with its text field: after every non-empty edit the
 * field's characters are copied into PhoneCode and redrawn, and once six digits are held the soft
 * keyboard is closed.
 */
package com.lorlator.view;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneCodeTextWatcher implements TextWatcher {
	
	
	final PhoneCode phoneCode;

	PhoneCodeTextWatcher(PhoneCode phoneCode) {
		this.phoneCode = phoneCode;
	}

	@Override
	public void afterTextChanged(Editable e) {
		// A null or empty edit never reaches setCodes here, so a field cleared to empty is
		// re-synced only by PhoneCodeKeyListener when delete is released.
		if ((null != e) && (e.length() > 0)) {
			PhoneCode.setCodes(this.phoneCode, e.toString().toCharArray());
			PhoneCode.showCode(this.phoneCode);

			// 输满6位后收起软键盘
			if (6 == PhoneCode.getCodes(this.phoneCode).length) {
				PhoneCode.getInputMethodManager(this.phoneCode).hideSoftInputFromWindow(PhoneCode.getEditText(this.phoneCode)
						.getWindowToken(), 0);
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// 文本改变前
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// 文本改变中
	}
}
