/*
 * Singleton holding the server config and the banner image value. config stays null until it is
 * set, and MainActivity, AdManager and UpdateActivity read it from here.
 */
package app.client.core.util;

import com.norvafen.lamp.bean.AppConfig;

public class AppConfigHolder {

    public static final AppConfigHolder instance = new AppConfigHolder();
    public AppConfig config;
    public String bannerImg;

    public static AppConfigHolder getInstance() {
        return instance;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }
}
