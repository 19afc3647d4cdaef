/*
 * Runs the splash start-up step that depends on whether the app may be used. When not allowed, it
 * shows a modal dialog whose only button finishes the activity and kills the process. Otherwise it
 * initialises the analytics SDK, starts an OAID lookup and arms a three-second timeout, both
 * sharing one SplashState. On Android 10 and later the OAID comes from the SDK listener; on older
 * versions handleOaid is called at once with null.
 */
package app.ui.listener;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.client.core.util.OaidListener;
import app.client.core.util.OaidTimeoutRunnable;
import app.client.core.util.SplashState;
import app.common.AppUtils;

import com.norvafen.lamp.ui.activity.SplashActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class InitRunnable implements Runnable {

    public final SplashListener splash;
    public final boolean allowed;

    public InitRunnable(SplashListener splash, boolean allowed) {
        this.splash = splash;
        this.allowed = allowed;
    }

    @Override
    public void run() {
        if (!allowed) {
            AlertDialog dialog = new AlertDialog.Builder(splash.activity)
                    .setTitle("提示").setMessage("APP暂时无法提供服务！")
                    .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int which) {
                            dialog.dismiss();
                            splash.activity.finish();
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    })
                    .setNegativeButton(null, null)
                    .create();
            // Together these stop back presses and outside touches from closing the dialog, so the
            // exit button is the only way out.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // Returning here keeps SDK initialisation and the rest of startup from running when
            // service is refused.
            return;
        }
        SplashActivity activity = splash.activity;
        UMConfigure.init(activity.getApplicationContext(), "YOUR_UMENG_APP_KEY", AppUtils.getChannel().getName(), UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        SplashState state = new SplashState();
        state.activity = activity;
        // Bound to the current thread's looper, so the timeout runs on the same thread that ran
        // this runnable.
        state.handler = new Handler(Looper.myLooper());
        // The 3000 ms timer runs alongside the OAID lookup and receives the same state object as
        // the listener.
        state.handler.postDelayed(new OaidTimeoutRunnable(state), 3000L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            UMConfigure.getOaid(activity, new OaidListener(state));
        } else {
            state.handleOaid(null);
        }
    }
}
