/*
 * Applies a reward response to shared state and reports the reward to an optional DataCallback.
 * With data present, the RewardCoin part updates coin, money and the video-ad flag in UserManager
 * and the ad settings in AdManager. Conversion tips are taken from the outer data. The callback
 * then receives the RewardCoin rather than the whole RewardData. A response without data becomes
 * an error with code 0 and the server message.
 */
package app.api.callback;

import app.client.core.callback.DataCallback;
import app.client.core.manager.AdManager;
import app.client.core.manager.ConversionManager;
import app.client.core.manager.UserManager;

import com.norvafen.lamp.bean.BaseBean;
import com.norvafen.lamp.bean.RewardCoin;
import com.norvafen.lamp.bean.RewardData;

public class RewardCoinCallback extends ApiCallback<RewardData> {

    public final DataCallback callback;

    public RewardCoinCallback(DataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(BaseBean bean) {
        if (callback != null) {
            callback.onError(bean.getCode(), bean.getMessage());
        }
    }

    @Override
    public void onData(BaseBean<RewardData> data) {
        if (data.getData() != null) {
            UserManager userManager = UserManager.getInstance();
            RewardCoin rewardCoin = data.getData().getReward_coin();
            if (rewardCoin != null) {
                userManager.coin = rewardCoin.getReward_coin();
                userManager.money = rewardCoin.getMy_money();
                // Only the exact string "1" turns the flag on; null or any other value turns it
                // off.
                userManager.showVideoAd = "1".equals(rewardCoin.getShow_video_ad());
            }
            if (rewardCoin != null) {
                AdManager.setPlayAdType(rewardCoin.getPlay_ad_type());
                AdManager.setFilterAd(rewardCoin.getFilter_ad());
                AdManager.setFilterInsertAd(rewardCoin.getFilter_insert_ad());
            }
            // Set even when reward_coin is missing, since the tips live on the outer RewardData.
            ConversionManager.getInstance().setConversionTips(data.getData().getConversion_tips());
            if (callback != null) {
                // May be null when the response had data but no reward_coin.
                callback.onSuccess(data.getData().getReward_coin());
            }
        } else {
            if (callback != null) {
                callback.onError(0, data.getMessage());
            }
        }
    }
}
