/*
 * Binds each navigation entry from MyScoreHeadBean to an item_category cell: a square image and
 * the entry's name. The padding of 15 on each side is in pixels.
 */
package com.ellatra.aoquwawa.ui.mydoll.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.mydoll.bean.MyScoreHeadBean;

import java.util.List;

public class MyScoreMeanAdapter extends BaseQuickAdapter<MyScoreHeadBean.NavListBean, BaseViewHolder> {
    public MyScoreMeanAdapter(List<MyScoreHeadBean.NavListBean> data) {
        super(R.layout.item_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyScoreHeadBean.NavListBean item) {
        LinearLayout linearLayout = helper.getView(R.id.layout);
        linearLayout.setPadding(15, 0, 15, 0);
        ImageView imageView = helper.getView(R.id.item_iv_image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Example: width 1080 gives (1080 - 80) / 2 = 500 px for each side. The arithmetic is
        // integer, so an odd result is rounded down.
        layoutParams.width = (Common.getScreenWidth(mContext) - 80) / 2;
        layoutParams.height = (Common.getScreenWidth(mContext) - 80) / 2;
        imageView.setLayoutParams(layoutParams);
        Common.glide(imageView, item.getClass_img());
        helper.setText(R.id.item_tv_name, item.getName());
    }
}
