/*
 * Static holder for ad settings. It records the play type and the current ad id, and persists the
 * two ad filter flags under the keys that PrefsHelper reads back. It also copies ad unit ids from
 * the loaded config into ConversionManager. Finally, it joins two preload completions so that the
 * pending dataCallback fires once.
 */
package app.client.core.manager;

import app.client.core.callback.DataCallback;
import app.client.core.util.AppConfigHolder;
import app.common.AppUtils;

import com.norvafen.lamp.bean.AppConfig;

public class AdManager {

    public static DataCallback dataCallback;
    public static String playAdType, currentAdId;

    public static void setPlayAdType(String type) {
        playAdType = type;
    }

    public static void setFilterAd(String filterAd) {
        AppUtils.saveString("filter_ad", filterAd);
    }

    public static void setFilterInsertAd(String filterInsertAd) {
        AppUtils.saveString("filter_insert_ad", filterInsertAd);
    }

    public static void setCurrentAdId(String adId) {
        currentAdId = adId;
    }

    public static void refreshConfig() {
        // The config must already be loaded into AppConfigHolder; a null config throws here.
        AppConfig config = AppConfigHolder.getInstance().config;
        ConversionManager.getInstance().rewardVideoId = config.getReward_video_id();
        ConversionManager.getInstance().interstitialId = config.getInterstitial_id();
    }

    /**
     * Each listener writes its own flag and reads the other one, so whichever finishes second
     * delivers currentAdId. For example, if the video loads first, its flag is set and nothing
     * fires; when the interstitial loads later, it sees that flag and fires. Clearing dataCallback
     * stops any later call from firing it again.
     */
    public static void preloaded(boolean[] done, boolean[] other) {
        done[0] = true;
        if (other[0] && dataCallback != null) {
            dataCallback.onSuccess(currentAdId);
            dataCallback = null;
        }
    }
}
