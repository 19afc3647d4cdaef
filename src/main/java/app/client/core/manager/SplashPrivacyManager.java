/*
 * Gates startup on privacy consent. A stored "1" under "privacy" goes straight to InitRunnable
 * with true; otherwise a dialog asks the user and saves the flag only on agreement. Both buttons
 * run InitRunnable with the answer, so startup goes on either way.
 */
package app.client.core.manager;

import android.app.AlertDialog;

import app.common.AppUtils;
import app.ui.listener.InitRunnable;
import app.ui.listener.SplashListener;

public class SplashPrivacyManager {

    public interface Callback {
    }

    // an agreement is kept, a refusal is asked again at the next start
    public static void check(final SplashListener listener) {
        if ("1".equals(AppUtils.getString("privacy"))) {
            new InitRunnable(listener, true).run();
            return;
        }
        // Making the dialog non-cancelable stops the back key from closing it without a choice,
        // since no InitRunnable would run then.
        new AlertDialog.Builder(listener.activity).setMessage("请阅读并同意用户协议与隐私政策").setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    AppUtils.saveString("privacy", "1");
                    new InitRunnable(listener, true).run();
                })
                .setNegativeButton("不同意", (dialog, which) -> new InitRunnable(listener, false).run())
                .show();
    }
}
