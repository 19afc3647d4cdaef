/*
 * Feedback screen: the send button submits the trimmed text of the content field to the feedback
 * endpoint, with a JsonCallback wrapping FeedbackCallback receiving the result.
 */
package com.norvafen.lamp.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import app.api.callback.JsonCallback;
import app.common.AppUtils;
import app.ui.listener.FeedbackCallback;

import com.broadcast.lamp.please.R;

public class FeedbackActivity extends BaseActivity {

	public EditText contentEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		initWindow();
		contentEdit = findViewById(R.id.feedback_content);
		// The text is read when the button is tapped, so any edits up to that point are sent; an
		// empty field still goes out as an empty string.
		findViewById(R.id.feedback_send).setOnClickListener(v -> AppUtils.subscribe(
				AppUtils.api().feedback(contentEdit.getText().toString().trim()), new JsonCallback(new FeedbackCallback(this))));
	}
}
