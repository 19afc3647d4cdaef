/*
 * Reports the end of an update download: the saved APK file or an error text.
 */
package app.client.core.callback;

import java.io.File;

public interface UpdateCallback {

    void onError(String msg);

    void onDownloaded(File packageFile);
}
