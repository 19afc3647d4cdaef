/*
 * A BannerView whose load takes the express placement from the shared config instead of the banner
 * one, reusing show and its empty-id check.
 */
package com.norvafen.lamp.view;

import android.content.Context;
import android.util.AttributeSet;

import app.client.core.util.AppConfigHolder;

public class ExpressView extends BannerView {

	public ExpressView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void load() {
		show(AppConfigHolder.getInstance().config.getExpress_id());
	}
}
