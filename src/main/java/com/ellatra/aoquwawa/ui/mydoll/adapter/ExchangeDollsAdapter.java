/*
 * Binds each Trophy to an item_mywawa row: image, change_coins text, remaining count, selected
 * count and checkbox state. Clicks on the number button and on the checkbox go to the adapter's
 * child click listener, so the owning screen updates the item.
 */
package com.ellatra.aoquwawa.ui.mydoll.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.trophy.net_result.Trophy;
import com.ellatra.aoquwawa.util.NumberButton;

import java.util.List;

public class ExchangeDollsAdapter extends BaseQuickAdapter<Trophy, BaseViewHolder> {

    public ExchangeDollsAdapter(List<Trophy> data) {
        super(R.layout.item_mywawa, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Trophy item) {

        ImageView imageView = helper.getView(R.id.item_iv_image);
        NumberButton numberButton = helper.getView(R.id.item_numbtn);
        Common.glideimage(imageView, item.getImg());
        // The remaining count is total minus change_num. For example, total 5 and change_num 2
        // show "Deposited3piece" with no spaces. Prefixing "" makes each int a CharSequence, so
        // setText does not treat it as a resource id.
        helper.setText(R.id.item_tv_name, "" + item.getChange_coins())
                .setText(R.id.item_tv_num, "Deposited" + (item.getTotal() - item.getChange_num()) + "piece")
                .setText(R.id.tv_num, "" + item.getChecknum())
                .setChecked(R.id.item_cb_checkbox, item.ischeck())
                .addOnClickListener(R.id.item_numbtn)
                .addOnClickListener(R.id.item_cb_checkbox);
    }
}
