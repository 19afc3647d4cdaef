/*
 * Shows a scrollable list of entries that DataLoader fetches, with pull-to-refresh and a text
 * empty view. onCreate builds the screen and starts the first load, passing this activity as the
 * DataCallback. Each load ends in onSuccess, which hands the list to the adapter, or in onError,
 * which puts the message in the empty view. Both callbacks stop the refresh spinner.
 */
package com.norvafen.lamp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.AppUtils;
import app.client.core.callback.DataCallback;
import app.api.callback.DataLoader;
import app.client.core.util.AppSettings;

import com.broadcast.lamp.please.R;
import com.norvafen.lamp.adapter.WithdrawNotesAdapter;
import com.norvafen.lamp.bean.StringJson;

import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class WithdrawNotesActivity extends BaseActivity implements View.OnClickListener, DataCallback {

	public WithdrawNotesAdapter adapter;
	public SwipeRefreshLayout swipeRefresh;
	public View emptyView;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdraw_notes);
		initWindow();
		// The light status bar flag exists only from API 23 (M), so older devices keep the default
		// status bar icons.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}


		// The one config object supplies both the title text and the initial empty-view text.
		StringJson appConfig = AppSettings.getConfig();
		((TextView) findViewById(R.id.title)).setText(appConfig.getWithdraw_note_title());
		((TextView) findViewById(R.id.title_service)).setText(AppUtils.getAppName() + "\n" + AppUtils.getAppInfo().getName());
		findViewById(R.id.title_back).setOnClickListener(this);
		swipeRefresh = findViewById(R.id.swiper);
		// A pull starts the same load as the first one, and the spinner stays on until onSuccess
		// or onError turns it off.
		swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				DataLoader.load(WithdrawNotesActivity.this, true, WithdrawNotesActivity.this);
			}
		});
		RecyclerView recyclerView = findViewById(R.id.withdraw_list);
		adapter = new WithdrawNotesAdapter();
		// The empty view starts with the config's empty text, and onError later overwrites that
		// text with the error message.
		emptyView = View.inflate(this, R.layout.view_empty, null);
		((TextView) emptyView.findViewById(R.id.empty_txt)).setText(appConfig.getWithdraw_note_empty());
		adapter.setEmptyView(emptyView);
		recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		recyclerView.setAdapter(adapter);
		// the first load uses the same call as pull-to-refresh, and the result comes back through
		// onSuccess or onError on this activity.
		DataLoader.load(this, true, this);
	}

	@Override
	public void onSuccess(@NonNull Object data) {
		// The data is assumed to be a List, so any other payload throws ClassCastException here.
		List list = (List) data;
		// The spinner is cleared in both callbacks so it never stays on after a finished load.
		if (swipeRefresh != null) {
			swipeRefresh.setRefreshing(false);
		}
		if (adapter != null) {
			adapter.setList(list);
		}
	}

	@Override
	public void onError(int code, @NonNull String message) {
		if (swipeRefresh != null) {
			swipeRefresh.setRefreshing(false);
		}
		// onSuccess does not restore the config text, so an error message stays in the empty view
		// after a later successful load.
		if (emptyView != null) {
			((TextView) emptyView.findViewById(R.id.empty_txt)).setText(message);
		}
	}

	// Only the back button is registered with this listener, so any click closes the screen.
	@Override
	public void onClick(View v) {
		onBackPressed();
	}
}
