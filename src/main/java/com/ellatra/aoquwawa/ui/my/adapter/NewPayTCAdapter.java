/*
 * Fills item_headview_newpay tiles that are half the screen width wide and a quarter of it high.
 * Each tile shows the name, coins, bonus amount, price, and a select marker that follows check.
 * The first position keeps the layout's original background; every other position uses the
 * ic_chongzhi_lan drawable. The original background is saved in the view's tag on first bind, so
 * recycled views can get it back.
 */
package com.ellatra.aoquwawa.ui.my.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.my.bean.RechargeBean;

import java.util.List;

public class NewPayTCAdapter extends BaseQuickAdapter<RechargeBean.ExtraCjncBean, BaseViewHolder> {

    private RelativeLayout mRlayout;
    private LinearLayout mLayout;

    public NewPayTCAdapter(List<RechargeBean.ExtraCjncBean> data) {
        super(R.layout.item_headview_newpay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeBean.ExtraCjncBean item) {
        mRlayout = helper.getView(R.id.item_rl_layout);
        mLayout = helper.getView(R.id.item_ll_layout);
        // Saved only while the tag is empty, so the stored drawable is the layout's original and
        // not one set by a later bind.
        if(mLayout.getTag() == null){
            mLayout.setTag(mLayout.getBackground());
        }
        // A view recycled from another position onto position 0 has the blue drawable, so the
        // saved original is put back here.
        if(helper.getPosition() != 0){
            mLayout.setBackgroundResource(R.mipmap.ic_chongzhi_lan);
        } else {
            mLayout.setBackground((Drawable) mLayout.getTag());
        }
        ViewGroup.LayoutParams layoutParams = mRlayout.getLayoutParams();
        // A 1080-pixel screen gives a 530 by 265 pixel tile.
        layoutParams.width = (Common.getScreenWidth(mContext) - 20) / 2;
        layoutParams.height = (Common.getScreenWidth(mContext) - 20) / 4;
        mRlayout.setLayoutParams(layoutParams);
        helper.setText(R.id.item_tv_title,item.getName())
                .setText(R.id.item_tv_coins,item.getGain()+mContext.getResources().getString(R.string.bi))
                .setText(R.id.item_tv_jindou,item.getGift_jd()+mContext.getResources().getString(R.string.jindou))
                .setText(R.id.item_tv_jiage,item.getPrice()+mContext.getResources().getString(R.string.yuan))
                .setVisible(R.id.item_iv_select,item.getCheck() == 0 ? false : true);
    }
}
