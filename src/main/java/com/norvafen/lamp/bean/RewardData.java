package com.norvafen.lamp.bean;

/**
 * Submit response payload: the reward block plus a conversion tips text.
 */
public class RewardData {

	public RewardCoin reward_coin;
	public String conversion_tips;

	public RewardCoin getReward_coin() { return reward_coin; }
	public String getConversion_tips() { return conversion_tips; }
}
