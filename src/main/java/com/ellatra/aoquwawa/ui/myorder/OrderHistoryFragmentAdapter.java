/*
 * Binds order rows for one order-history list. The fixed type string picks which date and number a
 * row shows: type "0" shows order fields and any other type shows shipping fields. Tapping a row
 * passes its order bean to the callback.
 */
package com.ellatra.aoquwawa.ui.myorder;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.myorder.model.OrderHistoryBean;

import java.util.List;

public class OrderHistoryFragmentAdapter extends BaseQuickAdapter<OrderHistoryBean, BaseViewHolder> {

    /**
     * This value is set once per adapter and applies to every row. Only the exact string "0"
     * selects order date and order number; null or any other value selects shipping fields.
     */
    private final String type;

    private final OrderHistoryAdapterCallback callback;

    public interface OrderHistoryAdapterCallback {
        void onClickOrderDetail(OrderHistoryBean orderHistoryBean);
    }

    public OrderHistoryFragmentAdapter(List<OrderHistoryBean> data, String type, OrderHistoryAdapterCallback callback) {
        super(R.layout.item_order_history, data);
        this.type = type;
        this.callback = callback;
    }

    /**
     * Runs each time a holder is bound to an item, including recycled holders. Every view it
     * touches must therefore be set on each call, so nothing is left over from a previous item.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderHistoryBean item) {
        // Type "0" shows order date/number, otherwise shipping date/tracking number
        helper.setText(R.id.tv_date_title, "0".equals(type) ? mContext.getResources().getString(R.string.order_date) : mContext.getResources().getString(R.string.shipping_date))
                .setText(R.id.tv_date, "0".equals(type) ? Common.dateFormat(String.valueOf(item.getOrderTime())) : Common.dateFormat(String.valueOf(item.getShippingDate())))
                .setText(R.id.tv_number_title, "0".equals(type) ? mContext.getResources().getString(R.string.order_number) : mContext.getResources().getString(R.string.tracking_number))
                .setText(R.id.tv_number, "0".equals(type) ? item.getOrderId() : item.getShippingNumber())
                .setTextColor(R.id.tv_number, mContext.getResources().getColor(R.color.colorsRed))
                .setText(R.id.tv_item_name, item.getItemName())
                .setText(R.id.tv_item_quantity, mContext.getString(R.string.quantity, item.getQuantity()))
                .setText(R.id.tv_status, item.getState() == 0 ? mContext.getResources().getString(R.string.packing) : mContext.getResources().getString(R.string.shipped))
                .setTextColor(R.id.tv_status, item.getState() == 0 ? mContext.getResources().getColor(R.color.colorOrange) : mContext.getResources().getColor(R.color.colorPrimary));

        // Rows with a null photo skip the image load and show no photo.
        final ImageView ivPhoto = helper.getView(R.id.iv_item_photo);
        if (item.getItemPhoto() != null) {
            Common.glide(ivPhoto, item.getItemPhoto());
        } else {
            // Holders are recycled, so without this clear a row with no photo could still show the
            // image of the item it was bound to before.
            Glide.with(ivPhoto).clear(ivPhoto);
        }

        // The listener is replaced on every bind, so the lambda always captures the item currently
        // shown in this holder.
        helper.getView(R.id.ll_content).setOnClickListener(v -> callback.onClickOrderDetail(item));
    }
}
