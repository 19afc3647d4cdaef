package com.norvafen.lamp.bean;

/**
 * Response envelope: ApiCallback treats code 200 as success, and the constructor builds local
 * failure beans that have no data.
 */
public class BaseBean<T> {

	public int code;
	public String message;
	public T data;

	public BaseBean(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() { return code; }
	public String getMessage() { return message; }
	public T getData() { return data; }
}
