/*
 * Renders coin history entries for one tab using BaseQuickAdapter, which calls convert for each
 * row it binds. The type given at construction decides the sign and color of every amount in this
 * adapter.
 */
package com.ellatra.aoquwawa.coinhistory;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.main.bean.HistoryBean;

import java.util.List;

public class CoinHistoryAdapter extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {
    private String type = "";
    public CoinHistoryAdapter(List<HistoryBean> data ,String type) {
        super(R.layout.coinhistory_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HistoryBean item) {
        ImageView imageView = baseViewHolder.getView(R.id.icon_type);
        TextView name = baseViewHolder.getView(R.id.name);
        TextView time = baseViewHolder.getView(R.id.day);
        TextView num = baseViewHolder.getView(R.id.num);

        // coins_type "gold" picks the gold icon. Any other value, including a different letter
        // case, falls to the silver icon.
        if (item.getCoins_type().equals("gold")){
            imageView.setImageResource(R.mipmap.currency_wawa);
        }else{
            imageView.setImageResource(R.mipmap.currency_wawa_silver);
        }
        name.setText(item.getTitle());
        time.setText(item.getHistoryDate());
        // In the "dec" tab, an entry of 50 coins shows "-50" in the orange-red color. Otherwise it
        // shows "+50" in the layout's color.
        if (type.equals("dec")){
            num.setText("-"+item.getCoins());
            num.setTextColor(Color.parseColor("#ef876c"));
        }else{
            num.setText("+"+item.getCoins());
        }
    }
}
