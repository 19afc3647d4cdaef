/*
 * Privacy-manager callback that only carries the splash activity, which InitRunnable reads to show
 * dialogs and start SDKs.
 */
package app.ui.listener;

import app.client.core.manager.SplashPrivacyManager;

import com.norvafen.lamp.ui.activity.SplashActivity;

public class SplashListener implements SplashPrivacyManager.Callback {
    public final SplashActivity activity;

    public SplashListener(SplashActivity activity) {
        this.activity = activity;
    }
}
