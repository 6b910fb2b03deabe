/*
 * Binds each BabyDetailsBean to an item_babydeetails row. The main image is sized from the first
 * entry of the bean's detail list and loaded with Common.glide1. The bean's own image goes into a
 * second view. convert expects getDetail() to hold at least one entry whose width and height are
 * nonzero.
 */
package com.ellatra.aoquwawa.ui.main.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.main.bean.BabyDetailsBean;

import java.util.List;

public class BabyDetailsAdapter extends BaseQuickAdapter<BabyDetailsBean, BaseViewHolder> {

    public BabyDetailsAdapter( List<BabyDetailsBean> data) {
        super(R.layout.item_babydeetails, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BabyDetailsBean item) {
        ImageView imageView=helper.getView(R.id.item_iv_image);
        ImageView image_img=helper.getView(R.id.item_iv_images);
        ViewGroup.LayoutParams linearParams = imageView.getLayoutParams();
        // The row image spans the screen width less 100, and the height is derived from this same
        // width.
        linearParams.width = Common.getScreenWidth(mContext)-100;
        // scale the height to keep the aspect ratio of the first detail image
        if(item.getDetail().get(0).getHeight()>item.getDetail().get(0).getWidth()){
            // Portrait case, height = width * (h / w). For example, with a screen width of 720 the
            // view is 620 wide, and an 400x800 image gives 620 * 2.0 = 1240.
            linearParams.height=(int)((Common.getScreenWidth(mContext)-100)*(Double.valueOf(item.getDetail().get(0).getHeight())/Double.valueOf(item.getDetail().get(0).getWidth())));
        }else {
            // Landscape or square case, height = width / (w / h). An 800x400 image gives 620 / 2.0
            // = 310, and the int cast truncates any fraction.
            linearParams.height=(int)((Common.getScreenWidth(mContext)-100)/(Double.valueOf(item.getDetail().get(0).getWidth())/Double.valueOf(item.getDetail().get(0).getHeight())));
        }

        Common.glide1(imageView,item.getDetail().get(0).getUrl());
        Common.glide1(image_img,item.getImg());
    }

}
