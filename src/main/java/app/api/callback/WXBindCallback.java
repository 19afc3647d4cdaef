/*
 * Passes a bind response through to an optional DataCallback without touching shared state. The
 * error string given at construction goes to the base class, whose onError runs before the error
 * is forwarded.
 */
package app.api.callback;

import android.content.Context;

import app.client.core.callback.DataCallback;

import com.norvafen.lamp.bean.BaseBean;
import com.norvafen.lamp.bean.WXBind;

public class WXBindCallback extends ApiCallback<WXBind> {

    public final DataCallback callback;

    public WXBindCallback(Context context, String error, DataCallback callback) {
        super(context, error);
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
    public void onData(BaseBean<WXBind> bean) {
        if (callback != null) {
            callback.onSuccess(bean.getData());
        }
    }
}
