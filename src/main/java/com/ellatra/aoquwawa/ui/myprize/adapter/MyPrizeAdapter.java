/*
 * Binds each Prize to a prize list row: a selection checkbox, a Glide-loaded photo, name, ticket
 * cost, owned count, joined description lines, and a selected quantity with its total weight. The
 * checkbox writes the item's checked flag and reports the item through Callback. The add and
 * subtract buttons move the item's selected quantity between 1 and the owned quantity. They then
 * redraw that row's quantity, weight and button styles in place, reading and writing the same
 * Prize object the list holds.
 */
package com.ellatra.aoquwawa.ui.myprize.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.myprize.model.Prize;
import com.ellatra.aoquwawa.util.OnSingleClickListener;

import java.util.List;
import java.util.Locale;

public class MyPrizeAdapter extends BaseQuickAdapter<Prize, BaseViewHolder> {

    private final Callback callback;

    /**
     * Receives the item on every checkbox change, after the item's checked flag has been updated;
     * the adapter accepts a null callback, and changes are then only stored on the item.
     */
    public interface Callback {
        void onItemClick(Prize prize);
    }

    /**
     * The list is handed to BaseQuickAdapter as its data, and every row inflates item_my_prize.
     */
    public MyPrizeAdapter(List<Prize> data, Callback callback) {
        super(R.layout.item_my_prize, data);
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Prize item) {
        // Rows are recycled, so the old listener is removed before setChecked; otherwise setting
        // the state would fire the listener left from the previous item, changing that item and
        // notifying the callback with it.
        helper.setOnCheckedChangeListener(R.id.cb_select, null);
        helper.setChecked(R.id.cb_select, item.isChecked());
        helper.setOnCheckedChangeListener(R.id.cb_select, (compoundButton, b) -> {
            item.setChecked(b);
            if (callback != null) {
                callback.onItemClick(item);
            }
        });

        AppCompatImageView ivPrizePhoto = (AppCompatImageView) helper.getView(R.id.iv_prize_photo);

        Glide.with(mContext)
                .asBitmap()
                .load(item.getPhotoUrl())
                .centerInside()
                .placeholder(R.mipmap.ic_launcher)
                .into(ivPrizePhoto);

        helper.setText(R.id.tv_prize_name, item.getName());

        // Every comma in the string from Common.addComma is replaced with a dot, so a result such
        // as 12,500 is shown as 12.500.
        helper.setText(R.id.tv_exchangeable_ticket, Common.addComma(String.valueOf(item.getExchangeableTickets())).replace(",", "."));
        helper.setText(R.id.tv_owned, String.valueOf(item.getQuantity()));

        // Description entries are joined with a newline between them and none at the end; a null
        // list gives empty text.
        StringBuilder descriptionBuilder = new StringBuilder();
        if (item.getDescription() != null) {
            for (String description : item.getDescription()) {
                if (descriptionBuilder.length() > 0) {
                    descriptionBuilder.append("\n");
                }

                descriptionBuilder.append(description);
            }
        }
        helper.setText(R.id.tv_description, descriptionBuilder.toString());
        // Total weight is weight times selected quantity with one decimal under Locale.US, so the
        // separator is always a dot; for example 1.5 times 3 gives 4.5.
        helper.setText(R.id.tv_total_weight, mContext.getString(R.string.prizes_total_weight,
                String.format(Locale.US, "%.1f", (item.getWeight() * item.getSelectedQuantity()))));
        helper.setText(R.id.et_selected_quantity, String.valueOf(item.getSelectedQuantity()));


        // The owned quantity read at bind time is the upper limit both click handlers compare
        // against.
        final int quantity = item.getQuantity();
        TextView tvSubtract = (TextView) helper.getView(R.id.tv_subtract);
        TextView tvAdd = (TextView) helper.getView(R.id.tv_add);
        // Styles are set on the tv_ views while clicks go to the btn_ views, so disabling a
        // TextView does not stop clicks; the guards inside the handlers keep the limits.
        checkEnableDisableView(tvSubtract, tvAdd, quantity, item.getSelectedQuantity());

        helper.getView(R.id.btn_subtract).setOnClickListener(new OnSingleClickListener(200) {
            @Override
            public void onSingleClick(final View view) {
                int selectedQuantity = item.getSelectedQuantity();
                // Subtract stops at 1, so this button never takes the selection below one.
                if (selectedQuantity > 1) {
                    item.setSelectedQuantity(selectedQuantity - 1);
                    // Only this row's views are refreshed; the adapter is not notified and the
                    // callback is not called for quantity changes.
                    helper.setText(R.id.et_selected_quantity, String.valueOf(item.getSelectedQuantity()));
                    String formattedWeight = String.format(Locale.US, "%.1f", (item.getWeight() * item.getSelectedQuantity()));
                    helper.setText(R.id.tv_total_weight, mContext.getString(R.string.prizes_total_weight, formattedWeight));
                    checkEnableDisableView((TextView) helper.getView(R.id.tv_subtract), (TextView) helper.getView(R.id.tv_add),
                            quantity, item.getSelectedQuantity());
                }
            }
        });

        helper.getView(R.id.btn_add).setOnClickListener(new OnSingleClickListener(200) {
            @Override
            public void onSingleClick(final View view) {
                int selectedQuantity = item.getSelectedQuantity();
                // Add stops at the owned quantity; with 3 owned, clicks at 3 change nothing.
                if (selectedQuantity < quantity) {
                    item.setSelectedQuantity(selectedQuantity + 1);
                    helper.setText(R.id.et_selected_quantity, String.valueOf(item.getSelectedQuantity()));
                    String formattedWeight = String.format(Locale.US, "%.1f", (item.getWeight() * item.getSelectedQuantity()));
                    helper.setText(R.id.tv_total_weight, mContext.getString(R.string.prizes_total_weight, formattedWeight));
                    checkEnableDisableView((TextView) helper.getView(R.id.tv_subtract), (TextView) helper.getView(R.id.tv_add),
                            quantity, item.getSelectedQuantity());
                }
            }
        });
    }

    /**
     * Chooses button states from the selection: at the owned quantity add is gray and disabled, at
     * 1 subtract is gray and disabled, otherwise both are enabled with the primary color and green
     * border. Equality with quantity is tested first, so with 1 owned and 1 selected, add turns
     * gray while subtract stays green.
     */
    private void checkEnableDisableView(final TextView tvSubtract, final TextView tvAdd, final int quantity,
                                        final int selectedQuantity) {
        if (selectedQuantity == quantity) {
            tvSubtract.setEnabled(true);
            tvSubtract.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            tvSubtract.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_border_green));

            tvAdd.setEnabled(false);
            tvAdd.setTextColor(mContext.getResources().getColor(R.color.colorTextDefault));
            tvAdd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_border_gray));

        } else if (selectedQuantity == 1) {
            tvSubtract.setEnabled(false);
            tvSubtract.setTextColor(mContext.getResources().getColor(R.color.colorTextDefault));
            tvSubtract.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_border_gray));

            tvAdd.setEnabled(true);
            tvAdd.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            tvAdd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_border_green));

        } else {
            tvSubtract.setEnabled(true);
            tvSubtract.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_border_green));
            tvSubtract.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

            tvAdd.setEnabled(true);
            tvAdd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_border_green));
            tvAdd.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }
    }
}
