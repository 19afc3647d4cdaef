/*
 * Resumes splash startup once a dialog closes. Action 0 repeats the config request through
 * SplashActivity, while any other value calls continueStartup instead.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.norvafen.lamp.ui.activity.SplashActivity;

public class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final SplashActivity splash;
    public final int action;

    public DialogDismissListener(SplashActivity splash, int action) {
        this.splash = splash;
        this.action = action;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (action == 0) {
            SplashActivity.requestConfig(splash);
        } else {
            splash.continueStartup();
        }
    }
}
