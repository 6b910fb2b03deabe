/*
 * Binds each RankingChildBean to one row of the top-20 layout. Each row shows the avatar with
 * level and country, the display name and the count.
 */
package com.ellatra.aoquwawa.games.info.top20.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.ranking.bean.RankingChildBean;
import com.ellatra.aoquwawa.util.user.UserAvatar;

import java.util.List;

public class Top20Adapter extends BaseQuickAdapter<RankingChildBean, BaseViewHolder> {

    public Top20Adapter(List<RankingChildBean> data) {
        super(R.layout.item_top_20, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingChildBean item) {

        ((UserAvatar)helper.getView(R.id.user_avatar)).setData(item.getHeadimg(), item.getLevel(), item.getLevelName(), item.getIsoCountryCode(true));
        // A null or empty name falls back to the fixed placeholder text.
        helper.setText(R.id.tv_user_name, !TextUtils.isEmpty(item.getName()) ? item.getName() : "Mysterious prince");
        // String.valueOf makes sure setText gets text whatever type getCnt returns; for example,
        // 12 becomes "12".
        helper.setText(R.id.tv_count, String.valueOf(item.getCnt()));
    }
}
