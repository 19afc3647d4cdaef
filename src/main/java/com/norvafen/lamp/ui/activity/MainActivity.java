/*
 * Main screen with a two-page ViewPager, the answer page first and the cash page second, opened at
 * AnswerFragment.defaultIndex. After setup it compares the server's version code with the
 * installed one and opens UpdateActivity when the server's is higher.
 */
package com.norvafen.lamp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.client.core.util.AppConfigHolder;
import app.client.core.util.AppSettings;
import app.common.AppUtils;

import com.broadcast.lamp.please.R;
import com.norvafen.lamp.bean.AppConfig;
import com.norvafen.lamp.ui.fragment.AnswerFragment;
import com.norvafen.lamp.ui.fragment.CashFragment;

public class MainActivity extends BaseActivity {

	public ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initWindow();
		viewPager = findViewById(R.id.view_pager);
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// Any position other than 0 gives a CashFragment; getCount limits positions to 0
				// and 1.
				return position == 0 ? new AnswerFragment() : new CashFragment();
			}

			@Override
			public int getCount() {
				return 2;
			}
		});
		viewPager.setCurrentItem(AnswerFragment.defaultIndex);
		AppConfig config = AppConfigHolder.getInstance().config;
		// toInt turns a bad or missing server value into 0, so such a value never triggers an
		// update. A server "12" against installed code 11 opens UpdateActivity, but "12" against
		// 12 does not.
		if (config != null && AppSettings.toInt(config.getVersion_code()) > AppUtils.getAppInfo().code) {
			startActivity(new Intent(this, UpdateActivity.class));
		}
	}
}
