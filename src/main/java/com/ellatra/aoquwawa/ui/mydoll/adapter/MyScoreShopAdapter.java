/*
 * Binds each ScoreDollBean to an item_scoreshop row with image, name and score. Taps on the redeem
 * icon go to the adapter's child click listener with the row position, so the owning screen
 * handles the redeem.
 */
package com.ellatra.aoquwawa.ui.mydoll.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.mydoll.bean.ScoreDollBean;

import java.util.List;

public class MyScoreShopAdapter extends BaseQuickAdapter<ScoreDollBean, BaseViewHolder> {

    public MyScoreShopAdapter(List<ScoreDollBean> data) {
        super(R.layout.item_scoreshop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreDollBean item) {
        ImageView imageView = helper.getView(R.id.item_iv_image);
        Common.glide(imageView, item.getImg());
        // String.valueOf turns the score into text; passing an int to setText would be read as a
        // resource id.
        helper.setText(R.id.item_tv_name, item.getName())
                .setText(R.id.item_tv_time, String.valueOf(item.getScore()))
                .addOnClickListener(R.id.item_iv_redeem);
    }
}
