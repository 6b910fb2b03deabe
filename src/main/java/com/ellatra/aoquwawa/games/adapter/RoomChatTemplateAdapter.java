/*
 * Adapter that shows a list of plain strings, one per item_game_chat_template row, by writing each
 * string into its item_title view.
 */
package com.ellatra.aoquwawa.games.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.R;

import java.util.List;

public class RoomChatTemplateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RoomChatTemplateAdapter(List<String> data) {
        super(R.layout.item_game_chat_template, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.item_title, item);
    }
}
