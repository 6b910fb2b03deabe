/*
 * Fills item_exchangeshop tiles with a name, an owned-over-needed count and an image loaded
 * through Common.glide. Each tile's width is reset on bind from the screen width, so tile size
 * follows the device and not the layout file.
 */
package com.ellatra.aoquwawa.ui.my.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.my.bean.ExchangeShopBean;

import java.util.List;

public class ExchangeShopAdapter extends BaseQuickAdapter<ExchangeShopBean.ListBean, BaseViewHolder> {

    private LinearLayout layout;
    public ExchangeShopAdapter(List<ExchangeShopBean.ListBean> data) {
        super(R.layout.item_exchangeshop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeShopBean.ListBean item) {
        layout = (LinearLayout) helper.getView(R.id.layout);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // Screen width divided by 3.3, truncated; a 1080-pixel screen gives tiles of 327 pixels,
        // so three fit across with some width left over.
        params.width = (int) ((Common.getScreenWidth(mContext)) /3.3);
        layout.setPadding(10,0,10,0);
        layout.setLayoutParams(params);
        helper.setText(R.id.item_tv_name,item.getName())
                .setText(R.id.item_tv_num,item.getHasCount()+"/")
                .setText(R.id.item_tv_allnum,item.getNeed()+"");
        Common.glide((ImageView) helper.getView(R.id.item_iv_image),item.getImg());
    }
}
