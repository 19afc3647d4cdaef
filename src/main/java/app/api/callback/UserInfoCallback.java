/*
 * Saves the user info from the response into UserManager, passing it on even if null, then hands
 * it to an optional DataCallback. Errors run the base handling first and are then forwarded with
 * code and message.
 */
package app.api.callback;

import app.client.core.callback.DataCallback;
import app.client.core.manager.UserManager;

import com.norvafen.lamp.bean.BaseBean;
import com.norvafen.lamp.bean.UserInfo;

public class UserInfoCallback extends ApiCallback<UserInfo> {

    public final DataCallback callback;

    public UserInfoCallback(DataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(BaseBean<UserInfo> bean) {
        super.onError(bean);
        if (callback != null) {
            callback.onError(bean.getCode(), bean.getMessage());
        }
    }

    @Override
    public void onData(BaseBean<UserInfo> bean) {
        UserManager.getInstance().setUserInfo(bean.getData());
        if (callback != null) {
            callback.onSuccess(bean.getData());
        }
    }
}
