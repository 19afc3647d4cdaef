package com.norvafen.lamp.bean;

/**
 * WeChat bind response; its only field is openid.
 */
public class WXBind {

	public String openid;
}
