/*
 * Cash page that shows the coin balance and the withdrawal threshold and runs the withdrawal flow.
 * It is the DataCallback for every request it starts and for EventNotifier events, and onSuccess
 * tells them apart by payload type. A withdraw tap binds WeChat first when the user is not bound,
 * and the bind success re-enters withdraw so the withdrawal follows. The page refreshes on setup,
 * when it becomes visible, after a withdrawal and on any other event.
 */
package com.norvafen.lamp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.api.callback.JsonCallback;
import app.api.callback.WXBindCallback;
import app.api.callback.WithdrawIndexCallback;
import app.client.core.callback.DataCallback;
import app.client.core.manager.UserManager;
import app.common.AppUtils;
import app.common.EventNotifier;

import com.broadcast.lamp.please.R;
import com.norvafen.lamp.bean.WXBind;
import com.norvafen.lamp.bean.WithdrawIndex;
import com.norvafen.lamp.ui.activity.FeedbackActivity;
import com.norvafen.lamp.ui.activity.WithdrawNotesActivity;

import org.json.JSONObject;

import wechat.WeChatLogin;

public class CashFragment extends BaseFragment implements View.OnClickListener, DataCallback {

	public TextView coinText, resultText;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_cash;
	}

	@Override
	public void initView() {
		coinText = (TextView) findView(R.id.tv_coin);
		resultText = (TextView) findView(R.id.tv_withdraw_result);
		findView(R.id.btn_withdraw).setOnClickListener(this);
		findView(R.id.btn_withdraw_notes).setOnClickListener(this);
		findView(R.id.btn_feedback).setOnClickListener(this);
		// This makes the page the single EventNotifier listener, replacing any earlier one.
		EventNotifier.getInstance().listener = this;
		refresh();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// coinText is null until initView runs, so this check stops a visibility change that comes
		// before the view exists from starting a refresh.
		if (isVisibleToUser && coinText != null) {
			refresh();
		}
	}

	public void refresh() {
		AppUtils.subscribe(AppUtils.api().getWithdrawIndex(), new WithdrawIndexCallback(getContext(), false, this));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_withdraw_notes) {
			startActivity(new Intent(getContext(), WithdrawNotesActivity.class));
		} else if (v.getId() == R.id.btn_feedback) {
			startActivity(new Intent(getContext(), FeedbackActivity.class));
		} else {
			// Any other clicked view, which here can only be the withdraw button, starts a
			// withdrawal.
			withdraw();
		}
	}

	public void withdraw() {
		if (!UserManager.getInstance().wxBound) {
			// The WeChat authorization code goes to bindWx, and the text given to WXBindCallback
			// serves as its error message.
			AppUtils.subscribe(AppUtils.api().bindWx(WeChatLogin.authorize(getContext())), new WXBindCallback(getContext(), "微信绑定失败", this));
		} else {
			// The requested amount is UserManager.money, sent as a string.
			AppUtils.subscribe(AppUtils.api().withdraw(UserManager.getInstance().money), new JsonCallback(this));
		}
	}

	@Override
	public void onSuccess(Object data) {
		UserManager user = UserManager.getInstance();
		if (data instanceof WithdrawIndex) {
			// Only the coin comes from the response; limitCoin and money come from UserManager.
			// For example, coin "300", limitCoin "1000" and money "1" show a balance of 300 with a
			// 1000-coin, 1-yuan threshold.
			coinText.setText(String.format("我的金币：%s\n满%s金币可提现%s元", ((WithdrawIndex) data).getCoin(), user.limitCoin, user.money));
		} else if (data instanceof WXBind) {
			// Setting the flag before calling withdraw makes that call take the withdrawal branch
			// instead of binding again.
			user.wxBound = true;
			withdraw();
		} else {
			// a withdrawal, or a change of the answer data
			if (data instanceof JSONObject) {
				resultText.setText("提现申请已提交");
			}
			refresh();
		}
	}

	@Override
	public void onError(int code, String msg) {
		// Errors from every request this page starts show up in the result text.
		resultText.setText(msg);
	}
}
