/*
 * Chat list adapter for the game room. Each DanMaKuListBean becomes an item_game_chat row showing
 * the sender with a level and the message. The name and the content slide in from opposite sides,
 * and the name gets one of five random colors every time the row is bound.
 */
package com.ellatra.aoquwawa.games.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.main.bean.DanMaKuListBean;

import java.util.List;

public class RoomChatAdapter extends BaseQuickAdapter<DanMaKuListBean, BaseViewHolder> {

    public RoomChatAdapter(List<DanMaKuListBean> data) {
        super(R.layout.item_game_chat, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, DanMaKuListBean item) {
        // An empty or null level falls back to "1", so the formatted name always has a level
        // value.
        helper.setText(R.id.item_tv_name, mContext.getString(R.string.user_name_with_level, item.getName(), !TextUtils.isEmpty(item.getUserLevel()) ? item.getUserLevel() : "1"))
                .setText(R.id.item_tv_content, item.getContent());
        TextView tv = (TextView) helper.getView(R.id.item_tv_name);
        // A new Animator is inflated on every bind, so a recycled row replays both slides each
        // time it is bound again.
        Animator set = AnimatorInflater.loadAnimator(mContext, R.animator.set_right_to_left);
        set.setTarget(helper.getView(R.id.item_tv_content));
        set.start();
        Animator set1 = AnimatorInflater.loadAnimator(mContext, R.animator.set_left_to_right);
        set1.setTarget(helper.getView(R.id.item_tv_name));
        set1.start();
        // pick a random color for the sender name
        double random = Math.random() * 5;
        // Math.random() is in [0, 1), so multiplying by 5 and truncating gives 0 to 4, one value
        // per case. For example, 0.73 becomes 3.65 and picks colorPrimary.
        int randomInt = (int) random;
        switch (randomInt) {
            case 0:
                tv.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                break;
            case 1:
                tv.setTextColor(mContext.getResources().getColor(R.color.colorOrange));
                break;
            case 2:
                tv.setTextColor(mContext.getResources().getColor(R.color.colorBlue));
                break;
            case 3:
                tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                break;
            case 4:
                tv.setTextColor(mContext.getResources().getColor(R.color.colorGlod));
            default:
                break;
        }
    }
}
