package com.anythink.rewardvideo.api;

/** Stand-in for the ad SDK's reward video load callback. */
public interface ATRewardVideoAutoLoadListener {

    void onRewardVideoAutoLoaded(String placementId);
}
