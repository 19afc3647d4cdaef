package com.norvafen.lamp.bean;

/**
 * One withdrawal record with amount, status and time as strings, shown by WithdrawNotesAdapter.
 */
public class WithdrawNote {

	public String amount, status, time;

	public String getAmount() { return amount; }
	public String getStatus() { return status; }
	public String getTime() { return time; }
}
