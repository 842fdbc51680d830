/*
 * The six-digit code field: six boxes tv_code1 to tv_code6 over one hidden EditText, et_code, that
 * takes the typing. PhoneCodeTextWatcher and PhoneCodeKeyListener keep the held digits and the boxes
 * in step with it.
 */
package com.lorlator.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorlator.utils.ResourceHelper;

public class PhoneCode extends FrameLayout {
	private final TextView[] tvCodes = new TextView[6];
	private final EditText etCode;
	private final InputMethodManager imm;
	private char[] codes = new char[0];

	public PhoneCode(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(ResourceHelper.getResourceId(context, "yysdkphone_code", "layout"), this);
		for (int i = 0; i < tvCodes.length; i++) {
			tvCodes[i] = findViewById(ResourceHelper.getResourceId(context, "tv_code" + (i + 1), "id"));
		}
		etCode = findViewById(ResourceHelper.getResourceId(context, "et_code", "id"));
		imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		etCode.addTextChangedListener(new PhoneCodeTextWatcher(this));
		etCode.setOnKeyListener(new PhoneCodeKeyListener(this));
	}

	static EditText getEditText(PhoneCode phoneCode) {
		return phoneCode.etCode;
	}

	static void setCodes(PhoneCode phoneCode, char[] codes) {
		phoneCode.codes = codes;
	}

	/**
	 * Each held digit in its own box; the boxes past the last digit are emptied.
	 */
	static void showCode(PhoneCode phoneCode) {
		for (int i = 0; i < phoneCode.tvCodes.length; i++) {
			phoneCode.tvCodes[i].setText(i < phoneCode.codes.length ? String.valueOf(phoneCode.codes[i]) : "");
		}
	}

	public static char[] getCodes(PhoneCode phoneCode) {
		return phoneCode.codes;
	}

	static InputMethodManager getInputMethodManager(PhoneCode phoneCode) {
		return phoneCode.imm;
	}
}
