/*
 * getConfig parses the JSON kept under "config" in preferences into a StringJson, or returns an
 * empty one when nothing is stored.
 */
package app.client.core.util;

import app.common.AppUtils;

import com.google.gson.Gson;
import com.norvafen.lamp.bean.StringJson;

public class AppSettings {

    public static StringJson getConfig() {
        StringJson json = new Gson().fromJson(AppUtils.getString("config"), StringJson.class);
        return json == null ? new StringJson() : json;
    }

    /**
     * Null or non-numeric text gives 0: "12" gives 12, while "v2" or null gives 0.
     */
    public static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
