/*
 * Shows the game filter items as rows with an icon and a label, and highlights the row at the
 * selected position. convert is left empty, and all binding happens in onBindViewHolder after the
 * base call, which reads each item straight from the list given to the constructor. setSelected
 * moves the highlight and redraws every row.
 */
package com.ellatra.aoquwawa.ui.free.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.free.bean.GameFilterBean;

import java.util.List;

public class GameFilterAdapter extends BaseQuickAdapter<GameFilterBean, BaseViewHolder> {

    /**
     * -1 matches no position, so no row is highlighted until setSelected is called.
     */
    private int selected = -1;

    private final List<GameFilterBean> data;

    public GameFilterAdapter(List<GameFilterBean> data) {
        super(R.layout.item_game_filter, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GameFilterBean item) {

    }

    public void setSelected(int position) {
        selected = position;
        // A full refresh redraws both the previously highlighted row and the new one.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (data != null && data.size() > 0) {
            Context context = holder.getConvertView().getContext();
            LinearLayout layout = holder.getView(R.id.layout);
            ImageView itemImage = holder.getView(R.id.item_iv_iamge);
            TextView itemName = holder.getView(R.id.item_tv_name);

            itemImage.setImageResource(data.get(position).getImage());
            itemName.setText(data.get(position).getName());

            // Rows are recycled, so each branch sets the background, text color, typeface and icon
            // again. Dropping any of these would leave the last row's style on a reused view.
            if (selected == position) {
                layout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_free));
                itemName.setTextColor(context.getResources().getColor(R.color.colorBlack));
                itemName.setTypeface(null, Typeface.BOLD);
                itemImage.setImageResource(data.get(position).getImageActive());
            } else {
                itemImage.setImageResource(data.get(position).getImage());
                layout.setBackgroundColor(context.getResources().getColor(R.color.colorBgMean));
                itemName.setTextColor(context.getResources().getColor(R.color.white));
                itemName.setTypeface(null, Typeface.NORMAL);
            }
        }
    }
}
