package com.anythink.interstitial.api;

/** Stand-in for the ad SDK's interstitial load callback. */
public interface ATInterstitialAutoLoadListener {

    void onInterstitialAutoLoaded(String placementId);
}
