/*
 * Base activity whose initWindow makes the status bar transparent; subclasses call it after
 * setContentView.
 */
package com.norvafen.lamp.ui.activity;

import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {

	public void initWindow() {
		getWindow().setStatusBarColor(Color.TRANSPARENT);
	}
}
