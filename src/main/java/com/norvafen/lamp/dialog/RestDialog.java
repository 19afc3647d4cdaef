package com.norvafen.lamp.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Alert dialog whose showMessage sets the text and shows it in one call; calling it again replaces
 * the message.
 */
public class RestDialog extends AlertDialog {

	public RestDialog(Context context) {
		super(context);
	}

	public void showMessage(String msg) {
		setMessage(msg);
		show();
	}
}
