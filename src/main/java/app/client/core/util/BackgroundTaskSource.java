/*
 * Observable source that emits the result of the blocking BackgroundTask.run call once and then
 * completes. An exception thrown here reaches subscribers as onError through RxJava's create.
 */
package app.client.core.util;

import com.norvafen.lamp.bean.BaseBean;
import com.norvafen.lamp.bean.UserInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class BackgroundTaskSource implements ObservableOnSubscribe<BaseBean<UserInfo>> {

    @Override
    public void subscribe(ObservableEmitter<BaseBean<UserInfo>> emitter) {
        emitter.onNext(BackgroundTask.run());
        emitter.onComplete();
    }
}
