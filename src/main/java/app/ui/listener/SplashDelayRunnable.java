/*
 * Runnable that issues the splash config request through SplashActivity when it runs, so the
 * request can be posted to a handler.
 */
package app.ui.listener;

import com.norvafen.lamp.ui.activity.SplashActivity;

public class SplashDelayRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashDelayRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.requestConfig(activity);
    }
}
