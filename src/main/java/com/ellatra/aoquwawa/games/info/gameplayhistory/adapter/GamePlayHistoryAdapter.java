/*
 * Binds each RoomTrophy to one row of the game-play record layout: avatar, name, time text and
 * score. The classify value given at construction decides, for every row alike, whether the score
 * is shown.
 */
package com.ellatra.aoquwawa.games.info.gameplayhistory.adapter;

import android.text.TextUtils;

import appUtil.DateUtil;
import appUtil.GameUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.games.net_result.RoomTrophy;
import com.ellatra.aoquwawa.util.user.UserAvatar;

import java.util.List;

public class GamePlayHistoryAdapter extends BaseQuickAdapter<RoomTrophy, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime and checked again on each bind.
     */
    private final int classify;

    public GamePlayHistoryAdapter(List<RoomTrophy> data, int classify) {
        super(R.layout.item_game_play_record, data);
        this.classify = classify;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomTrophy item) {
        ((UserAvatar)helper.getView(R.id.user_avatar)).setData(item.getHeadimg(), item.getLevel(), item.getLevelName(), item.getIsoCountryCode(true));
        // TextUtils.isEmpty covers both null and "", so either gets the fixed placeholder name.
        helper.setText(R.id.tv_user_name, !TextUtils.isEmpty(item.getName()) ? item.getName() : "Mysterious prince");
        helper.setText(R.id.tv_time, DateUtil.getMinutes(item.getTime()));
        boolean ticketGame = GameUtil.isTicketGame(classify);
        // Non-ticket games get an empty string rather than a hidden view, so a recycled row never
        // keeps an older score. For example, a score of 50 shows 50, a space, then the tickets
        // string.
        helper.setText(R.id.tv_score, ticketGame ? item.getScore() + " " + mContext.getResources().getString(R.string.tickets) : "");
    }
}
