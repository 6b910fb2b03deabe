/*
 * Sizes each menu cell from the screen width. The cell is the screen width divided by the item's
 * getMean_with value, and it holds a square image 30 pixels smaller than the cell. The item's
 * image resource and name fill the cell.
 */
package com.ellatra.aoquwawa.ui.free.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.free.bean.FreemeanBean;

import java.util.List;

public class FreeMeanAdapter extends BaseQuickAdapter<FreemeanBean, BaseViewHolder> {

    public FreeMeanAdapter(List<FreemeanBean> data) {
        super(R.layout.item_mena, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreemeanBean item) {
        LinearLayout linearLayout = helper.getView(R.id.layout);
        ViewGroup.LayoutParams linearParams = linearLayout.getLayoutParams(); //取控件当前的布局参数
        // This is integer division, so getMean_with must not be zero. For example, a 1080-pixel
        // screen with a value of 4 gives a 270-pixel cell and a 240 by 240 image.
        linearParams.width = Common.getScreenWidth(mContext)/item.getMean_with();
        linearLayout.setLayoutParams(linearParams);

        ImageView imageView = helper.getView(R.id.item_iv_iamge);
        ViewGroup.LayoutParams linearParams1 = imageView.getLayoutParams(); //取控件当前的布局参数
        linearParams1.width = Common.getScreenWidth(mContext)/item.getMean_with()-30;
        linearParams1.height = Common.getScreenWidth(mContext)/item.getMean_with()-30;

        imageView.setLayoutParams(linearParams1);
        imageView.setImageResource(item.getImage());
        helper.setText(R.id.item_tv_name, item.getName());
    }
}
