/*
 * Binds each category item to one row of the item_gamecategory layout, and shows only its classify
 * title in item_tv_title.
 */
package com.ellatra.aoquwawa.ui.free.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.free.bean.CategoryBean;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<CategoryBean.DataBean, BaseViewHolder> {

    public CategoryAdapter(List<CategoryBean.DataBean> data) {
        super(R.layout.item_gamecategory, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.DataBean item) {
        helper.setText(R.id.item_tv_title,item.getClassify_title());
    }
}
