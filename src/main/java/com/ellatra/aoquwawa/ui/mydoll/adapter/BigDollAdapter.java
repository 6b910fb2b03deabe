/*
 * Binds each BigdollsBean to an item_bigdolls row: a square image, the name, and the change_coins
 * value followed by "piece".
 */
package com.ellatra.aoquwawa.ui.mydoll.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.mydoll.bean.BigdollsBean;

import java.util.List;

public class BigDollAdapter extends BaseQuickAdapter<BigdollsBean, BaseViewHolder> {
    public BigDollAdapter(List<BigdollsBean> data) {
        super(R.layout.item_bigdolls, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigdollsBean item) {
        ImageView imageView = helper.getView(R.id.item_iv_image);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Example: a screen width of 1080 gives 1080/2 - 20 = 520 px for both sides. Integer
        // division drops the half on odd widths. The cast assumes the image's parent is a
        // LinearLayout.
        layoutParams1.width = Common.getScreenWidth(mContext) / 2 - 20;
        layoutParams1.height = Common.getScreenWidth(mContext) / 2 - 20;
        imageView.setLayoutParams(layoutParams1);
        Common.glide(imageView, item.getImg());
        helper.setText(R.id.item_tv_name, item.getName())
                .setText(R.id.item_tv_num, item.getChange_coins() + "piece");
    }
}
