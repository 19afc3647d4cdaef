package com.anythink.interstitial.api;

import android.content.Context;

/** Stand-in for the ad SDK's interstitial preload, not rebuilt: with no ad network, each placement reports loaded. */
public class ATInterstitialAutoAd {

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        for (String id : placementIds) {
            // Each callback runs inside init before it returns, unlike the AnyThink SDK, which
            // reports a load only once the ad is fetched.
            listener.onInterstitialAutoLoaded(id);
        }
    }
}
