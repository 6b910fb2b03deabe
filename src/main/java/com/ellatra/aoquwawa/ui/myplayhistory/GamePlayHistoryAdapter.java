/*
 * Binds each game record to one row of the play history list, using BaseQuickAdapter for view
 * holders and the load-more footer. convert picks the display text and colour from the record's
 * fields, with fallbacks for missing values. The row image is loaded through Common.glide.
 */
package com.ellatra.aoquwawa.ui.myplayhistory;

import android.widget.ImageView;

import appUtil.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.games.net_result.GameRecordBean;

import java.util.Date;
import java.util.List;

public class GamePlayHistoryAdapter extends BaseQuickAdapter<GameRecordBean, BaseViewHolder> {
    GamePlayHistoryAdapter(List<GameRecordBean> data) {
        super(R.layout.game_play_history_item, data);
        setLoadMoreView(new GamePlayHistoryLoadMoreView());
    }

    @Override
    protected void convert(BaseViewHolder holder, GameRecordBean data) {
        // A null name shows as Unknown prize.
        String name = data.getName() == null ? "Unknown prize" : data.getName();
        // State 0 is a loss, shown in red. Any other value, not only 1, shows as a win in the
        // primary colour.
        String status = data.getState() == 0 ? mContext.getResources().getString(R.string.lose) :
                mContext.getResources().getString(R.string.win);

        int color = data.getState() == 0 ? mContext.getResources().getColor(R.color.colorsRed) :
                mContext.getResources().getColor(R.color.colorPrimary);
        // A non-null time must be a decimal string of milliseconds since the epoch, because
        // Long.parseLong turns it into a Date and throws NumberFormatException otherwise. A null
        // time shows as sometime.
        String time = data.getTime() == null ? "sometime" :
                DateUtil.getDateFormat(new Date(Long.parseLong(data.getTime())), data.getTime(), 0);

        holder.setText(R.id.name, name)
                .setText(R.id.status, status)
                .setTextColor(R.id.status, color)
                .setText(R.id.time, time);

        Common.glide((ImageView) holder.getView(R.id.icon), data.getImg());
    }
}
