/*
 * Lists GamePeopleinfoBean entries as cards that each show an image, a name and a formatted time.
 * The images are sized from the screen width so two fit side by side.
 */
package com.ellatra.aoquwawa.games.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.games.net_result.GamePeopleinfoBean;

import java.util.List;

public class GamePeopleInfoAdapter extends BaseQuickAdapter<GamePeopleinfoBean, BaseViewHolder>{


    public GamePeopleInfoAdapter(List<GamePeopleinfoBean> list) {
        super(R.layout.item_gamepeopleinfo, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GamePeopleinfoBean item) {
        ImageView iv_image = helper.getView(R.id.item_iv_image);

        ViewGroup.LayoutParams gameRedListParams = iv_image.getLayoutParams();
        // The size is worked out again on every bind: a 1080-pixel-wide screen gives a square of
        // 1080 / 2 - 10 = 530 pixels per image.
        gameRedListParams.width = Common.getScreenWidth(mContext) / 2 - 10;
        gameRedListParams.height = Common.getScreenWidth(mContext) / 2 - 10;
        iv_image.setLayoutParams(gameRedListParams);

        Common.glide(iv_image,item.getImg());
        helper.setText(R.id.item_tv_name,item.getName())
                .setText(R.id.item_tv_time,Common.dateFormat(String.valueOf(item.getTime())));
    }
}
