/*
 * Applies a full answer response to shared app state: ad settings in AdManager, the answer data in
 * UserManager and conversion tips in ConversionManager, then posts a "change" event. After that
 * the optional DataCallback gets the data. If the response carried no data, it gets an error with
 * code 0 and the configured empty-answer message instead.
 */
package app.api.callback;

import android.content.Context;

import app.client.core.callback.DataCallback;
import app.client.core.manager.AdManager;
import app.client.core.manager.ConversionManager;
import app.client.core.manager.UserManager;
import app.client.core.util.AppSettings;

import com.norvafen.lamp.bean.AnswerData;
import com.norvafen.lamp.bean.BaseBean;

public class AnswerDataCallback extends ApiCallback<AnswerData> {

    public final DataCallback callback;

    public AnswerDataCallback(Context context, DataCallback callback) {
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
    public void onData(BaseBean<AnswerData> data) {
        if (data.getData() != null) {
            AdManager.setPlayAdType(data.getData().getPlay_ad_type());
            AdManager.setFilterAd(data.getData().getFilter_ad());
            AdManager.setFilterInsertAd(data.getData().getFilter_insert_ad());
            UserManager.getInstance().setAnswerData(data.getData());
            ConversionManager.getInstance().setConversionTips(data.getData().getConversion_tips());
            // Posted only after every manager is updated, so anything reacting to "change" reads
            // the new values rather than the old ones.
            app.common.EventNotifier.getInstance().post("change");
        }
        if (callback != null) {
            if (data.getData() != null) {
                callback.onSuccess(data.getData());
            } else {
                // Code 0 is used here because the server reported success but sent no payload, so
                // there is no server error code to pass on.
                callback.onError(0, AppSettings.getConfig().getAnswer_empty());
            }
        }
    }
}
