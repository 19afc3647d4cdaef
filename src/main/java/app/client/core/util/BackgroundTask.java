/*
 * Fetches the user info synchronously by blocking for the first emission, so it must run off the
 * main thread.
 */
package app.client.core.util;

import app.common.AppUtils;

import com.norvafen.lamp.bean.BaseBean;
import com.norvafen.lamp.bean.UserInfo;

public class BackgroundTask {

    public static BaseBean<UserInfo> run() {
        return AppUtils.api().getUserInfo().blockingFirst();
    }
}
