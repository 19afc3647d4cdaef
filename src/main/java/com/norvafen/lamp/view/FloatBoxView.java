/*
 * An image view that sends its own clicks to one OnFloatClickListener, passing itself so the
 * receiver can read its public index; setRes only swaps the image.
 */
package com.norvafen.lamp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.Timer;

public class FloatBoxView extends ImageView implements View.OnClickListener {

	public interface OnFloatClickListener {
		void onClick(View v);
	}

	public int index;
	public Timer timer;
	public OnFloatClickListener listener;

	public FloatBoxView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(this);
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setRes(int res) {
		setImageResource(res);
	}

	public void setOnFloatClickListener(OnFloatClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		listener.onClick(this);
	}
}
