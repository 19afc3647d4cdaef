package com.norvafen.lamp.bean;

/**
 * Server-provided display texts; AppSettings reads them from preferences, and AppConfig extends
 * this class so the config response carries them too.
 */
public class StringJson {

	public String feed_tips2, answer_empty, withdraw_note_title, withdraw_note_empty;

	public String getFeed_tips2() { return feed_tips2; }
	public String getAnswer_empty() { return answer_empty; }
	public String getWithdraw_note_title() { return withdraw_note_title; }
	public String getWithdraw_note_empty() { return withdraw_note_empty; }
}
