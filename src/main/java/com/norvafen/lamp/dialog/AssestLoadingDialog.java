package com.norvafen.lamp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Non-cancelable dialog that shows only a spinner; the back key cannot close it, so code must
 * dismiss it.
 */
public class AssestLoadingDialog extends Dialog {

	public AssestLoadingDialog(Context context) {
		super(context);
		setCancelable(false);
		setContentView(new ProgressBar(context));
	}
}
