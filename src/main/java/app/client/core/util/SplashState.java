/*
 * State shared by the OAID listener and its timeout. handleOaid acts for the first caller only: it
 * drops everything pending on the handler, including the queued timeout, stores the OAID (null on
 * timeout) and posts SplashDelayRunnable.
 */
package app.client.core.util;

import android.os.Handler;

import app.common.AppUtils;
import app.ui.listener.SplashDelayRunnable;

import com.norvafen.lamp.ui.activity.SplashActivity;

public class SplashState {

    public SplashActivity activity;
    public Handler handler;
    public boolean handled;

    public void handleOaid(String oaid) {
        if (handled) {
            return;
        }
        handled = true;
        handler.removeCallbacksAndMessages(null);
        AppUtils.saveString("oaid", oaid);
        handler.post(new SplashDelayRunnable(activity));
    }
}
