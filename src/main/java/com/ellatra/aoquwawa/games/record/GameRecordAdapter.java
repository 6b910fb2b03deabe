/*
 * Binds each GameRecordBean to a game_record_item row through BaseQuickAdapter's convert callback,
 * which sets the name, status text and colour, time, and icon image.
 */
package com.ellatra.aoquwawa.games.record;

import android.widget.ImageView;

import appUtil.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.games.net_result.GameRecordBean;

import java.util.Date;
import java.util.List;

public class GameRecordAdapter extends BaseQuickAdapter<GameRecordBean, BaseViewHolder> {
    public GameRecordAdapter(List<GameRecordBean> data) {
        super(R.layout.game_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameRecordBean item) {
        // State 0 gives the "not caught" text in red; any other state gives the "caught" text.
        // Time must be a numeric millisecond string, because Long.parseLong turns it into a Date.
        helper.setText(R.id.name,item.getName()==null?"Unknown prize":item.getName())
                .setText(R.id.status,item.getState()==0?mContext.getResources().getString(R.string.meizhuadao):mContext.getResources().getString(R.string.zhuadaowawa))
                .setTextColor(R.id.status,item.getState()==0?mContext.getResources().getColor(R.color.colorsRed):mContext.getResources().getColor(R.color.colorStatusMain))
                .setText(R.id.time,item.getTime()==null?"sometime": DateUtil.getDateFormat(new Date(Long.parseLong(item.getTime())),item.getTime(),0));
        // The image URL is passed to Common.glide, which loads it into the icon view.
        Common.glide((ImageView) helper.getView(R.id.icon),item.getImg());
    }
}
