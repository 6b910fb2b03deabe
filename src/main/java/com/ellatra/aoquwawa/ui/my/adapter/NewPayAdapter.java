/*
 * Fills pay_commodity_item rows with a price plus the currency string and an option name. The
 * selected or unselected background comes from the option's check flag. Each row's height is set
 * to a quarter of the screen width minus 20 pixels.
 */
package com.ellatra.aoquwawa.ui.my.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.my.bean.RechargeBean;

import java.util.List;

public class NewPayAdapter extends BaseQuickAdapter<RechargeBean.DataBean, BaseViewHolder> {
    private RelativeLayout mLayout;
    private TextView mTvMoney;

    public NewPayAdapter(List<RechargeBean.DataBean> data) {
        super(R.layout.pay_commodity_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeBean.DataBean item) {
        mLayout = helper.getView(R.id.rl_layout);
        mTvMoney = helper.getView(R.id.item_money);
        mTvMoney.setText(item.getPrice()+mContext.getResources().getString(R.string.yuan));
        ViewGroup.LayoutParams mParams = mLayout.getLayoutParams();
        // A 1080-pixel screen gives (1080 - 20) / 4 = 265 pixels, using integer division.
        mParams.height = (Common.getScreenWidth(mContext) - 20)/4;
        mLayout.setLayoutParams(mParams);
        helper.setText(R.id.check,item.getName())
                .setBackgroundRes(R.id.check1,1 == item.getCheck() ? R.mipmap.pay_seletct_true : R.mipmap.pay_select_false);
    }
}
