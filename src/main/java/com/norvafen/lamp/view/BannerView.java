/*
 * Shows an ad banner inside this layout: load reads the banner placement from the shared
 * AppConfigHolder config and passes it to show, which adds a new ATBannerView child and loads that
 * placement; a null or empty id adds nothing.
 */
package com.norvafen.lamp.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.client.core.util.AppConfigHolder;

import com.anythink.banner.api.ATBannerView;

public class BannerView extends FrameLayout {

	public BannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void load() {
		show(AppConfigHolder.getInstance().config.getBanner_id());
	}

	public void show(String placementId) {
		if (!TextUtils.isEmpty(placementId)) {
			ATBannerView ad = new ATBannerView(getContext());
			// Each call adds another child, so calling show twice leaves two banners in the
			// layout.
			addView(ad);
			ad.loadAd(placementId);
		}
	}
}
