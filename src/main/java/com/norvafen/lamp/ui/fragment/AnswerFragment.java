/*
 * Runs a quiz screen. initView binds the views and sets up two floating boxes, then requests
 * answer data ("v2") on an IO thread and delivers the result on the main thread. The result comes
 * back through AnswerDataCallback to onSuccess or onError. onSuccess shows the streak, total,
 * progress, question and two options, and toggles the boxes. It reloads the express view and shows
 * a rest dialog when there is text for it. On the first success only, it starts ad preloading
 * behind a loading dialog, which the static AdManager.dataCallback hook dismisses. onDestroy
 * cancels the box timers.
 */
package com.norvafen.lamp.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.common.AppUtils;
import app.client.core.callback.AdApi;
import app.client.core.callback.AdConfigListener;
import app.client.core.callback.DataCallback;
import app.client.core.manager.AdManager;
import app.client.core.manager.ConversionManager;
import app.client.core.manager.InterstitialListener;
import app.client.core.manager.RewardVideoListener;
import app.client.core.manager.UserManager;
import app.api.callback.AnswerDataCallback;
import app.client.core.util.AppSettings;
import app.client.core.util.PrefsHelper;

import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.broadcast.lamp.please.R;
import com.norvafen.lamp.bean.AnswerData;
import com.norvafen.lamp.bean.QuestionAnswer;
import com.norvafen.lamp.dialog.AssestLoadingDialog;
import com.norvafen.lamp.dialog.RestDialog;
import com.norvafen.lamp.ui.activity.MainActivity;
import com.norvafen.lamp.view.AnswerView;
import com.norvafen.lamp.view.BannerView;
import com.norvafen.lamp.view.ExpressView;
import com.norvafen.lamp.view.FloatBoxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class AnswerFragment extends BaseFragment implements View.OnClickListener,
		DataCallback<AnswerData>, AdConfigListener, FloatBoxView.OnFloatClickListener {
	public static final int defaultIndex = 0;
	public TextView resultText;
	public TextView numberText;
	public AnswerView answerView;
	public ProgressBar progressBar;
	public TextView rightNumberText;
	public TextView answerText;
	public FloatBoxView[] floatBoxes;
	public ExpressView expressView;
	// Reward values copied from each answer-data response.
	public String rewardVideoCoin;
	public String rewardVideoMoney;
	public String checkpointId;
	// ad preloading is started only once
	public boolean adLoadStarted = false;
	// Shown while ads preload, and dismissed by the hook set on AdManager.dataCallback whether the
	// preload succeeds or fails.
	public AssestLoadingDialog loadingDialog;
	// Created on the first response that carries a suspend text, then reused for later ones.
	public RestDialog restDialog;

	@Override
	public void initView() {
		// The spacer view is sized to the device's real status bar height so the content starts
		// below it.
		View statusBar = findView(R.id.status_bar);
		ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
		layoutParams.height = AppUtils.getStatusBarHeight(getContext());
		resultText = (TextView) findView(R.id.tv_result);
		numberText = (TextView) findView(R.id.tv_number);
		rightNumberText = (TextView) findView(R.id.tv_right_number);
		progressBar = (ProgressBar) findView(R.id.answer_progress);
		answerText = (TextView) findView(R.id.tv_answer);
		((TextView) findView(R.id.tv_userid)).setText(String.format("ID:%s", UserManager.getInstance().userId));
		// Both boxes get their own index and image, and each reports clicks back to this fragment.
		View[] boxes = new View[2];
		boxes[0] = findView(R.id.box1);
		boxes[1] = findView(R.id.box2);
		((FloatBoxView) boxes[0]).setIndex(0);
		((FloatBoxView) boxes[0]).setRes(R.mipmap.box);
		((FloatBoxView) boxes[1]).setIndex(1);
		((FloatBoxView) boxes[1]).setRes(R.mipmap.box2);
		for (View box : boxes) {
			((FloatBoxView) box).setOnFloatClickListener(this);
		}
		// The boxes are kept in a field so onDestroy can cancel their timers.
		floatBoxes = new FloatBoxView[boxes.length];
		floatBoxes[0] = (FloatBoxView) boxes[0];
		floatBoxes[1] = (FloatBoxView) boxes[1];
		answerView = (AnswerView) findView(R.id.answer_view);
		answerView.setAnswerListener(this);
		findView(R.id.index_withdraw).setOnClickListener(this);
		// Runs the network call on the IO scheduler and observes on the main thread, because
		// onSuccess and onError both touch views.
		AppUtils.getApiClient().create(AdApi.class)
				.getAnswerData("v2")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AnswerDataCallback(getContext(), this));
		expressView = (ExpressView) findView(R.id.express_view);
		BannerView bannerView = (BannerView) findView(R.id.bannerView);
		bannerView.load();
	}

	@Override
	public void onSuccess(@NonNull AnswerData data) {
		rewardVideoCoin = data.getReward_video_coin();
		rewardVideoMoney = data.getReward_video_money();
		// The streak is shown as "x" plus the number, e.g. "x3".
		resultText.setText(String.format("x%s", data.getCorrect_continuity_num()));
		rightNumberText.setText(String.format("已答对题目：%s", data.getCorrect_all_num()));
		int continuous_num = AppSettings.toInt(data.getCorrect_continuity_num());
		// Below a streak of 5 the target is 5. From 5 up it is the streak plus one. Integer
		// division floors the result: streak 3 gives 3*100/5 = 60, streak 5 gives 500/6 = 83, and
		// streak 9 gives 900/10 = 90.
		int targetValue = continuous_num >= 5 ? continuous_num + 1 : 5;
		progressBar.setProgress(continuous_num * 100 / targetValue);

		// Without a checkpoint the previous question and options stay on screen.
		if (data.getCheckpoint() != null) {
			checkpointId = data.getCheckpoint().getId();
			numberText.setText(checkpointId);
			answerText.setText(data.getCheckpoint().getQuestion());
			if (answerView != null) {
				answerView.setVisibility(View.VISIBLE);
				AnswerData.CheckpointBean checkpoint = data.getCheckpoint();
				// reset both options before showing the new question
				answerView.firstMark.setVisibility(View.GONE);
				answerView.secondMark.setVisibility(View.GONE);
				answerView.firstOption.setSelected(false);
				answerView.secondOption.setSelected(false);
				answerView.firstOption.setBackgroundResource(R.drawable.btn_normal);
				answerView.secondOption.setBackgroundResource(R.drawable.btn_normal);
				// Answering is re-enabled and the answer list is handed to the view for the new
				// question.
				answerView.answerEnabled = true;
				if (checkpoint != null) {
					List<QuestionAnswer> answers = checkpoint.getAnswer();
					answerView.answers = answers;
					// With one answer the second option is blank. With a null or empty list both
					// options keep their earlier text.
					if (answers != null && answers.size() > 0) {
						answerView.firstOption.setText(checkpoint.getAnswer().get(0).getTitle());
						answerView.secondOption.setText(answers.size() > 1 ? checkpoint.getAnswer().get(1).getTitle() : "");
					}
				}
			}
		}

		// Box visibility is re-read from UserManager on every response.
		findView(R.id.box1).setVisibility(UserManager.getInstance().boxEnabled ? View.VISIBLE : View.GONE);
		findView(R.id.box2).setVisibility(UserManager.getInstance().boxEnabled ? View.VISIBLE : View.GONE);
		// The express view is cleared before it reloads, so each response shows only one fresh
		// load.
		expressView.removeAllViews();
		expressView.load();

		if (!TextUtils.isEmpty(data.getSuspend_play_ad_txt())) {
			if (restDialog == null) {
				restDialog = new RestDialog(getContext());
			}
			restDialog.showMessage(data.getSuspend_play_ad_txt());
		}
		// Guarded by adLoadStarted so preloading and the loading dialog happen only on the first
		// successful response.
		if (!adLoadStarted) {
			adLoadStarted = true;
			loadingDialog = new AssestLoadingDialog(getContext());
			loadingDialog.show();
			final FragmentActivity activity = getActivity();
			// The hook is static and shared, and either outcome dismisses the loading dialog.
			AdManager.dataCallback = new DataCallback() {
				@Override
				public void onSuccess(@NonNull Object data) {
					if (loadingDialog != null) {
						loadingDialog.dismiss();
					}
				}

				@Override
				public void onError(int code, @NonNull String message) {
					if (loadingDialog != null) {
						loadingDialog.dismiss();
					}
				}
			};
			// ads are preloaded only when filter_ad is off and boxes are enabled; otherwise the
			// hook fails at once.
			if (!PrefsHelper.getAdFilters().first && UserManager.getInstance().boxEnabled) {
				// The one-element arrays are shared flags that this method and the listeners can
				// both set. Here "no ad" fires only once both flags are true. If both IDs are
				// empty, the reward branch sets rewardDone but sees interstitialDone still false.
				// The interstitial branch then sets interstitialDone, sees rewardDone true, fires
				// onError and clears the hook.
				final boolean[] rewardDone = {false};
				final boolean[] interstitialDone = {false};
				final String rewardId = ConversionManager.getInstance().getRewardVideoId();
				if (!TextUtils.isEmpty(rewardId)) {
					// The current ad ID is set before the auto ad is initialized with it.
					AdManager.setCurrentAdId(rewardId);
					ATRewardVideoAutoAd.init(activity, new String[]{rewardId}, new RewardVideoListener(rewardDone, interstitialDone));
				} else {
					rewardDone[0] = true;
					DataCallback dataCallback = AdManager.dataCallback;
					if (dataCallback != null && interstitialDone[0]) {
						dataCallback.onError(-1, "no ad");
						AdManager.dataCallback = null;
					}
				}
				final String interstitialId = ConversionManager.getInstance().getInterstitialId();
				if (!TextUtils.isEmpty(interstitialId)) {
					ATInterstitialAutoAd.init(activity, new String[]{interstitialId}, new InterstitialListener(interstitialDone, rewardDone));
				} else {
					interstitialDone[0] = true;
					DataCallback dataCallback = AdManager.dataCallback;
					if (dataCallback != null && rewardDone[0]) {
						dataCallback.onError(-1, "no ad");
						AdManager.dataCallback = null;
					}
				}
			} else {
				// When preloading is skipped, the hook fails at once, which dismisses the loading
				// dialog, and the hook is then cleared.
				AdManager.dataCallback.onError(-1, "no ad");
				AdManager.dataCallback = null;
			}
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_answer;
	}

	// Only the withdraw entry uses this listener, and a click switches the main pager to page
	// index 1.
	@Override
	public void onClick(View v) {
		//现金界面
		((MainActivity) getActivity()).viewPager.setCurrentItem(1);
	}

	// floatBoxes is set in initView, and each box's timer is cancelled only if it was created.
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (floatBoxes != null) {
			if (floatBoxes[0].timer != null) {
				floatBoxes[0].timer.cancel();
			}
			if (floatBoxes[1].timer != null) {
				floatBoxes[1].timer.cancel();
			}
		}
	}

	// A failed answer-data request only shows its message as a toast.
	@Override
	public void onError(int code, @NonNull String message) {
		AppUtils.showToast(message);
	}
}
