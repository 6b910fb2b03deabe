/*
 * Binds RankingChildBean rows into item_rankingchild views for a ranking list, formatting the
 * count column by a type string that the adapter holds. setType changes that string only for later
 * binds; rows already on screen keep their text until they are bound again.
 */
package com.ellatra.aoquwawa.ui.ranking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.ranking.bean.RankingChildBean;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.user.UserAvatar;

import java.util.List;

public class RankingChildAdapter extends BaseQuickAdapter<RankingChildBean, BaseViewHolder> {

    private String type;

    public RankingChildAdapter(List<RankingChildBean> data,String type) {
        super(R.layout.item_rankingchild, data);
        this.type = type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingChildBean item) {
        UserAvatar avatar = helper.getView(R.id.item_user_avatar);
        TextView textView = helper.getView(R.id.item_tv_ranking);
        ImageView imageView = helper.getView(R.id.current_type);
        avatar.setData(item.getHeadimg(),item.getLevel(),item.getLevelName(), item.getIsoCountryCode(true));
        helper.setText(R.id.item_tv_name,item.getName());
        helper.setText(R.id.item_tv_dollnum, item.getCnt()+("game".equals(type)?" Tickets":""));
        // "game" and "wawa" hide the position label and icon and show the raw count, with "
        // Tickets" appended only for "game", so a count of 12 shows "12 Tickets". Any other type
        // is parsed as an integer and so must be numeric. Above 4 (for example "5") shows the
        // ticket icon, and 4 or below (for example "3") shows the trophy. Both use
        // AppUtils.showFormatRank for the count.
        if ("game".equals(type) || "wawa".equals(type)){
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            helper.setText(R.id.item_tv_dollnum, item.getCnt()+("game".equals(type)?" Tickets":""));
        }else {
            if(Integer.parseInt(type) > 4){
                helper.setText(R.id.item_tv_dollnum, AppUtils.showFormatRank(item.getCnt()));
                imageView.setImageResource(R.mipmap.ticket_leaderboard);
            } else {
                helper.setText(R.id.item_tv_dollnum, AppUtils.showFormatRank(item.getCnt()));
                imageView.setImageResource(R.mipmap.trophy_leaderboard);
            }
        }
        textView.setText(String.valueOf(item.getPosition()));
    }
}
