/*
 * Two-option answer panel. A tap while answering is enabled locks input, marks the choice and
 * submits it with the current checkpoint id. A successful reward reloads the question data, which
 * goes to answerListener through AnswerCallback. A failure re-enables answering and passes the
 * error on. answerEnabled starts false, so it must be set true before taps count.
 */
package com.norvafen.lamp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.callback.AnswerCallback;
import app.api.callback.RewardCoinCallback;
import app.client.core.callback.DataCallback;
import app.client.core.manager.UserManager;
import app.common.AppUtils;

import com.broadcast.lamp.please.R;
import com.norvafen.lamp.bean.AnswerData;
import com.norvafen.lamp.bean.QuestionAnswer;

import java.util.List;

public class AnswerView extends LinearLayout implements View.OnClickListener, DataCallback {

	public TextView firstOption, secondOption;
	public View firstMark, secondMark;
	public boolean answerEnabled;
	public List<QuestionAnswer> answers;
	public DataCallback<AnswerData> answerListener;

	public AnswerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		inflate(context, R.layout.view_answer, this);
		firstOption = findViewById(R.id.first_option);
		secondOption = findViewById(R.id.second_option);
		firstMark = findViewById(R.id.first_mark);
		secondMark = findViewById(R.id.second_mark);
		firstOption.setOnClickListener(this);
		secondOption.setOnClickListener(this);
	}

	public void setAnswerListener(DataCallback<AnswerData> answerListener) {
		this.answerListener = answerListener;
	}

	@Override
	public void onClick(View v) {
		boolean first = v == firstOption;
		// The second option needs at least two answers; with only one answer, only the first
		// option responds.
		if (!answerEnabled || !first && answers.size() < 2) {
			return;
		}
		// Disabling before the request blocks a second submit until onError turns answering back
		// on.
		answerEnabled = false;
		v.setSelected(true);
		(first ? firstMark : secondMark).setVisibility(VISIBLE);
		// The checkpoint comes from UserManager's answer data, which must already be loaded.
		String checkpointId = UserManager.getInstance().answerData.getCheckpoint().getId();
		AppUtils.subscribe(AppUtils.api().submitAnswer(checkpointId, answers.get(first ? 0 : 1).getId()), new RewardCoinCallback(this));
	}

	@Override
	public void onSuccess(Object reward) {
		// The reward payload is not used; only fresh question data is requested, with version
		// "v2".
		AppUtils.subscribe(AppUtils.api().getAnswerData("v2"), new AnswerCallback(getContext(), answerListener));
	}

	@Override
	public void onError(int code, String msg) {
		answerEnabled = true;
		answerListener.onError(code, msg);
	}
}
