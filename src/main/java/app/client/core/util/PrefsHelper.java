/*
 * Reads the two ad filter flags saved by AdManager as the pair (general, interstitial); each is
 * true only for the stored string "1".
 */
package app.client.core.util;

import android.util.Pair;

import app.common.AppUtils;

public class PrefsHelper {

    public static Pair<Boolean, Boolean> getAdFilters() {
        return new Pair<>("1".equals(AppUtils.getString("filter_ad")), "1".equals(AppUtils.getString("filter_insert_ad")));
    }
}
