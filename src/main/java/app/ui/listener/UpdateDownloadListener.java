/*
 * Updates the update screen when an APK download ends. Both outcomes fill the progress bar and
 * clear the downloading flag. A failure then shows the failed text and toasts the message; a
 * success shows the install text and hands the file to ApkInstaller.
 */
package app.ui.listener;

import app.client.core.api.ApkInstaller;
import app.client.core.callback.UpdateCallback;
import app.common.AppUtils;

import com.norvafen.lamp.ui.activity.UpdateActivity;

import java.io.File;

public class UpdateDownloadListener implements UpdateCallback {

    public final UpdateActivity activity;

    public UpdateDownloadListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        // The bar is filled even on failure, so the screen shows the attempt as finished rather
        // than stuck partway.
        activity.progressBar.setProgress(100);
        activity.downloading = false;
        activity.statusText.setText(UpdateActivity.failedText);
        AppUtils.showToast(msg);
    }

    @Override
    public void onDownloaded(File packageFile) {
        activity.statusText.setText(UpdateActivity.installText);
        activity.progressBar.setProgress(100);
        activity.downloading = false;
        // The install request comes last, after the screen already shows the install text.
        ApkInstaller.getInstance().install(activity.getApplicationContext(), packageFile);
    }
}
