/*
 * Static helpers tied to the Application instance in Answer.instance, so they work only after its
 * onCreate has run. They cover toasts, the status bar height, and a lazily built Retrofit client
 * with Gson and RxJava 2 adapters. They also subscribe requests on the I/O scheduler and deliver
 * results on the main thread. The rest handle string preferences in the "app" file and the
 * channel, name and version info.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.Toast;

import app.client.core.callback.AdApi;

import com.broadcast.lamp.please.R;
import com.norvafen.lamp.model.Answer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppUtils {

    public static Retrofit apiClient;

    /**
     * Name and number pair: getAppInfo fills it with "v" plus the version name and the version
     * code, and getChannel fills it with the channel string and 0.
     */
    public static class Info {
        public final String name;
        public final int code;

        public Info(String name, int code) {
            this.name = name;
            this.code = code;
        }

        public String getName() {
            return name;
        }
    }

    public static void showToast(String msg) {
        Toast.makeText(Answer.instance, msg, Toast.LENGTH_SHORT).show();
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An identifier of 0 means the platform defines no such dimension, so the height is 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static Retrofit getApiClient() {
        // Built on first use from the server_url string resource and reused afterwards.
        if (apiClient == null) {
            apiClient = new Retrofit.Builder().baseUrl(Answer.instance.getString(R.string.server_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return apiClient;
    }

    public static AdApi api() {
        // Creates a new service proxy on each call over the cached client.
        return getApiClient().create(AdApi.class);
    }

    public static <T> void subscribe(Observable<T> request, Observer<? super T> callback) {
        // Network work runs on the I/O pool and the observer's callbacks run on the main thread,
        // so callbacks may update views.
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    public static void saveString(String key, String value) {
        // Mode 0 is MODE_PRIVATE; apply writes to disk asynchronously.
        Answer.instance.getSharedPreferences("app", 0).edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key returns null, which is why callers compare with "1".equals.
        return Answer.instance.getSharedPreferences("app", 0).getString(key, null);
    }

    public static Info getChannel() {
        return new Info(Answer.instance.getString(R.string.channel), 0);
    }

    public static String getAppName() {
        return Answer.instance.getString(R.string.app_name);
    }

    public static Info getAppInfo() {
        // Any lookup failure yields an empty name and code 0. MainActivity then sees any positive
        // server version code as newer.
        try {
            PackageInfo info = Answer.instance.getPackageManager().getPackageInfo(Answer.instance.getPackageName(), 0);
            return new Info("v" + info.versionName, info.versionCode);
        } catch (Exception e) {
            return new Info("", 0);
        }
    }
}
