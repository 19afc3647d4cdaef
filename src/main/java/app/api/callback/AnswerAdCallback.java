/*
 * Handles an answer response only to copy its ad play type into AdManager; errors are ignored.
 */
package app.api.callback;

import app.client.core.manager.AdManager;

import com.norvafen.lamp.bean.AnswerData;
import com.norvafen.lamp.bean.BaseBean;

public class AnswerAdCallback extends ApiCallback<AnswerData> {

    @Override
    public void onError(BaseBean bean) {

    }

    @Override
    public void onData(BaseBean<AnswerData> bean) {
        // A response without data leaves the previously set ad play type untouched.
        if (bean.getData() != null) {
            AdManager.setPlayAdType(bean.getData().getPlay_ad_type());
        }
    }
}
