/*
 * Sizes daily sign-in reward cells to fit a dialog whose width and height come from the
 * constructor. Day 7 spans the full width, every other day takes a third of it, and each cell
 * shows its day number and "x" followed by the coin count.
 */
package com.ellatra.aoquwawa.ui.main.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.main.bean.SigninBean;

import java.util.List;

public class SignAdapter extends BaseQuickAdapter<SigninBean, BaseViewHolder> {
    private int dialogWith;
    private LinearLayout linearLayout;
    private int mHeight;

    public SignAdapter(List<SigninBean> data, int dialogwidth,int dialogHeight) {
        super(R.layout.item_sign,data);
        this.dialogWith = dialogwidth;
        this.mHeight = dialogHeight;
    }

    @Override
    protected void convert(BaseViewHolder helper, SigninBean item) {
        linearLayout = (LinearLayout) helper.getView(R.id.item_ll);
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // Day 7 takes the whole width and gets a height of 0 in its layout params.
        if (7 == item.getDay()){
            layoutParams.width = dialogWith;
            layoutParams.height = 0;
        }else {
            layoutParams.width = dialogWith/3 ;
            // Height is the smaller of half the dialog height and 0.76 of a third of the width.
            // For example, a width of 900 gives 300 and then 228; a dialog height of 400 gives
            // 200, which is less than 228, so 200 is used.
            if (mHeight /2> (int)((dialogWith/3) * 0.76)){
                layoutParams.height = (int)((dialogWith/3) * 0.76);
            }else {
                layoutParams.height = mHeight/2;
            }

        }
        linearLayout.setLayoutParams(layoutParams);
        helper.setText(R.id.item_tv_title,item.getDay() + "")
                .setText(R.id.item_tv_coins,"x" + item.getGift_coins());
    }
}
