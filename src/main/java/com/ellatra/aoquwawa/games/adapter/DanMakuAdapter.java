/*
 * Shows plain text lines in a list, putting each string into item_title of the item_text layout.
 */
package com.ellatra.aoquwawa.games.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.R;

import java.util.List;

public class DanMakuAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    public DanMakuAdapter(List<String> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_title,item);

    }
}
