package com.anythink.rewardvideo.api;

import android.content.Context;

/** Stand-in for the ad SDK's reward video preload, not rebuilt: with no ad network, each placement reports loaded. */
public class ATRewardVideoAutoAd {

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        for (String id : placementIds) {
            // Each callback runs inside init before it returns, unlike the AnyThink SDK, which
            // reports a load only once the ad is fetched.
            listener.onRewardVideoAutoLoaded(id);
        }
    }
}
