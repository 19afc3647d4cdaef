/*
 * Start screen whose onCreate only hands off to the privacy check. The static helpers are steps
 * for the listeners: requestConfig fetches the server config through AppConfigCallback and
 * SplashConfigCallback. showError shows a retry dialog tagged with the code, and toMain opens the
 * main screen and finishes this one.
 */
package com.norvafen.lamp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import app.api.callback.AppConfigCallback;
import app.client.core.manager.SplashPrivacyManager;
import app.common.AppUtils;
import app.ui.listener.DialogDismissClickListener;
import app.ui.listener.DialogDismissListener;
import app.ui.listener.SplashConfigCallback;
import app.ui.listener.SplashListener;

public class SplashActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SplashPrivacyManager.check(new SplashListener(this));
	}

	public static void requestConfig(SplashActivity activity) {
		AppUtils.subscribe(AppUtils.api().getConfig(), new AppConfigCallback(activity, new SplashConfigCallback(activity)));
	}

	public static void showError(SplashActivity activity, int code, String msg, int action) {
		// The code follows the message in full-width parentheses; for example, code 500 shows as
		// the message followed by "（500）".
		AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(msg + "（" + code + "）")
				.setPositiveButton("重试", new DialogDismissClickListener(activity))
				.setCancelable(false)
				.create();
		// The action value is handed to DialogDismissListener, which runs whenever the dialog
		// closes; because the dialog cannot be cancelled, the retry button is the only way to
		// close it.
		dialog.setOnDismissListener(new DialogDismissListener(activity, action));
		dialog.show();
	}

	public static void toMain(SplashActivity activity) {
		activity.startActivity(new Intent(activity, MainActivity.class));
		// Finishing takes the splash screen off the back stack, so pressing back on the main
		// screen does not return here.
		activity.finish();
	}

	public void continueStartup() {
		// Goes on with startup by calling SplashConfigCallback's success step with null data
		// instead of a fetched config.
		new SplashConfigCallback(this).onSuccess(null);
	}
}
