/*
 * Shows a read-only list of prizes, one row per Prize, each with a photo, a name and a selected
 * quantity. The adapter keeps the list it is given by reference. onCreateViewHolder inflates a row
 * binding and wraps it in a ShippingViewHolder, and onBindViewHolder looks up the prize by
 * position and hands it to the holder's init, which fills the views.
 */
package com.ellatra.aoquwawa.ui.myprize.shipping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import appUtil.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.ItemMyPrizeShippingBinding;
import com.ellatra.aoquwawa.ui.myprize.model.Prize;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShippingAdapter extends RecyclerView.Adapter<ShippingAdapter.ShippingViewHolder> {

    /**
     * The same list object passed to the constructor, not a copy, so any change to it shows only
     * once the RecyclerView is told to refresh.
     */
    private List<Prize> items;

    public ShippingAdapter(List<Prize> items) {
        this.items = items;
    }

    public static class ShippingViewHolder extends BaseViewHolder {

        private ItemMyPrizeShippingBinding mBinding;

        ShippingViewHolder(ItemMyPrizeShippingBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Loads the photo as a bitmap scaled with centerInside, showing the launcher icon until it
         * arrives, then sets the name and formats the selected quantity through the quantity
         * string resource. Any exception is printed and swallowed, so a failure part way leaves
         * the views set before it in place.
         */
        public void init(Prize item) {
            try {
                Context context = itemView.getContext();
                Glide.with(context)
                        .asBitmap()
                        .load(item.getPhotoUrl())
                        .centerInside()
                        .placeholder(R.mipmap.ic_launcher)
                        .into(mBinding.ivItemPhoto);
                mBinding.tvItemName.setText(item.getName());
                mBinding.tvItemQuantity.setText(context.getString(R.string.quantity, item.getSelectedQuantity()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null or empty, so an adapter built with null shows nothing
        // instead of failing here.
        return !CollectionUtils.isEmpty(items) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ShippingViewHolder holder, final int position) {
        final Prize item = items.get(position);
        holder.init(item);
    }

    @NotNull
    @Override
    public ShippingViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        ItemMyPrizeShippingBinding binding = ItemMyPrizeShippingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ShippingViewHolder(binding);
    }
}
