/*
 * RecyclerView adapter for the earned-ticket list, one ItemTicketBinding row per record. The
 * fragment calls setNewData for page 1 and addData for each later page. The adapter holds the list
 * it is given rather than a copy, so addData grows the caller's list.
 */
package com.ellatra.aoquwawa.ui.myticket.ticketearned;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import appUtil.DateUtil;

import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.ItemTicketBinding;
import com.ellatra.aoquwawa.ui.myticket.network.TicketEarned;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TicketEarnedAdapter extends RecyclerView.Adapter<TicketEarnedAdapter.ViewHolder> {

    private List<TicketEarned> data;

    /**
     * A null list becomes an empty one, so getItemCount and addData can use data without null
     * checks.
     */
    TicketEarnedAdapter(List<TicketEarned> data) {
        if (null == data)
            data = new ArrayList<>();
        this.data = data;
    }

    /**
     * Appends one page and notifies only the new range. With 20 rows shown and 20 added, size
     * becomes 40, so the range starts at 40 - 20 = 20 with count 20. The argument must not be
     * null, unlike in setNewData.
     */
    public void addData(List<TicketEarned> data) {
        this.data.addAll(data);
        notifyItemRangeInserted(this.data.size() - data.size(), data.size());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the whole list and redraws every row; null is shown as an empty list.
     */
    public void setNewData(List<TicketEarned> data) {
        if (null == data)
            data = new ArrayList<>();
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(data.get(position));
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

        /**
         * Fills one row: title from name, time through DateUtil, and the count with commas
         * inserted into the tickets_add string.
         */
        public void bind(TicketEarned item) {
            Context context = itemView.getContext();
            binding.tvTitle.setText(item.getName());
            binding.tvTime.setText(DateUtil.getDateFormat(new Date(item.getTime()), String.valueOf(item.getTime()), 0));
            binding.tvTickets.setText(context.getString(R.string.tickets_add, Common.addComma(item.getNum())));
        }

    }

}
