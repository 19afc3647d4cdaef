/*
 * Reports interstitial auto-load completion to AdManager.preloaded. done is this loader's
 * one-element flag and other is the companion loader's flag; sharing the array instances lets each
 * side see the other's write.
 */
package app.client.core.manager;

import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;

public class InterstitialListener implements ATInterstitialAutoLoadListener {

    public final boolean[] done;
    public final boolean[] other;

    public InterstitialListener(boolean[] done, boolean[] other) {
        this.done = done;
        this.other = other;
    }

    @Override
    public void onInterstitialAutoLoaded(String placementId) {
        AdManager.preloaded(done, other);
    }
}
