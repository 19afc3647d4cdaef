/*
 * Fetches the withdrawal notes and passes the result to a DataCallback: the list on a 200
 * response, otherwise the response code and message.
 */
package app.api.callback;

import android.content.Context;

import app.client.core.callback.DataCallback;
import app.common.AppUtils;

import com.norvafen.lamp.bean.BaseBean;
import com.norvafen.lamp.bean.WithdrawNote;

import java.util.List;

public class DataLoader {

    public static void load(Context context, boolean finish, final DataCallback callback) {
        AppUtils.subscribe(AppUtils.api().getWithdrawNotes(), new ApiCallback<List<WithdrawNote>>(context, finish) {
            @Override
            public void onData(BaseBean<List<WithdrawNote>> bean) {
                callback.onSuccess(bean.getData());
            }

            @Override
            public void onError(BaseBean<List<WithdrawNote>> bean) {
                // The constructor used here never sets error, so super.onError shows no toast and
                // only the callback reports the failure.
                super.onError(bean);
                callback.onError(bean.getCode(), bean.getMessage());
            }
        });
    }
}
