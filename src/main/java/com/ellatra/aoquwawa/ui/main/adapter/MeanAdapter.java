/*
 * Binds navigation entries to item_mena cells, setting each cell to a fifth of the screen width so
 * that five fit side by side. It then loads the class image through Common.glideimage and shows
 * the entry's name.
 */
package com.ellatra.aoquwawa.ui.main.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.main.bean.MainFragmentBean;

import java.util.List;

public class MeanAdapter extends BaseQuickAdapter<MainFragmentBean.NavArrBean, BaseViewHolder> {



    public MeanAdapter(List<MainFragmentBean.NavArrBean> navArr) {
        super(R.layout.item_mena,navArr);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainFragmentBean.NavArrBean item) {
        LinearLayout mRlayout = (LinearLayout) helper.getView(R.id.layout);
        ViewGroup.LayoutParams mLayoutParams = mRlayout.getLayoutParams();
        // On a 1080 px screen each cell is 216 px wide; the height stays as the layout defines it.
        mLayoutParams.width = Common.getScreenWidth(mContext)/5;

        mRlayout.setLayoutParams(mLayoutParams);
        Common.glideimage((ImageView) helper.getView(R.id.item_iv_iamge),item.getClass_img());
        helper.setText(R.id.item_tv_name,item.getName());
    }
}
