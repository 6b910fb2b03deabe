/*
 * Shows the prizes picked for exchange in a RecyclerView, one row per Prize. The adapter keeps the
 * list it was given, reports its size as the item count, inflates a row binding per holder, and
 * each holder's bind fills the photo, name, selected quantity and total ticket value for its
 * Prize.
 */
package com.ellatra.aoquwawa.ui.myprize.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import appUtil.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.ItemMyPrizeExchangeBinding;
import com.ellatra.aoquwawa.ui.myprize.model.Prize;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ExchangeAdapter extends RecyclerView.Adapter<ExchangeAdapter.ExchangeViewHolder> {
    private List<Prize> exchangeItems;

    public ExchangeAdapter(List<Prize> exchangeItems) {
        this.exchangeItems = exchangeItems;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so onBindViewHolder is never called and get(position)
        // never runs on a missing list.
        return !CollectionUtils.isEmpty(exchangeItems) ? exchangeItems.size() : 0;
    }

    @Override
    public void onBindViewHolder(ExchangeViewHolder holder, int position) {
        holder.bind(exchangeItems.get(position));
    }

    @NotNull
    @Override
    public ExchangeViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ItemMyPrizeExchangeBinding binding = ItemMyPrizeExchangeBinding.
                inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ExchangeViewHolder(binding);
    }

    public static class ExchangeViewHolder extends BaseViewHolder {
        private ItemMyPrizeExchangeBinding mBinding;

        ExchangeViewHolder(ItemMyPrizeExchangeBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(Prize item) {
            // Any exception in these steps is caught and printed, so a bad item leaves its row
            // partly filled instead of ending the app.
            try {
                Context context = itemView.getContext();
                // The launcher icon is shown as a placeholder while Glide loads the photo URL as a
                // bitmap.
                Glide.with(context).asBitmap().load(item.getPhotoUrl()).centerInside()
                        .placeholder(R.mipmap.ic_launcher).into(mBinding.ivItemPhoto);
                mBinding.tvItemName.setText(item.getName());
                mBinding.tvItemQuantity.setText(context.getString(R.string.quantity, item.getSelectedQuantity()));
                // The total is tickets per item times selected quantity, e.g. 1500 × 2 = 3000; any
                // commas in the text from Common.addComma are then turned into dots.
                mBinding.tvExchangeableTicket.setText(Common.addComma(String.valueOf(item.getExchangeableTickets() * item.getSelectedQuantity())).replace(",", "."));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
