/*
 * Shows each country entry's name as the title of a row, reusing the item_gamecategory layout. No
 * other field of the entry is bound.
 */
package com.ellatra.aoquwawa.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.my.bean.CountryBean;

import java.util.List;

public class CountryAdapter extends BaseQuickAdapter<CountryBean.DataBean, BaseViewHolder> {

    public CountryAdapter(List<CountryBean.DataBean> data) {
        super(R.layout.item_gamecategory, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryBean.DataBean item) {
        helper.setText(R.id.item_tv_title,item.getCountry());
    }
}
