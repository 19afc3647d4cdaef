/*
 * Shared singleton of ad strings: a conversion tips text, plus the reward video and interstitial
 * unit ids that AdManager.refreshConfig fills; the ids stay null until then.
 */
package app.client.core.manager;

public class ConversionManager {

    public static final ConversionManager instance = new ConversionManager();
    public String conversionTips, rewardVideoId, interstitialId;

    public static ConversionManager getInstance() {
        return instance;
    }

    public void setConversionTips(String tips) {
        conversionTips = tips;
    }

    public String getRewardVideoId() {
        return rewardVideoId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }
}
