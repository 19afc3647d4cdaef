/*
 * Gives fragments a shared frame. onCreateView inflates the base layout and adds the subclass's
 * layout into its container, filling it. After the view exists, initView runs, and findView looks
 * up IDs in that root.
 */
package com.norvafen.lamp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.broadcast.lamp.please.R;

public abstract class BaseFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_base, null);
		int layoutId = getLayoutId();
		// A layout ID of 0 leaves the base frame empty.
		if (layoutId != 0) {
			View child = getActivity().getLayoutInflater().inflate(layoutId, null);
			child.setLayoutParams(new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT
			));
			((FrameLayout) root.findViewById(R.id.base_container)).addView(child);
		}
		return root;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// initView runs only after onCreateView has returned the root, so findView works inside
		// it.
		initView();
	}

	public abstract void initView();

	public abstract int getLayoutId();

	public View findView(int id) {
		// getView() is null before onCreateView and after the view is destroyed, so calling this
		// then throws.
		return getView().findViewById(id);
	}
}
