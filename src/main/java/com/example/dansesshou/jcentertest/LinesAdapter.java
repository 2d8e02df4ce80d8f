/*
 * Backs a RecyclerView with a list of strings, showing each line in a plain TextView. setLines
 * replaces the whole list and add appends one line, and each tells the RecyclerView what changed.
 * onBindViewHolder attaches a click handler only while a listener is set.
 */
package com.example.dansesshou.jcentertest;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one line of text per item; a tapped line is handed to the listener, if one is set.
 */
class LinesAdapter extends RecyclerView.Adapter<LinesAdapter.Holder> {
    private final List<String> lines = new ArrayList<>();
    private OnLineClickListener listener;

    interface OnLineClickListener {
        void onLineClick(int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }

    void setLines(List<String> newLines) {
        lines.clear();
        lines.addAll(newLines);
        notifyDataSetChanged();
    }

    void setOnLineClickListener(OnLineClickListener listener) {
        this.listener = listener;
    }

    void add(String line) {
        lines.add(line);
        // Notifying only the new last index updates that one row instead of rebinding the whole
        // list.
        notifyItemInserted(lines.size() - 1);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ((TextView) holder.itemView).setText(lines.get(position));
        // With no listener set, the click handler is cleared, so a recycled view does not keep a
        // handler from an earlier bind.
        holder.itemView.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, so it
                // stays correct after lines are inserted.
                listener.onLineClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }
}
