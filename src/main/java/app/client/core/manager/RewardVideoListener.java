/*
 * Reports reward video auto-load completion to AdManager.preloaded. done is this loader's
 * one-element flag and other is the companion loader's flag; sharing the arrays lets each side see
 * the other's write.
 */
package app.client.core.manager;

import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;

public class RewardVideoListener implements ATRewardVideoAutoLoadListener {

    public final boolean[] done;
    public final boolean[] other;

    public RewardVideoListener(boolean[] done, boolean[] other) {
        this.done = done;
        this.other = other;
    }

    @Override
    public void onRewardVideoAutoLoaded(String placementId) {
        AdManager.preloaded(done, other);
    }
}
