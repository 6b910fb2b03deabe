/*
 * Binds each home-screen category (ClassListBean) to one row of item_maincjcn_foot, showing only
 * its image in a container whose height scales with the screen width.
 */
package com.ellatra.aoquwawa.ui.chaojinongchang.main;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.chaojinongchang.main.bean.MainCjcnBean;

import java.util.List;

/**
 * 主页分类列表
 *
 */
public class MainCjncAdapter extends BaseQuickAdapter<MainCjcnBean.ClassListBean, BaseViewHolder> {
    /**
     * These hold only the views of the most recently bound row; convert overwrites them on every
     * call.
     */
    private ImageView mIvimage;
    private LinearLayout mLayout;

    public MainCjncAdapter(List<MainCjcnBean.ClassListBean> data) {
        super(R.layout.item_maincjcn_foot, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MainCjcnBean.ClassListBean item) {
        mLayout = helper.getView(R.id.item_ll_layout);
        mIvimage = helper.getView(R.id.item_iv_image);
        ViewGroup.LayoutParams params = mLayout.getLayoutParams();
        // Row height is 0.3378 of the screen width. For example, on a 1080-pixel-wide screen, 1080
        // × 0.3378 = 364.824, which is cast down to 364.
        params.height = (int) (Common.getScreenWidth(mContext) * 0.3378);
        mLayout.setLayoutParams(params);
        Common.glide(mIvimage, item.getClass_img());
    }
}
