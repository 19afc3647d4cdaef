/*
 * Stores the answer payload in the shared UserManager and then forwards it to an optional
 * DataCallback. Errors run the base error handling first and are then forwarded with their code
 * and message.
 */
package app.api.callback;

import android.content.Context;

import app.client.core.callback.DataCallback;
import app.client.core.manager.UserManager;

import com.norvafen.lamp.bean.AnswerData;
import com.norvafen.lamp.bean.BaseBean;

public class AnswerCallback extends ApiCallback<AnswerData> {

    public final DataCallback callback;

    public AnswerCallback(Context context, DataCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void onError(BaseBean bean) {
        super.onError(bean);
        if (callback != null) {
            callback.onError(bean.getCode(), bean.getMessage());
        }
    }

    @Override
    public void onData(BaseBean<AnswerData> bean) {
        // The data goes to UserManager without a null check, so a response without data passes
        // null through as is.
        UserManager.getInstance().setAnswerData(bean.getData());
        if (callback != null) {
            callback.onSuccess(bean.getData());
        }
    }
}
