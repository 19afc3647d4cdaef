/*
 * Leaves the splash screen for the main screen whatever the outcome, so a failed background task
 * never blocks startup. The error code and message are ignored.
 */
package app.ui.listener;

import app.client.core.callback.DataCallback;

import com.norvafen.lamp.ui.activity.SplashActivity;

public class SplashFinishCallback implements DataCallback {

    public final SplashActivity activity;

    public SplashFinishCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        SplashActivity.toMain(activity);
    }

    @Override
    public void onSuccess(Object bean) {
        SplashActivity.toMain(activity);
    }
}
