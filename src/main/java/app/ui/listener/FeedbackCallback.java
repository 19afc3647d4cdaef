/*
 * Reports a feedback submission result. On failure the server message is toasted and the screen
 * stays open for another try. On success the configured second feedback tip is toasted and the
 * feedback activity is finished.
 */
package app.ui.listener;

import app.client.core.callback.DataCallback;
import app.client.core.util.AppSettings;
import app.common.AppUtils;

import com.norvafen.lamp.ui.activity.FeedbackActivity;

public class FeedbackCallback implements DataCallback {
    public final FeedbackActivity activity;

    public FeedbackCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        AppUtils.showToast(msg);
    }

    @Override
    public void onSuccess(Object bean) {
        AppUtils.showToast(AppSettings.getConfig().getFeed_tips2());
        activity.finish();
    }
}
