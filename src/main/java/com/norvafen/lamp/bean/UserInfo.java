package com.norvafen.lamp.bean;

/**
 * User info payload; bind_wx is "1" when WeChat is bound, as UserManager reads it.
 */
public class UserInfo {

	public String user_id, coin, bind_wx;

	public String getUser_id() { return user_id; }
	public String getCoin() { return coin; }
	public String getBind_wx() { return bind_wx; }
}
