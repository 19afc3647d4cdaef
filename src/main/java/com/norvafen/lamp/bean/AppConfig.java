/*
 * Server config model that extends StringJson, so one response also fills the text fields. Its
 * strings carry the ad unit ids AdManager reads, the version code MainActivity compares as an int,
 * and the APK URL UpdateActivity downloads.
 */
package com.norvafen.lamp.bean;

public class AppConfig extends StringJson {

	public String video_banners, banner_img, reward_video_id, interstitial_id, banner_id, express_id, version_code, apk_url;

	public String getVideo_banners() { return video_banners; }
	public String getBanner_img() { return banner_img; }
	public String getReward_video_id() { return reward_video_id; }
	public String getInterstitial_id() { return interstitial_id; }
	public String getBanner_id() { return banner_id; }
	public String getExpress_id() { return express_id; }
	public String getVersion_code() { return version_code; }
	public String getApk_url() { return apk_url; }
}
