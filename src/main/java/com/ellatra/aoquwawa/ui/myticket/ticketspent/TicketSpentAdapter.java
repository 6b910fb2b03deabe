/*
 * Shows a list of TicketSpent entries in a RecyclerView, one ItemTicketBinding row per entry. The
 * fragment hands it the first page through setNewData and later pages through addData, and
 * onBindViewHolder passes each entry to ViewHolder.bind, which fills in the title, time and ticket
 * count.
 */
package com.ellatra.aoquwawa.ui.myticket.ticketspent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import appUtil.DateUtil;

import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.ItemTicketBinding;
import com.ellatra.aoquwawa.ui.myticket.network.TicketSpent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 収支明細のRecyclerViewのAdapter
 *
 */
public class TicketSpentAdapter extends RecyclerView.Adapter<TicketSpentAdapter.ViewHolder> {

    private List<TicketSpent> data;

    TicketSpentAdapter(List<TicketSpent> data) {
        // A null list becomes an empty ArrayList, so getItemCount and addData never see null.
        this.data = data == null ? new ArrayList<>() : data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setNewData(List<TicketSpent> newData) {
        // Keeps the given list itself rather than a copy, so later addData calls append to that
        // same list.
        this.data = newData == null ? new ArrayList<>() : newData;
        notifyDataSetChanged();
    }

    public void addData(List<TicketSpent> newData) {
        data.addAll(newData);
        // The new rows start at the old size: with 20 rows and 20 added, data.size() is 40 and the
        // inserted range covers positions 20 to 39.
        notifyItemRangeInserted(data.size() - newData.size(), newData.size());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TicketSpent item = data.get(position);
        holder.bind(item);
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ItemTicketBinding binding = ItemTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemTicketBinding binding;

        ViewHolder(ItemTicketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TicketSpent item) {
            Context context = itemView.getContext();
            binding.tvTitle.setText(item.getName());
            // The time value is passed twice to DateUtil.getDateFormat, once as a Date and once as
            // its own decimal string.
            binding.tvTime.setText(DateUtil.getDateFormat(new Date(item.getTime()), String.valueOf(item.getTime()),0));
            // The count is comma-formatted by Common.addComma and placed into the tickets_subtract
            // string.
            binding.tvTickets.setText(context.getString(R.string.tickets_subtract, Common.addComma(item.getNum())));
        }

    }

}
