package com.norvafen.lamp.bean;

/**
 * Gson model of the reward in a submit response, all as strings: coins earned, current money, a
 * video ad flag, the play ad type and the two filter flags.
 */
public class RewardCoin {

	public String reward_coin, my_money, show_video_ad, play_ad_type, filter_ad, filter_insert_ad;

	public String getReward_coin() { return reward_coin; }
	public String getMy_money() { return my_money; }
	public String getShow_video_ad() { return show_video_ad; }
	public String getPlay_ad_type() { return play_ad_type; }
	public String getFilter_ad() { return filter_ad; }
	public String getFilter_insert_ad() { return filter_insert_ad; }
}
