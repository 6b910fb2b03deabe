/*
 * Binds NotsBean.DataBean entries to item_nots rows. Each ImageView is set to the screen width
 * minus 220 px, with a height that keeps the item's width-to-height ratio. The image is then
 * loaded through Common.glide1.
 */
package com.ellatra.aoquwawa.ui.main.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.main.bean.NotsBean;

import java.util.List;

public class NotsAdapter extends BaseQuickAdapter<NotsBean.DataBean, BaseViewHolder> {

    public NotsAdapter(List<NotsBean.DataBean> data) {
        super(R.layout.item_nots,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, NotsBean.DataBean item) {
        ImageView mGetConvertView = helper.getConvertView().findViewById(R.id.item_iv_image);
        ViewGroup.LayoutParams mlaoutparam = mGetConvertView.getLayoutParams();
        mlaoutparam.width = Common.getScreenWidth(mContext) - 220;
        // Both branches give width × height / item width. With a 1080 px screen the view is 860 px
        // wide; an 800 × 400 item gives 430 px and a 400 × 800 item gives 1720 px. A zero
        // dimension makes the double division produce Infinity or NaN, which the int cast turns
        // into Integer.MAX_VALUE or 0.
        if (item.getHeight() > item.getWidth()) {
            mlaoutparam.height = (int) ((double)(Common.getScreenWidth(mContext) - 220) * (Double.valueOf(item.getHeight()) / Double.valueOf(item.getWidth())));
        }
        else {
            mlaoutparam.height = (int) ((double)(Common.getScreenWidth(mContext) - 220) / (Double.valueOf(item.getWidth())/ Double.valueOf(item.getHeight())));
        }
        Common.glide1(mGetConvertView,item.getImg_url());
    }
}
