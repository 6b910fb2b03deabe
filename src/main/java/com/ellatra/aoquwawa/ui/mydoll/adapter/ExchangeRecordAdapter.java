/*
 * Passes only the data list to the base adapter and leaves convert empty, so no row field is set
 * from the ExchangeRecordBean items.
 */
package com.ellatra.aoquwawa.ui.mydoll.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.ui.mydoll.bean.ExchangeRecordBean;

import java.util.List;

public class ExchangeRecordAdapter extends BaseQuickAdapter<ExchangeRecordBean, BaseViewHolder> {
    public ExchangeRecordAdapter(List<ExchangeRecordBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeRecordBean item) {

    }
}
