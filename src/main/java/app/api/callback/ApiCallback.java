/*
 * Turns an RxJava observer of BaseBean responses into two hooks. onNext sends a bean with code 200
 * to the abstract onData and any other bean to onError(BaseBean). A stream error becomes a bean
 * with code -1 and the throwable's message, so it follows that same error path. The base onError
 * shows a toast only when error was set.
 */
package app.api.callback;

import android.content.Context;

import app.common.AppUtils;

import com.norvafen.lamp.bean.BaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ApiCallback<T> implements Observer<BaseBean<T>> {

    // shown as a toast on an error
    public String error;

    public ApiCallback() {
    }

    // the handlers' callers pass their screen and flags; nothing here needs them
    public ApiCallback(Context context) {
    }

    public ApiCallback(Context context, boolean finish) {
    }

    public ApiCallback(Context context, String error) {
        this.error = error;
    }

    public abstract void onData(BaseBean<T> bean);

    public void onError(BaseBean<T> bean) {
        if (error != null) {
            AppUtils.showToast(error);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseBean<T> bean) {
        if (bean.getCode() == 200) {
            onData(bean);
        } else {
            onError(bean);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Routing through onNext means a subclass's onError(BaseBean) also sees transport
        // failures: for example, a thrown timeout arrives there with code -1.
        onNext(new BaseBean<T>(-1, e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
