/*
 * Relays a JSON response to an optional DataCallback without storing anything. Its error override
 * skips the base class handling and only forwards the code and message.
 */
package app.api.callback;

import app.client.core.callback.DataCallback;

import com.norvafen.lamp.bean.BaseBean;

import org.json.JSONObject;

public class JsonResultCallback extends ApiCallback<JSONObject> {

    public final DataCallback callback;

    public JsonResultCallback(DataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(BaseBean bean) {
        if (callback != null) {
            callback.onError(bean.getCode(), bean.getMessage());
        }
    }

    @Override
    public void onData(BaseBean<JSONObject> bean) {
        if (callback != null) {
            // Whatever the response holds, null included, is given to the callback unchanged.
            callback.onSuccess(bean.getData());
        }
    }
}
