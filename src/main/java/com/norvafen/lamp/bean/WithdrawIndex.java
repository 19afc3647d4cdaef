package com.norvafen.lamp.bean;

/**
 * Withdrawal page payload: the coin threshold, the cash amount and the current coins, all as
 * strings.
 */
public class WithdrawIndex {

	public String limit_coin, limit_amount, coin;

	public String getLimit_coin() { return limit_coin; }
	public String getLimit_amount() { return limit_amount; }
	public String getCoin() { return coin; }
}
