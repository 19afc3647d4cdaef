/*
 * UserInfoCallback subclass that only forwards its DataCallback to the parent constructor.
 */
package app.client.core.util;

import app.api.callback.UserInfoCallback;
import app.client.core.callback.DataCallback;

public class BackgroundTaskObserver extends UserInfoCallback {

    public BackgroundTaskObserver(DataCallback callback) {
        super(callback);
    }
}
