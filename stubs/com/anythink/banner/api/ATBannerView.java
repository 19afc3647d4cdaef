package com.anythink.banner.api;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for the ad SDK's banner, which is not rebuilt: loaded, it shows a plain label with its placement. */
public class ATBannerView extends TextView {

    public ATBannerView(Context context) {
        super(context);
    }

    public void loadAd(String placementId) {
        setText("广告 " + placementId);
    }
}
