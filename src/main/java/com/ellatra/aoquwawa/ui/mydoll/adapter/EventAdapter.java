/*
 * Binds each EventBean to an item_eventfragment row: a banner image and a horizontal RecyclerView
 * of that event's goods, shown through EventChildAdapter. Tapping a good opens BabyDetailsActivity
 * with the good's score and id as string extras. Rows are recycled, so the touch listener from the
 * previous bind is kept in the RecyclerView's tag and removed before a new one is added. Any
 * exception during binding is printed, and the row is left partly bound.
 */
package com.ellatra.aoquwawa.ui.mydoll.adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.main.BabyDetailsActivity;
import com.ellatra.aoquwawa.ui.mydoll.bean.EventBean;

import java.util.List;

public class EventAdapter extends BaseQuickAdapter<EventBean, BaseViewHolder> {
    public EventAdapter(List<EventBean> data) {
        super(R.layout.item_eventfragment, data);
    }

    /**
     * Holds only the inner list of the row bound last; every convert call overwrites it.
     */
    private RecyclerView mRecyclerview;

    @Override
    protected void convert(BaseViewHolder helper, EventBean item) {
        try {
            mRecyclerview = helper.getView(R.id.recyclerview);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerview.setLayoutManager(layoutManager);

            ImageView imageView = helper.getView(R.id.item_iv_image);
            // The banner height is 43% of the screen width. Example: a 1080 px screen gives (int)
            // 464.4 = 464 px.
            imageView.getLayoutParams().height = (int) (Common.getScreenWidth(mContext) * 0.43);

            Common.glide(imageView, item.getClass_img());
            // A new child adapter is made for each bind, so madapter inside the listener always
            // refers to this row's goods.
            EventChildAdapter madapter = new EventChildAdapter(item.getGood_list());
            mRecyclerview.setAdapter(madapter);

            // The tag keyed by R.id.recyclerview holds the listener added on an earlier bind of
            // this recycled view. Without removing it, one tap would run every old listener and
            // start several activities, some with another event's goods.
            Object oldListener = mRecyclerview.getTag(R.id.recyclerview);
            if (oldListener instanceof RecyclerView.OnItemTouchListener) {
                mRecyclerview.removeOnItemTouchListener((RecyclerView.OnItemTouchListener) oldListener);
            }
            OnItemClickListener listener = new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, BabyDetailsActivity.class);
                    intent.putExtra("name", "宝贝详情");
                    intent.putExtra("type", "1");
                    // The score and good id are passed as strings, alongside a fixed title and
                    // type "1".
                    intent.putExtra("score", String.valueOf(madapter.getData().get(position).getScore()));
                    intent.putExtra("goodid", String.valueOf(madapter.getData().get(position).getGood_id()));
                    mContext.startActivity(intent);
                }
            };
            mRecyclerview.addOnItemTouchListener(listener);
            mRecyclerview.setTag(R.id.recyclerview, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
