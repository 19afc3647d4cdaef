/*
 * Decides what the splash screen does after the config request. On failure it shows an error
 * through SplashActivity with action 0. On success it runs BackgroundTaskSource on the io
 * scheduler and delivers the result on the main thread to a SplashFinishCallback.
 */
package app.ui.listener;

import app.client.core.callback.DataCallback;
import app.client.core.util.BackgroundTask;
import app.client.core.util.BackgroundTaskObserver;
import app.client.core.util.BackgroundTaskSource;

import com.norvafen.lamp.ui.activity.SplashActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SplashConfigCallback implements DataCallback {

    public final SplashActivity activity;

    public SplashConfigCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        SplashActivity.showError(activity, code, msg, 0);
    }

    @Override
    public void onSuccess(Object bean) {
        SplashFinishCallback finishCallback = new SplashFinishCallback(activity);
        // Subscribing while holding the BackgroundTask class lock keeps this from interleaving
        // with other code that synchronises on that class.
        synchronized (BackgroundTask.class) {
            Observable.create(new BackgroundTaskSource()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BackgroundTaskObserver(finishCallback));
        }
    }
}
