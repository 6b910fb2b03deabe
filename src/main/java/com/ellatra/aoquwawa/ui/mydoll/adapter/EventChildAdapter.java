/*
 * Binds each good of an event to an item_event_child card inside the horizontal list of an
 * EventAdapter row: image, name, and score followed by the Source string. The sizes let about two
 * and a half cards fit across the screen.
 */
package com.ellatra.aoquwawa.ui.mydoll.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.mydoll.bean.EventBean;

import java.util.List;

public class EventChildAdapter extends BaseQuickAdapter<EventBean.GoodListBean, BaseViewHolder> {
    public EventChildAdapter(List<EventBean.GoodListBean> data) {
        super(R.layout.item_event_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventBean.GoodListBean item) {
        LinearLayout linearLayout = helper.getView(R.id.layout);
        // The padding is in pixels, not dp, so the gap looks different at different screen
        // densities.
        linearLayout.setPadding(15, 0, 15, 0);
        ImageView imageView = helper.getView(R.id.item_iv_image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Example: width 1080 gives (1080 - 80) / 2.5 = 400 px for a square image; the cast
        // truncates any fraction.
        layoutParams.width = (int) ((Common.getScreenWidth(mContext) - 80) / 2.5);
        layoutParams.height = (int) ((Common.getScreenWidth(mContext) - 80) / 2.5);
        imageView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = linearLayout.getLayoutParams();
        layoutParams1.width = (int) (Common.getScreenWidth(mContext) / 2.5);
        // The card is the screen width / 2.5 wide and the image height / 0.66 tall. Example: 432
        // px by 606 px, which leaves room under the image for the texts.
        layoutParams1.height = (int) (layoutParams.height / 0.66);
        linearLayout.setLayoutParams(layoutParams1);

        Common.glide(imageView, item.getImg());
        helper.setText(R.id.item_tv_name, item.getName())
                .setText(R.id.item_tv_ticket, item.getScore() + mContext.getResources().getString(R.string.Source));
    }
}
