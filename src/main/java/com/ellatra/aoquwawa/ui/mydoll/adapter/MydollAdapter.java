/*
 * Binds each Trophy to a trophy_item row: an icon loaded through SimpleDraweeView, the name, the
 * count still stored, the description lines and the checkbox state. The coin layout is hidden on
 * every bind. The price shown is exchange_tickets, and checkbox taps go to the adapter's child
 * click listener.
 */
package com.ellatra.aoquwawa.ui.mydoll.adapter;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.trophy.net_result.Trophy;

import java.util.List;

public class MydollAdapter extends BaseQuickAdapter<Trophy, BaseViewHolder> {

    /**
     * These fields hold only the views of the row bound last; convert reassigns all of them on
     * every call.
     */
    private SimpleDraweeView simpleDraweeView;
    private TextView name, num, des, exchange;
    private CheckBox checkBox;
    private LinearLayout layoutCoin;

    public MydollAdapter(List<Trophy> data) {
        super(R.layout.trophy_item, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, Trophy item) {
        simpleDraweeView = helper.getView(R.id.icon);
        name = helper.getView(R.id.name);
        num = helper.getView(R.id.num);
        des = helper.getView(R.id.descrip);
        exchange = helper.getView(R.id.exchange);
        checkBox = helper.getView(R.id.checkbox);
        layoutCoin = helper.getView(R.id.coinslayout);
        layoutCoin.setVisibility(View.GONE);
        checkBox.setChecked(item.ischeck());
        name.setText(item.getName());
        // qicunzhong is a format string filled with total minus change_num, for example 5 - 2 = 3.
        // The DefaultLocale lint warning is suppressed for this String.format.
        num.setText(String.format(mContext.getString(R.string.qicunzhong), item.getTotal() - item.getChange_num()));
        exchange.setText(1 == item.getType() ? mContext.getString(R.string.dawawa) : Common.addComma(String.valueOf(item.getChange_coins())));
        exchange.setVisibility(View.GONE);
        // Type 1 shows the fixed dawawa label instead of a number. Any other type shows
        // change_score passed through Common.addComma.
        helper.setText(R.id.exchange_tickets, 1 == item.getType() ? mContext.getString(R.string.dawawa) : Common.addComma(String.valueOf(item.getChange_score())));
        simpleDraweeView.setImageURI(Uri.parse(item.getImg()));
        // Each description string is followed by a newline, so ["a", "b"] gives "a\nb\n". A null
        // list gives no text, which also clears text left over from a recycled row.
        String desStr = "";
        if (item.getDescription() != null)
            for (String s : item.getDescription()) {
                desStr += s + "\n";
            }
        des.setText(desStr);
        helper.addOnClickListener(R.id.checkbox);
    }
}
