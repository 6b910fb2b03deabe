/*
 * Renders an order's items as rows followed by one summary row. Positions before the last use type
 * 0, with an ItemMessageViewHolder bound to the matching WawaItem. The last position uses type 1,
 * with a LastViewHolder showing the order id, ship time and invoice from the order's user info.
 */
package com.ellatra.aoquwawa.user.myorder.OrderItemMessage.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.user.myorder.net_result.ItemData;
import com.ellatra.aoquwawa.user.myorder.net_result.WawaItem;

import java.util.List;

public class Adapter extends RecyclerView.Adapter {
    private ItemData itemData;
    private Context context;
    private LayoutInflater layoutInflater;
    private List<WawaItem> orderItemMessages;
    private int messageType = 0;
    private int lastType = 1;

    public Adapter(ItemData itemData, Context context) {
        this.itemData = itemData;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        // This may be null; getItemCount then still reports the single summary row.
        orderItemMessages = itemData.getWawaItem();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 gets the summary layout.
        switch (viewType) {
            case 0:
                return new ItemMessageViewHolder(layoutInflater.inflate(R.layout.order_item_wawa, parent, false));
            default:
                return new LastViewHolder(layoutInflater.inflate(R.layout.order_item_last, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Errors are logged per row, so one bad row does not stop the others from binding.
        try {
            if (holder instanceof ItemMessageViewHolder) {
                ((ItemMessageViewHolder) holder).init(orderItemMessages.get(position));
            }

            // Uses the same "0" ship-time rule as the detail screen, with fixed fallback text.
            if (holder instanceof LastViewHolder) {
                ((LastViewHolder) holder).init(itemData.getUserInfoOrder().getord_id(),
                        "0".equals(String.valueOf(itemData.getUserInfoOrder().gettime())) ? "暂无发货时间" : Common.dateFormat(String.valueOf(itemData.getUserInfoOrder().gettime())),
                        itemData.getUserInfoOrder().getInvoice());
            }
        } catch (Exception e) {
            Log.e("Adapter", "Failed to bind row at position " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        try {
            // Example: 3 items give 4 rows; a null list gives 1 row, the summary alone.
            return orderItemMessages == null ? 0 + 1 : orderItemMessages.size() + 1;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 items: position 3 is the last and gets type 1, while positions 0 to 2 get
        // type 0.
        if (position == getItemCount() - 1) {
            return lastType;
        }
        return messageType;
    }
}
