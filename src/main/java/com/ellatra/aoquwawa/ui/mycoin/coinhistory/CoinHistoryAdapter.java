/*
 * Binds one coin history entry to a coinhistory_item row: its title, reformatted time, gold or
 * silver icon, optional payment status and signed coin amount. The list type given at
 * construction, "add" or "dec", sets the sign and colour of every amount in the list. A tap on a
 * row passes the bound entry to the OnItemClickHistory callback.
 */
package com.ellatra.aoquwawa.ui.mycoin.coinhistory;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.mycoin.network.response.CoinsHistory;
import com.ellatra.aoquwawa.util.StringUtil;

import java.util.List;

public class CoinHistoryAdapter extends BaseQuickAdapter<CoinsHistory, BaseViewHolder> {

    private static final String COIN_TYPE_SILVER = "silver";
    private static final String COIN_TYPE_GOLD = "gold";
    private static final String FAILED = "FAILED";

    public static final String PAY = "pay";

    private final String type;
    private final OnItemClickHistory onItemClickHistory;
    /**
     * Holds the text colours of the first status view that is bound, so later rows can be reset
     * after being turned red.
     */
    private ColorStateList defaultStatusColor;

    CoinHistoryAdapter(List<CoinsHistory> coinsHistoryList, String type, OnItemClickHistory onItemClickHistory) {
        super(R.layout.coinhistory_item, coinsHistoryList);
        this.type = type;
        this.onItemClickHistory = onItemClickHistory;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinsHistory item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageView ivType = helper.getView(R.id.iv_type);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvCoins = helper.getView(R.id.tv_coins);

        tvTitle.setText(item.getTitle());
        // Reads the date in the form yyyy-MM-dd HH:mm:ss and shows it as dd/MM/yyyy HH:mm.
        tvTime.setText(StringUtil.formatDate(item.getHistoryDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm"));

        // An entry whose coin type is neither gold nor silver keeps whatever icon the reused row
        // last held.
        if (COIN_TYPE_GOLD.equalsIgnoreCase(item.getCoinsType())) {
            ivType.setImageResource(R.mipmap.currency_wawa);
        } else if (COIN_TYPE_SILVER.equalsIgnoreCase(item.getCoinsType())) {
            ivType.setImageResource(R.mipmap.currency_wawa_silver);
        }

        if (PAY.equalsIgnoreCase(item.getNote())) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(item.getStatus());
            // Rows are recycled, so the saved colour is put back before the FAILED check. Without
            // this step, a row that once showed a failed payment would stay red.
            if (defaultStatusColor == null) defaultStatusColor = tvStatus.getTextColors();
            tvStatus.setTextColor(defaultStatusColor);
            if (FAILED.equalsIgnoreCase(item.getStatus())) {
                tvStatus.setTextColor(Color.RED);
            }
        } else {
            tvStatus.setVisibility(View.GONE);
        }

        // Only "dec", in any letter case, gives a minus sign and the orange-red colour. Any other
        // type, including null, shows a plus.
        if ("dec".equalsIgnoreCase(type)) {
            tvCoins.setText(String.format("-%s", item.getCoins()));
            tvCoins.setTextColor(Color.parseColor("#ef876c"));
        } else {
            tvCoins.setText(String.format("+%s", item.getCoins()));
        }

        helper.itemView.setOnClickListener(v -> onItemClickHistory.onItemClickView(item));
    }

    public interface OnItemClickHistory {
        void onItemClickView(CoinsHistory coinsHistory);
    }
}
