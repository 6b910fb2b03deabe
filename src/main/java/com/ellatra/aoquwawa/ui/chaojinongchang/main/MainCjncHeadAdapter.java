/*
 * Binds each GamelistBean to a grid cell of item_main_nongchang, showing the game's name, its cost
 * and caught totals after localized labels, and its image, in a cell whose height follows half the
 * screen width.
 */
package com.ellatra.aoquwawa.ui.chaojinongchang.main;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.chaojinongchang.main.bean.MainCjcnBean;

import java.util.List;

/**
 * 主页游戏列表
 *
 */
public class MainCjncHeadAdapter extends BaseQuickAdapter<MainCjcnBean.GamelistBean, BaseViewHolder> {
    /**
     * These hold only the views of the most recently bound cell; convert overwrites them on every
     * call.
     */
    private ImageView mIvimage;
    private RelativeLayout mLayout;

    public MainCjncHeadAdapter(List<MainCjcnBean.GamelistBean> data) {
        super(R.layout.item_main_nongchang, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MainCjcnBean.GamelistBean item) {
        mLayout = helper.getView(R.id.item_ll_layout);
        mIvimage = helper.getView(R.id.item_iv_image);
        ViewGroup.LayoutParams params = mLayout.getLayoutParams();
        // The height is 0.4207 of half the screen width, matching the two-column grid. For
        // example, with 1080 pixels, 1080 / 2 = 540, and 540 × 0.4207 = 227.178, which is cast
        // down to 227.
        params.height = (int) (Common.getScreenWidth(mContext) / 2 * 0.4207);
        mLayout.setLayoutParams(params);
        // Each value is joined directly after its label string with no separator, for example the
        // jinrixiaohao label followed by getAllCost().
        helper.setText(R.id.item_tv_name, item.getName())
                .setText(R.id.item_tv_expend, mContext.getString(R.string.jinrixiaohao) + item.getAllCost())
                .setText(R.id.item_tv_output, mContext.getString(R.string.jinrichanzhi) + item.getAllCaught());
        Common.glide(mIvimage, item.getImg());
    }
}
