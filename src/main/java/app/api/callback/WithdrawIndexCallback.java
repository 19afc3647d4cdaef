/*
 * Records the withdrawal limits from the response in UserManager and then passes the data,
 * possibly null, to an optional DataCallback. The finish flag is only handed to the base class,
 * and errors run the base handling before being forwarded.
 */
package app.api.callback;

import android.content.Context;

import app.client.core.callback.DataCallback;
import app.client.core.manager.UserManager;

import com.norvafen.lamp.bean.BaseBean;
import com.norvafen.lamp.bean.WithdrawIndex;

public class WithdrawIndexCallback extends ApiCallback<WithdrawIndex> {
    public final DataCallback callback;

    public WithdrawIndexCallback(Context context, boolean finish, DataCallback callback) {
        super(context, finish);
        this.callback = callback;
    }

    @Override
    public void onError(BaseBean<WithdrawIndex> bean) {
        super.onError(bean);
        if (callback != null) {
            callback.onError(bean.getCode(), bean.getMessage());
        }
    }

    @Override
    public void onData(BaseBean<WithdrawIndex> data) {
        if (data.getData() != null) {
            UserManager.getInstance().limitCoin = data.getData().getLimit_coin();
            // money is set from the limit amount, overwriting what other handlers such as
            // RewardCoinCallback stored in the same field.
            UserManager.getInstance().money = data.getData().getLimit_amount();
        }
        if (callback != null) {
            callback.onSuccess(data.getData());
        }
    }
}
