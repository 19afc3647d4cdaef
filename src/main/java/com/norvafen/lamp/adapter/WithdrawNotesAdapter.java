/*
 * RecyclerView adapter for withdrawal notes that shows one placeholder row when the list is empty.
 * The count is never below 1, and the view type is 0 when the list is empty and 1 otherwise. Type
 * 0 uses emptyView, while filled rows are plain TextViews with amount, status and time.
 */
package com.norvafen.lamp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvafen.lamp.bean.WithdrawNote;

import java.util.ArrayList;
import java.util.List;

public class WithdrawNotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public final List<WithdrawNote> data = new ArrayList<>();
	public View emptyView;

	public void setEmptyView(View emptyView) {
		this.emptyView = emptyView;
	}

	public void setList(List<WithdrawNote> list) {
		// The items are copied into the adapter's own list, so later changes to the caller's list
		// show only after another setList call.
		data.clear();
		data.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return Math.max(data.size(), 1);
	}

	@Override
	public int getItemViewType(int position) {
		return data.isEmpty() ? 0 : 1;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// emptyView must be set before an empty list is bound; because the count is 1 when empty,
		// that single view serves the only placeholder row.
		return new RecyclerView.ViewHolder(viewType == 0 ? emptyView : new TextView(parent.getContext())) {
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (!data.isEmpty()) {
			// The row shows the amount with "元", two spaces, the status, then the time on a new
			// line.
			WithdrawNote note = data.get(position);
			((TextView) holder.itemView).setText(note.getAmount() + "元  " + note.getStatus() + "\n" + note.getTime());
		}
	}
}
