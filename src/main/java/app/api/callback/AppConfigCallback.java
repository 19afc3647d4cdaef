/*
 * Receives the app configuration and publishes it through the AppConfigHolder singleton. It then
 * saves the config as JSON under the key "config" and asks AdManager to reload from it before
 * notifying the optional DataCallback. On error code 1010 the process ends after the analytics SDK
 * is told, so the caller's callback is never reached in that case.
 */
package app.api.callback;

import android.content.Context;
import android.text.TextUtils;

import app.client.core.callback.DataCallback;
import app.client.core.manager.AdManager;
import app.client.core.util.AppConfigHolder;
import app.common.AppUtils;

import com.google.gson.Gson;
import com.norvafen.lamp.bean.AppConfig;
import com.norvafen.lamp.bean.BaseBean;
import com.norvafen.lamp.model.Answer;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class AppConfigCallback extends ApiCallback<AppConfig> {

    public final DataCallback callback;

    public AppConfigCallback(Context context, DataCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void onError(BaseBean bean) {
        super.onError(bean);
        // this error code terminates the app
        if (1010 == bean.getCode()) {
            // Gives the analytics SDK its chance to save data before the process is killed on the
            // next line.
            MobclickAgent.onKillProcess(Answer.instance.getContext());
            android.os.Process.killProcess(android.os.Process.myPid());
            return;
        }
        if (callback != null) {
            callback.onError(bean.getCode(), bean.getMessage());
        }
    }

    @Override
    public void onData(BaseBean<AppConfig> bean) {
        AppConfigHolder holder = AppConfigHolder.getInstance();
        // Assigned before the null check, so a response without data replaces any previous config
        // in the holder with null.
        holder.config = bean.getData();
        if (bean.getData() != null) {
            try {
                if (!TextUtils.isEmpty(bean.getData().getVideo_banners())) {
                    // Video banners arrive URL-encoded and are decoded as UTF-8 before being
                    // handed on; an empty or null value skips this and leaves the current banners
                    // alone.
                    com.app.port.Answer.setVideoBanners(URLDecoder.decode(bean.getData().getVideo_banners(), "UTF-8"));
                }
                if (!TextUtils.isEmpty(bean.getData().getBanner_img())) {
                    holder.setBannerImg(bean.getData().getBanner_img());
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } finally {
                // Kept in finally so the config is still saved and AdManager still refreshed when
                // decoding throws.
                AppUtils.saveString("config", new Gson().toJson(bean.getData()));
                AdManager.refreshConfig();
            }
        }

        if (callback != null) {
            // Reached for null data too, so callers must handle a null config.
            callback.onSuccess(bean.getData());
        }
    }
}
