package com.norvafen.lamp.model;

import android.app.Application;
import android.content.Context;

/**
 * Application subclass that publishes itself in the static instance during onCreate; AppUtils uses
 * it as the context for toasts, preferences and resources.
 */
public class Answer extends Application {

	public static Answer instance;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public Context getContext() {
		return getApplicationContext();
	}
}
